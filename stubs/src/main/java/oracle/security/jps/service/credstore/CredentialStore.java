// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredentialStore, a plain placeholder the extension compiles against.
package oracle.security.jps.service.credstore;

public class CredentialStore {
    public CredentialStore() {}
}
