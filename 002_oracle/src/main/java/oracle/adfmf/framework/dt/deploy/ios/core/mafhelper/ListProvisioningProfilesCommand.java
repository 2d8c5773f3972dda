package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.javatools.util.PlatformUtils;

/**
 * Wrapper class for mafhelper listProvisioningProfiles command.
 *
 * Example invocation for listProvisioningProfiles command:
 *   ios_deploy.sh listProvisioningProfiles
 *
 * Example output from mafhelper:
{
    "$HOME/Library/MobileDevice/Provisioning Profiles/<uuid>.mobileprovision" : {
        "AppIDName" : "com.example.app",
        "ApplicationIdentifierPrefix" : [
            "<team id>"
        ],
        "Platform" : [
            "iOS"
        ],
        "UUID" : "<uuid>",
        "TeamName" : "Example Team",
        "Name" : "Example Provisioning Profile",
        "Version" : 1
    }
}
 */
public class ListProvisioningProfilesCommand {

    /**
     * Factory method to invoke the list provisioning profiles command on the Mac.
     *
     * @param listProvisioningProfilesParser - Will parse output from mafhelper
     * @param logger - used to log any errors to the log file
     * @return a instance of the ListProvisioningProfilesCommand class
     */
    public static ListProvisioningProfilesCommand getInstance(
        final ListProvisioningProfilesParser listProvisioningProfilesParser,
        final Logger logger) {

        // The parser is supplied by the caller, so parsing can be changed independently of running
        // the tool.
        return new ListProvisioningProfilesCommand(listProvisioningProfilesParser, logger);
    }

    /**
     * Returns the iOS provisioning profile files configured on the mac.
     *
     * @return the iOS provisioning profile files configured on the mac
     * @throws MobileException
     */
    public Set<ProvisioningProfile> getAvailableProvisioningProfiles() throws MobileException {
        // A fresh set is built per call. Off a Mac the tool is not run, and on tool failure its
        // output is not parsed; either way the set comes back empty.
        Set<ProvisioningProfile> provisioningProfileInfoSet = new LinkedHashSet<>();
        if (PlatformUtils.isMac()) {
            final List<String> mafHelperCmd = _buildCommandLine();
            final List<String> stdOutput = new ArrayList<>();
            final boolean success = MafHelperUtils.runTool(_logger, mafHelperCmd, stdOutput);

            if (success) {
                // addAll into a LinkedHashSet keeps the parser's order and drops profiles equal to
                // one already present.
                provisioningProfileInfoSet.addAll(_parser.parseToSetOfProvisioningProfiles(stdOutput));
            }
        }

        return provisioningProfileInfoSet;
    }

    /**
     *
     * @return The ios_deploy.sh/.bat command line, with the arguments
     * needed to invoke the "listProvisioningProfiles" command
     */
    private List<String> _buildCommandLine() {
        final String MAF_HELPER_COMMAND = "listProvisioningProfiles";

        final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
        final List<String> mafHelperCmd = new ArrayList<>();
        mafHelperCmd.add(mafHelperUrl.getPath());
        // The command takes no flags here.
        mafHelperCmd.add(MAF_HELPER_COMMAND);

        return mafHelperCmd;
    }

    private ListProvisioningProfilesCommand(
        final ListProvisioningProfilesParser listProvisioningProfilesParser,
        final Logger logger) {

        _parser = listProvisioningProfilesParser;
        _logger = logger;
    }

    private final ListProvisioningProfilesParser _parser;

    private final Logger _logger;
}
