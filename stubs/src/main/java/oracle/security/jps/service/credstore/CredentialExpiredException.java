// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredentialExpiredException, a plain placeholder the extension compiles against.
package oracle.security.jps.service.credstore;

public class CredentialExpiredException extends Exception {
    public CredentialExpiredException() {}
}
