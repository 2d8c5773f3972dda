package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

/**
 * The primary responsibility of this class is to represent signing result object returned by OracleCodeSignSerivce.
 *
 */
public class CodeSignResult {
  
  private final String _resultMessage;
  /**
   * CodeSigner treats a negative code as failure; zero and above count as success.
   */
  private final int _resultCode;
  private final String _toStringContent;
  
  public CodeSignResult(final int code,
                       final String message,
                        final String toStringContent) {
    _resultCode = code;
    _resultMessage = message;
    // This text comes from the signing service's own result. It is used verbatim as the failure
    // message.
    _toStringContent = toStringContent;
  }
  

  
  public String getMessage() {
    return _resultMessage;
  }
  
  public int getCode() {
    return _resultCode;
  }
  
  @Override
  public String toString() {
    return _toStringContent;
  }
}
