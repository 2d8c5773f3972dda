// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredStoreException, a plain placeholder the extension compiles against.
package oracle.security.jps.service.credstore;

public class CredStoreException extends Exception {
    public CredStoreException() {}
}
