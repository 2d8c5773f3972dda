// Stand-in for the IDE host: oracle.ide.net.URLFactory, makes file:, folder (trailing slash) and jar:file:...!/ URLs.
package oracle.ide.net;

import java.io.File;
import java.net.URL;

public class URLFactory {
    public URLFactory() {}

    private static URL make(String s) {
        try { return new URL(s); } catch (java.net.MalformedURLException e) { return null; }
    }
    private static String encodePath(String p) {
        try { return new java.net.URI(null, null, p, null).getRawPath(); } catch (Exception e) { return p.replace(" ", "%20"); }
    }
    public static URL newFileURL(File f) {
        if (f == null) return null;
        return make("file:" + encodePath(f.getAbsoluteFile().toPath().normalize().toString().replace(File.separatorChar, '/')));
    }
    /** A path string may use either separator, '/' or '\\' (as Windows paths do); an empty path names no file (not the process's folder). */
    public static URL newFileURL(String path) { return path == null ? null : path.isEmpty() ? make("file:") : newFileURL(new File(path.replace('\\', '/'))); }
    public static URL newDirURL(File f) {
        URL u = newFileURL(f);
        return u == null ? null : newDirURL(u);
    }
    /** An absolute path's folder URL; a relative path stays relative ("file:a/b/"), for the caller to resolve against its own base. */
    public static URL newDirURL(String path) {
        if (path == null) return null;
        String p = path.replace('\\', '/');
        return new File(p).isAbsolute() || p.matches("^[a-zA-Z]:/.*") ? newDirURL(new File(p)) : make("file:" + encodePath(p.endsWith("/") ? p : p + "/"));
    }
    /** The folder URL (ending with a slash) for url. */
    public static URL newDirURL(URL url) {
        if (url == null) return null;
        String s = url.toString();
        return s.endsWith("/") ? url : make(s + "/");
    }
    /** The folder URL of relativeSpec under the folder basePath (a platform path). */
    public static URL newDirURL(String basePath, String relativeSpec) { return newDirURL(newDirURL(basePath), relativeSpec); }
    /** The folder URL of relativeSpec under base. */
    public static URL newDirURL(URL base, String relativeSpec) {
        URL u = newURL(base, relativeSpec);
        return newDirURL(u);
    }
    /** A URL from a spec: a URL string ("file:", "jar:", ...; null when it is not a valid URL) or a local path. */
    public static URL newURL(String spec) {
        if (spec == null) return null;
        if (spec.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !spec.matches("^[a-zA-Z]:[\\\\/].*")) return make(spec);
        return newFileURL(spec);
    }
    public static URL newURL(String spec, boolean isDirectory, boolean unused) {
        URL u = newURL(spec);
        return isDirectory ? newDirURL(u) : u;
    }
    public static URL newURL(String protocol, String userInfo, String host, int port, String path, String query, String ref) {
        try {
            return new java.net.URI(protocol, userInfo, host, port, path, query, ref).toURL();
        } catch (Exception e) { return null; }
    }
    /** relativeSpec ("a/b.xml", "../x", "/a/b.xml") resolved against the folder base (a URL without trailing slash counts as a folder). */
    public static URL newURL(URL base, String relativeSpec) {
        if (base == null) return newURL(relativeSpec);
        if (relativeSpec == null) return base;
        String rel = relativeSpec.replace('\\', '/');
        String b = base.toString();
        if (!b.endsWith("/")) b += "/";
        StringBuilder out = new StringBuilder(b);
        for (String part : rel.split("/", -1)) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) {
                String cur = out.toString();
                int i = cur.lastIndexOf('/', cur.length() - 2);
                if (i > 0 && !cur.endsWith("!/")) out.setLength(i + 1);
                continue;
            }
            out.append(encodePath(part)).append('/');
        }
        String s = out.toString();
        if (!rel.endsWith("/") && !rel.isEmpty()) s = s.substring(0, s.length() - 1);
        return make(s);
    }
    /** jar:ARCHIVE!/entry (the archive's root when entry is null). */
    public static URL newJarURL(URL archive, String entry) {
        if (archive == null) return null;
        String e = entry == null ? "" : (entry.startsWith("/") ? entry.substring(1) : entry);
        return make("jar:" + archive.toString() + "!/" + e);
    }
    public static URL copyURL(URL url) { return url == null ? null : make(url.toString()); }
    /** The URL with its path percent-encoded (spaces and the like); a path that is encoded already is not encoded again. */
    public static URL encodeURL(URL url) { return url == null ? null : make(url.getProtocol() + ":" + encodePath(URLFileSystem.decodePath(url.getPath()))); }
}
