package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

/**
 * By using SigningMethod, this enum is used for configuring what platform type the Oracle Code Signing Service needs to sign the application for.
 *
 */
public enum SigningMethod {
    /**
     * The string value is passed unchanged to the signing service as its platform argument.
     */
    IOS("ios");

    private String _signingMethod;
    
    public String getValue() {
      return _signingMethod;  
    }
    
    SigningMethod(final String signingMethod) { 
      _signingMethod = signingMethod;
    } 
}
