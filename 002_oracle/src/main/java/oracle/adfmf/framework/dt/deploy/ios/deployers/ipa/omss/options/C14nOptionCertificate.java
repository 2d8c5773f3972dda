package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Supplies "-cert" followed by the certificate value unchanged. No check is made, so a null value
 * becomes a null list element.
 */
public final class C14nOptionCertificate implements CommandLineOptionArgumentsProvider {
  
  private final String _iosCertificate;
  
  public C14nOptionCertificate(String iosCertificate) {
    _iosCertificate = iosCertificate;
  }
  
  @Override
  public final List<String> getOptionArguments() {
    return _getCertificateOptionArguments();
  }
  
  /**
   * Gets the option argument list for the &quot;-cert&quot; option. The passed in value specifies
   * the certificate to use when signing the container file.
   * 
   * @return a list of argument options for the "-cert" option.
   */
  private List<String> _getCertificateOptionArguments() {

		// A fresh two-element list is built on each call, so callers may modify it.
		List<String> argList = new ArrayList<String>();

		// Set -cert [certificate]
		final String ARGUMENT_SWITCH_CERTIFICATE = "-cert";
		argList.add(ARGUMENT_SWITCH_CERTIFICATE);
		argList.add(_iosCertificate);
		return argList;
  }
}
