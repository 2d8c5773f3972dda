// Stand-in for the IDE host: oracle.security.jps.internal.credstore.ssp.SspCredentialStoreProvider, a plain placeholder the extension compiles against.
package oracle.security.jps.internal.credstore.ssp;

public class SspCredentialStoreProvider {
    public SspCredentialStoreProvider() {}
}
