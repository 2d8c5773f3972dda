package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Supplies "-p" followed by the provisioning profile value, unchanged and unchecked.
 */
public class C14nOptionProvisioningProfile implements CommandLineOptionArgumentsProvider {

  private final String _provisioningProfile;

  public C14nOptionProvisioningProfile(String provisioningProfile) {
    _provisioningProfile = provisioningProfile;
  }

  @Override
  public final List<String> getOptionArguments() {
    return _getPathToProvisioningProfileCommand();
  }

  /**
   * Gets the option argument list for the &quot;-p&quot;
   * option. The passed in value specifies the provisioning profile to use.
   * 
   * @return a list of argument options for the "-p" option.
   */
  private List<String> _getPathToProvisioningProfileCommand() {

		List<String> argList = new ArrayList<String>();

		// Set -p
		final String ARGUMENT_SWITCH_PATH_TO_PROVISIONING_PROFILE = "-p";
		argList.add(ARGUMENT_SWITCH_PATH_TO_PROVISIONING_PROFILE);
		// A null profile becomes a null element, because ArrayList accepts nulls.
		argList.add(_provisioningProfile);
		return argList;
  }
}
