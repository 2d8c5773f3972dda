// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredentialStore, an in-memory credential store (map, key) -> credential, one per configuration.
package oracle.security.jps.service.credstore;

import java.util.*;

public class CredentialStore {
    private final Map<String, Object> credentials = new LinkedHashMap<>();
    public CredentialStore() {}
    private static String k(String map, String key) { return map + "\u0000" + key; }
    public synchronized boolean containsCredential(String map, String key) throws CredStoreException { return credentials.containsKey(k(map, key)); }
    /** A password credential is handed out as a copy, as a store reads it anew: a caller that zeroes it leaves the store's intact. */
    public synchronized Object getCredential(String map, String key) throws CredStoreException { return copy(credentials.get(k(map, key))); }
    public synchronized void setCredential(String map, String key, Object credential) throws CredentialInvalidException, CredStoreException {
        if (credential == null) throw new CredentialInvalidException();
        if (credentials.containsKey(k(map, key))) throw new CredStoreException();
        credentials.put(k(map, key), copy(credential));
    }
    /** Puts the credential, replacing one already there. */
    public synchronized void resetCredential(String map, String key, Object credential) throws CredentialInvalidException, CredStoreException {
        if (credential == null) throw new CredentialInvalidException();
        credentials.put(k(map, key), copy(credential));
    }
    private static Object copy(Object c) {
        if (!(c instanceof PasswordCredential)) return c;
        final String name = ((PasswordCredential) c).getName();
        final char[] pw = ((PasswordCredential) c).getPassword() == null ? null : ((PasswordCredential) c).getPassword().clone();
        return new PasswordCredential() {
            public String getName() { return name; }
            public char[] getPassword() { return pw; }
        };
    }
    public synchronized void deleteCredential(String map, String key) throws CredStoreException { credentials.remove(k(map, key)); }
    /** Nothing leaves memory: the store lives as long as the process. */
    public void persist() throws CredStoreException {}
}
