package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.javatools.util.ModelUtil;

/**
 * The ListProvisioningProfilesParser class is responsible for parsing the
 * provisioning profile file information, found within JSON format, output
 * by the mafhelper listProvisioningProfiles command.
 *
 * The first and last lines of the output (the outer-most curly braces) are
 * removed, leaving only the provisioning profile information blocks:

    "$HOME/Library/MobileDevice/Provisioning Profiles/<uuid>.mobileprovision" : {
        "CreationDate" : 1376662717,
        "ExpirationDate" : 1468022717,
        "Version" : 1,
        "Name" : "Example Provisioning Profile",
        "TeamName" : "Example Team",
        "UUID" : "<uuid>",
        ...
    },
    ...

 * Each block is then processed from its starting line through to the first
 * line containing "}".
 */
public class ListProvisioningProfilesParser {

    public static ListProvisioningProfilesParser getInstance() {
        return new ListProvisioningProfilesParser();
    }

    /**
     * Parses the output of the mafhelper listProvisioningProfiles invocation
     * into a Set of strongly typed unique ProvisioningProfile instances.
     *
     * @param mafHelperOutput - Output of listProvisioningProfiles
     * @return a Set of strongly typed ProvisioningProfile instances
     */
    public Set<ProvisioningProfile> parseToSetOfProvisioningProfiles(
        final List<String> mafHelperOutput) {

        // Insertion order follows the output, and profiles equal to an earlier one are dropped.
        final Set<ProvisioningProfile> provisioningProfileSet = new LinkedHashSet<>();

        String filePath = "";
        String profileName = "";
        String teamName = "";

        boolean isInProvisioningProfileEntry = false;

        // Works on a copy without the outer braces. Output of fewer than two lines throws
        // IndexOutOfBoundsException.
        final List<String> mafHelperProfilesContent = _removeOuterScopeLines(mafHelperOutput);

        for (String currLine : mafHelperProfilesContent) {
            // strip off whitespace
            currLine = currLine.trim();

            // skip empty lines
            if (!ModelUtil.hasLength(currLine)) {
                continue;
            }

            // A new entry starts only outside an entry, so a line mentioning .mobileprovision
            // inside a block does not restart it.
            if (   (!isInProvisioningProfileEntry)
                && _isStartOfProvisioningProfileEntry(currLine)) {

                isInProvisioningProfileEntry = true;
                // The file path is the key with its quotes removed, taken from a line like
                // "$HOME/.../<uuid>.mobileprovision" : {.
                filePath = _getKeyValue(currLine);
                continue;
            }

            else if (   (isInProvisioningProfileEntry)
                     && _isProvisioningProfileNameProperty(currLine)) {

                // Name is tested before TeamName. The leading quote in the key keeps "TeamName"
                // from matching the Name test.
                profileName = _getPropertyValue(currLine);
            }

            else if (   (isInProvisioningProfileEntry)
                     && _isProvisioningProfileTeamNameProperty(currLine)) {

                teamName = _getPropertyValue(currLine);
            }

            // end of information block for the provisioning profile; time to
            // add it to the set for the user
            else if (   (isInProvisioningProfileEntry)
                     && _isEndToken(currLine)) {

                // The first line containing "}" ends the entry, so a nested dictionary closes it
                // early. A Name or TeamName listed after that point is not read, and a missing one
                // is passed as "".
                final ProvisioningProfile provisioningProfile =
                    ProvisioningProfile.getInstance(filePath, profileName, teamName);
                provisioningProfileSet.add(provisioningProfile);

                // Reset so values from one profile cannot carry into the next.
                filePath = "";
                profileName = "";
                teamName = "";
                isInProvisioningProfileEntry = false;
            }
        }

        return provisioningProfileSet;
    }

    /**
     * Returns true if the given output line is a "Name" provisioning profile attribute.
     *
     * @param jsonOutputLine attribute to be parsed
     * @return true if the given output line is a "Name" provisioning profile attribute.
     */
    private boolean _isProvisioningProfileNameProperty(final String jsonOutputLine) {
        // The leading quote anchors the match to the start of the key. A key that merely begins
        // with Name, such as "Names", also matches.
        final String PROPERTY_KEY = "\"Name";
        return _isSpecifiedProperty(jsonOutputLine, PROPERTY_KEY);
    }

    /**
     * Returns true if the given output line is a "TeamName" provisioning profile attribute.
     *
     * @param jsonOutputLine attribute to be parsed
     * @return true if the given output line is a "TeamName" provisioning profile attribute.
     */
    private boolean _isProvisioningProfileTeamNameProperty(final String jsonOutputLine) {
        final String PROPERTY_KEY = "\"TeamName";
        return _isSpecifiedProperty(jsonOutputLine, PROPERTY_KEY);
    }

    /**
     * Returns true if the given output line is a provisioning profile attribute
     * with a name that matches the passed in property name.
     *
     * @param jsonOutputLine output line that may contain a property
     * @param propertyName name of the property whose presence this method
     * detects for this output line
     *
     * @return true if the given output line is a provisioning profile attribute
     * with a name that matches the passed in property name.
     */
    private boolean _isSpecifiedProperty(
        final String jsonOutputLine,
        final String propertyName) {

        final boolean hasPropertyKey = (   (!jsonOutputLine.isEmpty())
                                        && (jsonOutputLine.startsWith(propertyName)));
        return hasPropertyKey;
    }

