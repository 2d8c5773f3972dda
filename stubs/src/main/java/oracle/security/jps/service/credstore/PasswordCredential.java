// Stand-in for the IDE host: oracle.security.jps.service.credstore.PasswordCredential, a plain placeholder the extension compiles against.
package oracle.security.jps.service.credstore;

public interface PasswordCredential {
}
