// Stand-in for the IDE host: oracle.security.jps.service.credstore.PasswordCredential, a named password kept in the credential store.
package oracle.security.jps.service.credstore;

public interface PasswordCredential {
    String getName();
    char[] getPassword();
}
