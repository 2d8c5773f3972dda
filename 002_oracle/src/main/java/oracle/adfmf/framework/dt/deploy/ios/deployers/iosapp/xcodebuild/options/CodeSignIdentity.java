package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the CODE_SIGN_IDENTITY input setting
 */
public class CodeSignIdentity implements CommandLineOptionArgumentsProvider {

    private static final String _BUILD_SETTING_CODE_SIGN_IDENTITY = "CODE_SIGN_IDENTITY";

    private final boolean _isSimulatorDeploy;
    private final String _iosCertificateName;

    /**
     * Initializes instances of this class
     * @param isSimulatorDeploy true if the deployment is to a simulated target,
     * or false if it is to an actual device.
     * @param iosCertificateName The name of the certificate used to sign the iOS application.
     */
    public CodeSignIdentity(final boolean isSimulatorDeploy,
                            final String iosCertificateName) {
        _isSimulatorDeploy = isSimulatorDeploy;
        _iosCertificateName = iosCertificateName;
    }

    /**
     * Gets the code sign option
     * @return the argument to sign the file
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        // Simulator builds get no code-sign setting, so the list is empty for them. Device builds
        // always get exactly one setting.
        if(!_isSimulatorDeploy) {
            argList.add(_signApplication());
        }
        return argList;
    }
    
    private final String _signApplication() {
        // Forms CODE_SIGN_IDENTITY=<certificate name>. A null certificate name becomes the text
        // null.
        String setting = _BUILD_SETTING_CODE_SIGN_IDENTITY + "=" + _iosCertificateName;
        return setting;
    }
}
