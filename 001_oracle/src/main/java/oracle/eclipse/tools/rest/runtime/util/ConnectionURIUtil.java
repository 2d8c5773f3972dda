/*
 * Builds and splits connection URIs, which name a stored connection after the fixed scheme prefix,
 * optionally followed by a path. parseConnectionURI does the splitting that isConnectionURI relies
 * on.
 */
package oracle.eclipse.tools.rest.runtime.util;

/**
 * Connection URIs name a stored connection instead of a host: "connection://NAME" optionally
 * followed by "/path". The root path of a REST API holds one.
 */
public class ConnectionURIUtil {

    public static final String SCHEME = "connection://";

    private ConnectionURIUtil() {
    }

    public static String makeConnectionURI(String connectionName) {
        return SCHEME + connectionName;
    }

    public static boolean isConnectionURI(String uri) {
        return uri != null && uri.startsWith(SCHEME) && parseConnectionURI(uri)[0].length() > 0;
    }

    /**
     * Splits a connection URI into the connection name and the path after it ("" if none).
     * Anything else gives an empty array.
     */
    public static String[] parseConnectionURI(String uri) {
        if (uri == null || !uri.startsWith(SCHEME)) {
            return new String[0];
        }
        String rest = uri.substring(SCHEME.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? new String[] { rest, "" } : new String[] { rest.substring(0, slash), rest.substring(slash) };
    }
}
