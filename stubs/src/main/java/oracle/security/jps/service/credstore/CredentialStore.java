// Stand-in for the IDE host: oracle.security.jps.service.credstore.CredentialStore, a credential store (map, key) -> credential, one per configuration, persisted to a file (properties XML: N.map, N.key, N.name, N.password).
package oracle.security.jps.service.credstore;

import java.util.*;

public class CredentialStore {
    private final Map<String, Object> credentials = new LinkedHashMap<>();
    private final java.io.File file;
    public CredentialStore() { this(null); }
    /** A store kept in file (none: in memory only), read from it when it exists. */
    public CredentialStore(java.io.File file) {
        this.file = file;
        if (file == null || !file.isFile()) return;
        Properties p = new Properties();
        try (java.io.InputStream in = new java.io.FileInputStream(file)) { p.loadFromXML(in); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        for (int i = 0; p.containsKey(i + ".map"); i++) {
            final String name = p.getProperty(i + ".name");
            final char[] pw = p.getProperty(i + ".password").toCharArray();
            credentials.put(k(p.getProperty(i + ".map"), p.getProperty(i + ".key")), new PasswordCredential() {
                public String getName() { return name; }
                public char[] getPassword() { return pw; }
            });
        }
    }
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
    /** Writes the password credentials to the store's file. */
    public synchronized void persist() throws CredStoreException {
        if (file == null) return;
        Properties p = new Properties();
        int i = 0;
        for (Map.Entry<String, Object> e : credentials.entrySet()) {
            if (!(e.getValue() instanceof PasswordCredential) || ((PasswordCredential) e.getValue()).getPassword() == null) continue;
            String[] mk = e.getKey().split("\u0000", 2);
            p.setProperty(i + ".map", mk[0]);
            p.setProperty(i + ".key", mk[1]);
            p.setProperty(i + ".name", String.valueOf(((PasswordCredential) e.getValue()).getName()));
            p.setProperty(i++ + ".password", new String(((PasswordCredential) e.getValue()).getPassword()));
        }
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) { p.storeToXML(out, null); } catch (java.io.IOException e) { throw new CredStoreException(); }
    }
}
