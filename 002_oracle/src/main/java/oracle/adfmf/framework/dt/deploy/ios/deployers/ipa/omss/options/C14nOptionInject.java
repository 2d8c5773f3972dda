package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Gets the command line option for "-c inject" which specifies that compmateC14n
 * should perform inject the policy file (OMSS.adfsec) into the OMSS containerized iOS application.
 * 
 */
public class C14nOptionInject implements CommandLineOptionArgumentsProvider {

  public C14nOptionInject() {
    super();
  }

  /**
   * The switch and its value are separate list elements, and the switch must come first. Every
   * call returns an equal list.
   */
  private static final String _ARGUMENT_SWITCH_COMMAND = "-c";

  private static final String _ARGUMENT_INJECT = "inject";
  
  /**
   * Get an inject command line argument for c14n to perform inject the policy file (OMSS.adfsec)
   * into the OMSS containerized iOS application.
   *  
   * @return an inject command line argument for c14n.
   */
  @Override
  public final List<String> getOptionArguments() {
		// A new list is built on each call, so a caller adding to it cannot affect later calls.
		List<String> argList = new ArrayList<String>();
		argList.add(_ARGUMENT_SWITCH_COMMAND);
		argList.add(_ARGUMENT_INJECT);

		return argList;
	}
}
