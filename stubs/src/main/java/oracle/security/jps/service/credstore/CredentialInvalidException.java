// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredentialInvalidException, a plain placeholder the extension compiles against.
package oracle.security.jps.service.credstore;

public class CredentialInvalidException extends oracle.security.jps.JpsException {
    public CredentialInvalidException() {}
}