    /**
     *  Returns the key of a key value pair, with any leading and trailing
     *  quotes removed.
     *  @param outputLine - source of key value pair information.
     *  @return the key, with leading and trailing quotes removed.
     */
    private String _getKeyValue(final String outputLine) {
        // Keeps the part before the first " : ", with its quotes removed.
        final String[] propertyEntryArray = outputLine.split(_SINGLE_PROPERTY_SPLIT_TOKEN);
        final String propKeyValue = propertyEntryArray[0].trim();
        final String normalizedKeyValue = _stripLeadingAndTrailingQuotes(propKeyValue);
        return normalizedKeyValue;
    }

    /**
     *  Returns the value of a key value pair, with any trailing comma and
     *  leading and trailing quotes removed.
     *  @param outputLine - source of key value pair information.
     *  @return the value, with the trailing comma and leading and trailing
     *  quotes removed.
     */
    private String _getPropertyValue(final String outputLine) {
        // A matched line without " : " throws ArrayIndexOutOfBoundsException, and a value
        // containing " : " keeps only its first part. Example: "Name" : "Example Provisioning
        // Profile", yields Example Provisioning Profile.
        final String[] propertyEntryArray = outputLine.split(_SINGLE_PROPERTY_SPLIT_TOKEN);

        String propValue = propertyEntryArray[1].trim();
        propValue = _removeEndingComma(propValue);

        return _stripLeadingAndTrailingQuotes(propValue);
    }

    private String _removeEndingComma(String propValue) {
        if (propValue.endsWith(",")) {
            return propValue.substring(0, propValue.length() - 1);
        }
        return propValue;
    }

    /**
     * Returns true if the given output line represents the start of a
     * provisioning profile information block.
     * @param outputLine - provisioning profile output line
     * @return true if the given output line represents the start of a
     * provisioning profile information block.
     */
    private boolean _isStartOfProvisioningProfileEntry(final String outputLine) {
        // Matched anywhere in the line, so outside an entry any line containing this text starts
        // one.
        final String PROVISIONING_PROFILE_FILE_EXTENSION = ".mobileprovision";
        return outputLine.contains(PROVISIONING_PROFILE_FILE_EXTENSION);
    }

    /**
     * Returns true if the given output line represents the end of a provisioning
     * profile's information block.
     * @param outputLine - provisioning profile output line
     * @return true if the given output line represents the end of a provisioning
     * profile's information block.
     */
    private boolean _isEndToken(final String outputLine) {
        // Matches "}" or "}," anywhere in the line, so a value containing "}" also ends the entry.
        final String INFORMATION_BLOCK_END_TOKEN = "}";
        return outputLine.contains(INFORMATION_BLOCK_END_TOKEN);
    }

    /**
     * Removes the first and last lines (the outer-most curly braces), leaving
     * only the inner information block lines.
     * @param mafHelperOutput - output lines from mafhelper listing of provisioning profiles
     * @return output lines without the first and last lines.
     */
    private List<String> _removeOuterScopeLines(final List<String> mafHelperOutput) {
        final List<String> mafOutputMinusInitialLine = _removeLeadingCurlyBraceLine(mafHelperOutput);
        return _removeTrailingCurlyBraceLine(mafOutputMinusInitialLine);
    }

    /**
     * Removes the first line, holding the opening outer-most curly brace.
     * @param mafHelperOutput - output lines from mafhelper listing of provisioning profiles
     * @return a copy of the output lines without the first line.
     */
    final private List<String> _removeLeadingCurlyBraceLine(final List<String> mafHelperOutput) {
        final int INDEX_TO_INITIAL_OUTTERMOST_CURLY_BRACE_LINE = 0;
        // Copies first so the caller's list is untouched. An empty list makes remove throw
        // IndexOutOfBoundsException.
        final List<String> list = new ArrayList<>(mafHelperOutput);
        list.remove(INDEX_TO_INITIAL_OUTTERMOST_CURLY_BRACE_LINE);
        return list;
    }

    /**
     * Removes the last line, holding the closing outer-most curly brace.
     * @param mafHelperOutput - output lines from mafhelper listing of provisioning profiles
     * @return a copy of the output lines without the last line.
     */
    final private List<String> _removeTrailingCurlyBraceLine(final List<String> mafHelperOutput) {
        // If the first removal left the list empty, the index is -1 and remove throws.
        final int INDEX_TO_LAST_OUTTERMOST_CURLY_BRACE_LINE = mafHelperOutput.size() - 1;
        final List<String> list = new ArrayList<>(mafHelperOutput);
        list.remove(INDEX_TO_LAST_OUTTERMOST_CURLY_BRACE_LINE);
        return list;
    }

    /**
     * Returns a passed in text, where any leading and trailing quotes have been removed.
     *
     * @param text where leading and trailing quotes are removed
     * @return a passed in text, where any leading and trailing quotes have been removed.
     */
    private String _stripLeadingAndTrailingQuotes(final String text) {
        // Removes at most one quote from each end. For example, "\"abc\"" gives abc, and a lone
        // quote gives "".
        String localText = text;
        if (localText.startsWith("\"")) {
            localText = localText.substring(1);
        }
        if (localText.endsWith("\"")) {
            localText = localText.substring(0, localText.length() - 1);
        }

        return localText;
    }

    /**
     * Instances are created only through getInstance.
     */
    private ListProvisioningProfilesParser()
    {
        super();
    }

    private static final String _SINGLE_PROPERTY_SPLIT_TOKEN = " : ";
}
