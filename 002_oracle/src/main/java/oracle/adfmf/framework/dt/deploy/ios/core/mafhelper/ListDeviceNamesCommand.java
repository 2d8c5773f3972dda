package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

/**
 * Wrapper class for mafhelper listDeviceNamesCommand.
 *
 * Example invocation for list command with devices flag:
 *   ios_deploy.sh list -devices
 *
 */
public class ListDeviceNamesCommand {

    public ListDeviceNamesCommand(final Logger logger) {
        _logger = logger;
    }

    /**
     * Returns the set of available iOS simulator devices configured on the Mac.
     * Each SimulatorProperties instance contains the properties defining
     * an iOS simulator device.
     *
     * @return the set of available iOS simulator devices configured on the Mac
     * @throws MobileException
     */
    public Set<SimulatorProperties> getAvailableSimulators() throws MobileException {
        // Off a Mac the tool is not run and the result is empty. When the tool fails, its output
        // is not parsed and the result is also empty.
        Set<SimulatorProperties> simulatorInfo = new LinkedHashSet<>();
        if (PlatformUtils.isMac()) {
            final List<String> mafHelperCmd = _buildCommandLine();
            final List<String> stdOutput = new ArrayList<>();
            final boolean success = MafHelperUtils.runTool(_logger, mafHelperCmd, stdOutput);

            // parse each entry within the output
            if (success) {
                // _parseOutput returns the instance-level set, so simulators parsed by earlier
                // calls on this instance are included again.
                simulatorInfo.addAll(_parseOutput(stdOutput));
            }
        }

        return simulatorInfo;
    }

    /**
     * Parses the "simulatorDevices" section of mafhelper's output to determine
     * the set of available iOS devices.
     *
     * Example output from mafhelper:
     *   "simulatorDevices" : [
     *         {
     *           "availability" : "(available)",
     *           "state" : "Shutdown",
     *           "name" : "iPad-Air-1",
     *           "udid" : "<device udid>",
     *           "type" : "iPad-Air"
     *           ...
     *         },
     *         {
     *           "availability" : "(available)",
     *           "state" : "Shutdown",
     *           "name" : "iPhone-SE",
     *           "udid" : "<device udid>",
     *           "type" : "iPhone-SE"
     *           ...
     *         },
     *      ],
     *
     * Double quotes are stripped from each line before it is examined.
     *
     * @param mafHelperOutput - Each line output by mafhelper
     * @return the set of available iOS devices
     */
    private Set<SimulatorProperties> _parseOutput(final List<String> mafHelperOutput) {
        String propName = "";

        boolean isInSimulatorDevices = false;
        boolean isDevice = false;
        // Each line loses all double quotes and surrounding whitespace before testing, so tokens
        // compare against text like name : iPhone-SE. Once the simulatorDevices line is seen, the
        // flag is never cleared, so later "{" lines anywhere in the output also open entries.
        for (String currLine : mafHelperOutput) {

            // strip out any double quotes
            currLine = currLine.replaceAll("\"", "");

            // strip off whitespace
            currLine = currLine.trim();

            // skip empty lines
            if (!ModelUtil.hasLength(currLine)) {
                continue;
            }

            // start of simulatorDevices
            if (_isStartOfSimulatorDevices(currLine)) {
                // This check runs before the property check, so the "simulatorDevices : [" line is
                // never taken as a property.
                isInSimulatorDevices = true;
                continue;
            }

            // start of an iOS simulator device entry
            else if (isInSimulatorDevices && _isSimulatorInfoStartToken(currLine)) {
                // An entry starts only on a line that is exactly "{". Property lines before it are
                // ignored.
                _clearPropertyMaps();
                isDevice = true;
                continue;
            }

            // end of an iOS simulator device entry
            else if (isInSimulatorDevices && isDevice && _isSimulatorInfoEndToken(currLine)) {
                // Any line containing "}" closes the entry, including "}," between entries. A
                // closing brace without a matching "{" is ignored because isDevice is false.
                _createNewSimulatorProperties();
                propName = "";
                isDevice = false;
                continue;
            }

            // single valued attribute
            else if (isInSimulatorDevices && isDevice && _isSingleValuedProperty(currLine)) {
                // Requires " : " with a space on both sides. Lines such as "[" or "]" fall through
                // untouched.
                _processSingleValuedProperty(currLine);
            }
        }

        return _simulators;
    }

