// Stand-in for the IDE host: oracle.ide.net.JarUtil, tells and unwraps jar: URLs.
package oracle.ide.net;

public class JarUtil {
    public JarUtil() {}

    /** True for a jar: URL (jar:file:/a.jar!/entry). */
    public static boolean isJarURL(java.net.URL url) { return url != null && "jar".equals(url.getProtocol()); }

    /** The URL of the archive file of a jar: URL (jar:file:/a.jar!/entry gives file:/a.jar); other URLs are returned as they are. */
    public static java.net.URL getJarFileURL(java.net.URL url) {
        if (!isJarURL(url)) return url;
        String spec = url.getFile();
        int sep = spec.indexOf("!/");
        try {
            return new java.net.URL(sep >= 0 ? spec.substring(0, sep) : spec);
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }
}
