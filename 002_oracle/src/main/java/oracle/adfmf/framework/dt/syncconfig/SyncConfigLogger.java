/*
 * Writes warning and severe log messages for sync-config handling, using resource message ids
 * resolved through MobileResourceUtils. Two of its methods build multi-line text: one lists the
 * server groups a merge added and whether each has a matching application connection, and the
 * other lists duplicate server groups. Every instance writes to the same static Logger.
 */
package oracle.adfmf.framework.dt.syncconfig;

import java.util.Set;
import java.util.logging.Logger;

import javax.naming.NamingException;

import oracle.adfmf.common.util.MobileResourceUtils;

public class SyncConfigLogger {

    /**
     * Each call returns a new object, but all of them share the static _logger.
     */
    public static SyncConfigLogger getInstance() {
        return new SyncConfigLogger();
    }

    public void logAddedServerGroups(Set<String> serverGroupsAdded,
                                     Set<String> applicationConnections) {

        String logMsg = null;

        // An empty set of added groups logs the ADF-MBL-13507 message instead of the group list.
        if (serverGroupsAdded.size() > 0) {
            logMsg = _getMergedServerGroupMessage(serverGroupsAdded, applicationConnections);
        } else {
            final String NO_SERVER_GROUPS_RES = "ADF-MBL-13507";
            logMsg = MobileResourceUtils.getMsg(NO_SERVER_GROUPS_RES);
        }

        _logger.warning(logMsg);
    }

    public void logDuplicateServerGroups(Set<String> duplicateServerGroups) {

        // An empty set logs nothing.
        if (duplicateServerGroups.isEmpty()) {
            return;
        }

        String duplicateMsg = _getDuplicateServerGroupsMessage(duplicateServerGroups);

        _logger.warning(duplicateMsg);
    }

    public void logNoSyncConfigInFar() {
        final String RES = "ADF-MBL-13500";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }

    public void logNoSyncConfigInAppUsingFar() {
        final String RES = "ADF-MBL-13501";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }

    public void logFailedGettingApplicationConnections(NamingException e) {
        final String RES = "ADF-MBL-13503";
        _logger.warning(MobileResourceUtils.getMsg(RES, e));
    }

    public void logApplicationHasInvalidSyncConfig() {
        final String RES = "ADF-MBL-13510";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }

    /**
     * Package-private, like logApplicationHasInvalidXml and getLogger.
     */
    void logNoSyncConfigInAppUsingDefault() {
        final String RES = "ADF-MBL-13502";
        _logger.warning(MobileResourceUtils.getMsg(RES));
    }


    /**
     * Builds the header, "\n{\n", one two-space-indented line per group and "\n}". For example,
     * added {A, B} with connections {A} gives an ADF-MBL-13506 line for A and an ADF-MBL-13505
     * line for B. Lines follow the set's iteration order, and the final "\n" plus the suffix leave
     * a blank line before the closing brace.
     */
    private String _getMergedServerGroupMessage(Set<String> serverGroupsAdded,
                                                Set<String> applicationConnections) {

        StringBuilder builder = new StringBuilder(_STRINGBUILDER_INITIAL_CAPACITY);

        final String PADDING = String.format("%s%s", " ", " ");
        final String MSG_PREFIX = String.format("%s%s%s", "\n", "{", "\n");
        final String MSG_SUFFIX = String.format("%s%s", "\n", "}");

        final String RES = "ADF-MBL-13504";

        builder.append(MobileResourceUtils.getMsg(RES));
        builder.append(MSG_PREFIX);

        for (String currServerGroup : serverGroupsAdded) {
            builder.append(PADDING);

            // flag server groups that have no matching connection entry
            if (!applicationConnections.contains(currServerGroup)) {
                final String NO_CONN_RES = "ADF-MBL-13505";

                builder.append(MobileResourceUtils.getMsg(NO_CONN_RES, currServerGroup));
            } else {
                final String CONN_EXIST_RES = "ADF-MBL-13506";

                builder.append(MobileResourceUtils.getMsg(CONN_EXIST_RES, currServerGroup));
            }
            builder.append("\n");
        }

        builder.append(MSG_SUFFIX);

        return builder.toString();
    }

    /**
     * Builds the header line followed by one line per duplicate group name, in set iteration
     * order, each ending in "\n".
     */
    private String _getDuplicateServerGroupsMessage(Set<String> duplicateServerGroups) {
        StringBuilder builder = new StringBuilder(_STRINGBUILDER_INITIAL_CAPACITY);

        final String RES = "ADF-MBL-13508";
        builder.append(MobileResourceUtils.getMsg(RES));
        builder.append("\n");

        for (String currServerGroup : duplicateServerGroups) {
            builder.append(currServerGroup);
            builder.append("\n");
        }

        return builder.toString();
    }

    /**
     * The only message logged at severe level; every other method here logs a warning.
     */
    void logApplicationHasInvalidXml() {
        final String RES = "ADF-MBL-04003";
        _logger.severe(MobileResourceUtils.getMsg(RES));
    }

    Logger getLogger() {
        return _logger;
    }

    private final static Logger _logger = Logger.getLogger(SyncConfigLogger.class.getName());


    /**
     * Only the builders' starting capacity; longer messages grow past it.
     */
    private static final int _STRINGBUILDER_INITIAL_CAPACITY = 256;
}