    /**
     * List all available iOS simulators on the Mac.
     *
     * @return The ios_deploy.sh/.bat command line, with the arguments
     * needed to invoke the "list" command to report the available
     * iOS simulators on the Mac.
     */
    private List<String> _buildCommandLine() {
        final String LIST_DEVICES_CMD = "list";
        final String DEVICES_FLAG = "-devices";

        final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
        final List<String> mafHelperCmd = new ArrayList<>();
        mafHelperCmd.add(mafHelperUrl.getPath());
        mafHelperCmd.add(LIST_DEVICES_CMD);
        mafHelperCmd.add(DEVICES_FLAG);

        return mafHelperCmd;
    }

    private boolean _isStartOfSimulatorDevices(final String outputLine) {
        final String SIMULATOR_DEVICES_START_TOKEN = "simulatorDevices";
        final boolean isStart = outputLine.contains(SIMULATOR_DEVICES_START_TOKEN);
        return isStart;
    }

    private boolean _isSimulatorInfoStartToken(final String outputLine) {
        final String SIMULATOR_INFO_START_TOKEN = "{";
        return 0 == outputLine.compareTo(SIMULATOR_INFO_START_TOKEN);
    }

    private boolean _isSimulatorInfoEndToken(final String outputLine) {
        final String SIMULATOR_INFO_END_TOKEN = "}";
        return outputLine.contains(SIMULATOR_INFO_END_TOKEN);
    }

    private boolean _isSingleValuedProperty(final String outputLine) {
        return outputLine.contains(_SINGLE_PROPERTY_SPLIT_TOKEN);
    }

    private void _clearPropertyMaps() {
        _singleValueProperties.clear();
    }

    /**
     * SimulatorProperties receives the working set, which is cleared right after. The stored entry
     * therefore relies on SimulatorProperties keeping its own copy.
     */
    private void _createNewSimulatorProperties() {
        _simulators.add(new SimulatorProperties(_singleValueProperties));
        _clearPropertyMaps();
    }

    private void _processSingleValuedProperty(final String outputLine) {
        // A value that itself contains " : " splits into more than two parts and trips the
        // assertion when assertions are on. Otherwise the text after the second separator is lost.
        final String[] propKeyValue = outputLine.split(_SINGLE_PROPERTY_SPLIT_TOKEN);
        assert propKeyValue.length == 2;
        final String propName = propKeyValue[0].trim();
        String propValue = propKeyValue[1].trim();

        // Trims one trailing comma, then one quote at each end. For example, "iPhone-SE," becomes
        // iPhone-SE.
        if (propValue.endsWith(",")) {
            propValue = propValue.substring(0, propValue.length() - 1);
        }
        if (propValue.startsWith("\"")) {
            propValue = propValue.substring(1);
        }
        if (propValue.endsWith("\"")) {
            propValue = propValue.substring(0, propValue.length() - 1);
        }

        // only track properties of importance
        if (SimulatorPropertyName.containsKey(propName)) {
            final SimulatorPropertyName propertyName = SimulatorPropertyName.fromString(propName);
            _singleValueProperties.add(
                new SingleValueSimulatorProperty(propertyName, propValue));
        }
    }

    private final Set<SimulatorProperties> _simulators = new LinkedHashSet<>();

    /**
     * Working set for the entry being parsed. As a HashSet it does not keep property order.
     */
    private final Set<SingleValueSimulatorProperty> _singleValueProperties = new HashSet<>();

    private final Logger _logger;

    private static final String _SINGLE_PROPERTY_SPLIT_TOKEN = " : ";

}
