package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Represents the -sdk option argument value
 */
public class Sdk implements CommandLineOptionArgumentsProvider {
    
    // Whether the SDK options should represent a simulator or an iOS device.
    private final boolean _isSimulatorDeployment;
    
    /**
     * Initializes instances of this class
     * @param isSimulatorDeployment true if the user selected the 
     * deploy to the iOS Simulator option or false otherwise.
     */
    public Sdk(final boolean isSimulatorDeployment) {
        // Fixed for the life of the instance, so one object always yields the same SDK.
        this._isSimulatorDeployment = isSimulatorDeployment;
    }

    /**
     * Gets the SDK tag, '-sdk', and the sdk option value, either
     * 'iphoneos' or 'iphonesimulator' depending upon whether the user
     * has chosen to deploy to the iOS Simulator or an actual iOS target.
     * @return A list holding the -sdk tag followed by the matching
     * 'iphoneos' or 'iphonesimulator' value.
     * @throws MobileException if a deployment error occurs that should be 
     * presented to the Mobile Container Developer
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() throws MobileException {
        // Tag and value are added in this order because xcodebuild reads the argument after -sdk
        // as its value. The result is always exactly two elements.
        try {
            List<String> argList = new ArrayList<String>();
            argList.add(_getSdkOptionTag());
            argList.add(_getSdkOptionValue());
            return argList;
        } catch (DeployException deployExcept) {
            // convert internal deployer exception to a Mobile exception the MCIDE can display
            throw new MobileException(deployExcept);
        } 
    }
    
    /**
     * Gets the command-line tag the xcodebuild command uses to mark the beginning
     * of the -sdk option argument.
     * @return The command-line tag the xcodebuild command uses to mark the beginning
     * of the -sdk option argument.
     */
    private String _getSdkOptionTag() {
        // This fixed tag is always the first of the two arguments.
        final String SDK = "-sdk";
        
        return SDK;
    }

    /**
     * Gets the ADF Mobile framework deployment target option value of the -sdk
     * switch for the xcodebuild command that will build the iOS application
     * bundle.
     * @return the ADF Mobile framework deployment target option value of the -sdk
     * switch for the xcodebuild command that will build the iOS application
     * bundle.
     * @throws DeployException if a deployment error occurs that should be 
     * presented to the Mobile Container Developer
     */
    private String _getSdkOptionValue() throws DeployException {
        final String ARGUMENT_VALUE_IPHONEOS_DEVICE_SDK = "iphoneos";
        final String ARGUMENT_VALUE_IPHONE_SIMULATOR_SDK = "iphonesimulator";
        
        // true selects iphonesimulator and false selects iphoneos. For example, a device
        // deployment gives the arguments -sdk iphoneos.
        return this._isSimulatorDeployment ?
            ARGUMENT_VALUE_IPHONE_SIMULATOR_SDK :
            ARGUMENT_VALUE_IPHONEOS_DEVICE_SDK;
    }
}
