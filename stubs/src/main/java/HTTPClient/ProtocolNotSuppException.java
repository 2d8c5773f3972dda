// Stand-in for the IDE host: HTTPClient.ProtocolNotSuppException, a plain placeholder the extension compiles against.
package HTTPClient;

public class ProtocolNotSuppException extends Exception {
    public ProtocolNotSuppException() {}
}
