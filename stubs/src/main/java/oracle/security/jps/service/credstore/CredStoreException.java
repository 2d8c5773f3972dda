// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredStoreException, a failed credential store operation (a JpsException).
package oracle.security.jps.service.credstore;

public class CredStoreException extends oracle.security.jps.JpsException {
    public CredStoreException() {}
}
