// Stand-in for the IDE host: oracle.ide.net.URLFileSystem, file operations on file: and jar:file:...!/ URLs, done on real files.
package oracle.ide.net;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * This stub works only with file: and jar:file:...!/ URLs; a URL with any other protocol can only
 * be opened for reading through URL.openStream and checked for existence. The IDE's own class
 * instead passes each protocol to a helper registered for it.
 */
public class URLFileSystem {
    public URLFileSystem() {}

    private static final Map<String, List<URLFileSystemListener>> LISTENERS = new HashMap<>();

    /** The local file of a file: URL (null for other protocols). */
    public static File toFile(URL url) {
        if (url == null || !"file".equals(url.getProtocol())) return null;
        return new File(decodePath(url.getPath()));
    }
    /** A URL's percent-encoded path decoded ("+" stays a plus). */
    static String decodePath(String p) {
        try { return java.net.URLDecoder.decode(p.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return p; }
    }
    private static String[] jarParts(URL url) {
        if (url == null || !"jar".equals(url.getProtocol())) return null;
        String s = url.toString().substring(4);
        int i = s.indexOf("!/");
        if (i < 0) return null;
        return new String[] { s.substring(0, i), s.substring(i + 2) };
    }
    private static File jarFile(String[] parts) {
        try { return toFile(new URL(parts[0])); } catch (Exception e) { return null; }
    }
    public static boolean exists(URL url) {
        File f = toFile(url);
        if (f != null) return f.exists();
        String[] j = jarParts(url);
        if (j != null) {
            File jf = jarFile(j);
            if (jf == null || !jf.isFile()) return false;
            if (j[1].isEmpty()) return true;
            try (ZipFile z = new ZipFile(jf)) {
                if (z.getEntry(j[1]) != null) return true;
                String d = j[1].endsWith("/") ? j[1] : j[1] + "/";
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();)
                    if (e.nextElement().getName().startsWith(d)) return true;
            } catch (IOException e) { return false; }
            return false;
        }
        if (url == null) return false;
        try (InputStream in = url.openStream()) { return true; } catch (IOException e) { return false; }
    }
    public static boolean canRead(URL url) { File f = toFile(url); return f != null ? f.canRead() : exists(url); }
    public static boolean isReadOnly(URL url) { File f = toFile(url); return f != null && f.exists() && !f.canWrite(); }
    public static boolean isDirectory(URL url) {
        File f = toFile(url);
        if (f != null) return f.isDirectory();
        String[] j = jarParts(url);
        if (j != null && exists(url)) {
            if (j[1].isEmpty() || j[1].endsWith("/")) return true;
            try (ZipFile z = new ZipFile(jarFile(j))) { return z.getEntry(j[1]) == null || z.getEntry(j[1]).isDirectory(); } catch (IOException e) { return false; }
        }
        return false;
    }
    public static boolean isRegularFile(URL url) { File f = toFile(url); return f != null ? f.isFile() : exists(url) && !isDirectory(url); }
    /** True when the URL's path names a folder (ends with a slash). */
    public static boolean isDirectoryPath(URL url) { return url != null && url.getPath().endsWith("/"); }
    public static boolean isValid(URL url) { return url != null && (toFile(url) != null || jarParts(url) != null || url.getProtocol() != null); }
    /**
     * For any URL that is not file:, jar: entries included, this stub gives 0 for the length and 0
     * for the modification time, where the IDE's class asks that protocol's helper.
     */
    public static long getLength(URL url) { File f = toFile(url); return f != null ? f.length() : 0L; }
    public static long lastModified(URL url) { File f = toFile(url); return f != null ? f.lastModified() : 0L; }

    private static String lastSegment(URL url) {
        if (url == null) return "";
        String[] j = jarParts(url);
        String p = j != null ? (j[1].isEmpty() ? j[0] : j[1]) : url.getPath();
        while (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        int i = p.lastIndexOf('/');
        String n = i >= 0 ? p.substring(i + 1) : p;
        return decodePath(n);
    }
    /** The last part of the path, with its suffix. */
    public static String getFileName(URL url) { return lastSegment(url); }
    /** The last part of the path, without its suffix. */
    public static String getName(URL url) {
        String n = lastSegment(url);
        int i = n.lastIndexOf('.');
        return i > 0 ? n.substring(0, i) : n;
    }
    /** The suffix with its leading dot (".adf" for a folder named .adf), or "" when there is none. */
    public static String getSuffix(URL url) {
        String n = lastSegment(url);
        int i = n.lastIndexOf('.');
        return i >= 0 ? n.substring(i) : "";
    }
    public static boolean hasSuffix(URL url, String suffix) {
        if (suffix == null) return false;
        String n = lastSegment(url);
        return n.toLowerCase().endsWith((suffix.startsWith(".") ? suffix : "." + suffix).toLowerCase());
    }
    public static String getPath(URL url) { return url == null ? null : url.getPath(); }
    /** The URL's path in the platform's form (a local path for file: URLs). */
    public static String getPlatformPathName(URL url) {
        if (url == null) return null;
        File f = toFile(url);
        if (f != null) return f.getPath();
        String[] j = jarParts(url);
        if (j != null) { File jf = jarFile(j); return (jf != null ? jf.getPath() : j[0]) + "!/" + j[1]; }
        return url.toString();
    }
    public static URL getParent(URL url) {
        if (url == null) return null;
        String s = url.toString();
        String[] j = jarParts(url);
        if (j != null && j[1].isEmpty()) return null;
        if (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        int i = s.lastIndexOf('/');
        if (i < 0) return null;
        String p = s.substring(0, i + 1);
        if (p.equals("file:/") && s.length() <= 6) return null;
        try { return new URL(p); } catch (Exception e) { return null; }
    }
    /** True when url lies under (or is) base. */
    public static boolean isBaseURLFor(URL base, URL url) {
        if (base == null || url == null) return false;
        String b = URLFactory.newDirURL(base).toString();
        String u = url.toString();
        return u.startsWith(b) || (u + "/").equals(b);
    }
    /** The path of url relative to base ("../" where url is not under base), or null. */
    public static String toRelativeSpec(URL url, URL base) { return toRelativeSpec(url, base, false); }
    public static String toRelativeSpec(URL url, URL base, boolean mustBeUnder) {
        if (url == null || base == null) return null;
        if ("file".equals(url.getProtocol()) && !url.getPath().startsWith("/")) return url.getPath(); // a relative URL is relative already
        String b = URLFactory.newDirURL(base).toString();
        String u = url.toString();
        if (u.startsWith(b)) return u.substring(b.length());
        if (mustBeUnder) return null;
        if (!url.getProtocol().equals(base.getProtocol())) return null;
        String[] bp = b.substring(0, b.length() - 1).split("/", -1);
        String[] up = u.split("/", -1);
        int k = 0;
        while (k < bp.length && k < up.length && bp[k].equals(up[k])) k++;
        if (k < 2) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = k; i < bp.length; i++) sb.append("../");
        for (int i = k; i < up.length; i++) { sb.append(up[i]); if (i < up.length - 1) sb.append('/'); }
        return sb.toString();
    }

    public static URL[] list(URL dir) { return list(dir, null); }
    /** The URLs of a folder's entries (folders end with a slash); null when the folder does not exist. */
    public static URL[] list(URL dir, URLFilenameFilter filter) {
        File f = toFile(dir);
        if (f != null) {
            String[] names = f.list();
            if (names == null) return null;
            Arrays.sort(names);
            List<URL> out = new ArrayList<>();
            for (String n : names) {
                if (filter != null && !filter.accept(dir, n)) continue;
                File c = new File(f, n);
                out.add(c.isDirectory() ? URLFactory.newDirURL(c) : URLFactory.newFileURL(c));
            }
            return out.toArray(new URL[0]);
        }
        String[] j = jarParts(dir);
        if (j == null || !exists(dir)) return null;
        String d = j[1].isEmpty() || j[1].endsWith("/") ? j[1] : j[1] + "/";
        TreeSet<String> names = new TreeSet<>();
        try (ZipFile z = new ZipFile(jarFile(j))) {
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();) {
                String n = e.nextElement().getName();
                if (!n.startsWith(d) || n.length() == d.length()) continue;
                String rest = n.substring(d.length());
                int i = rest.indexOf('/');
                names.add(i >= 0 ? rest.substring(0, i + 1) : rest);
            }
        } catch (IOException e) { return null; }
        List<URL> out = new ArrayList<>();
        for (String n : names) {
            String plain = n.endsWith("/") ? n.substring(0, n.length() - 1) : n;
            if (filter != null && !filter.accept(dir, plain)) continue;
            out.add(URLFactory.newURL(URLFactory.newDirURL(dir), n));
        }
        return out.toArray(new URL[0]);
    }
    public static boolean mkdirs(URL url) {
        File f = toFile(url);
        if (f == null) return false;
        if (f.isDirectory()) return true;
        boolean ok = f.mkdirs();
        if (ok) fire(URLFileSystemEvent.DIRECTORY_CREATED, url);
        return ok;
    }
    public static boolean mkdir(URL url) { File f = toFile(url); return f != null && (f.isDirectory() || f.mkdir()); }

    public static InputStream openInputStream(URL url) throws IOException {
        File f = toFile(url);
        if (f != null) return new FileInputStream(f);
        String[] j = jarParts(url);
        if (j != null) {
            ZipFile z = new ZipFile(jarFile(j));
            ZipEntry e = z.getEntry(j[1]);
            if (e == null) { z.close(); throw new FileNotFoundException(url.toString()); }
            return new FilterInputStream(z.getInputStream(e)) { public void close() throws IOException { super.close(); z.close(); } };
        }
        return url.openStream();
    }
    public static OutputStream openOutputStream(URL url) throws IOException {
        File f = toFile(url);
        if (f == null) throw new IOException("Cannot write " + url);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        return new FileOutputStream(f);
    }
    public static Writer openWriter(URL url) throws IOException { return new OutputStreamWriter(openOutputStream(url), "UTF-8"); }

    /** Copies a file, or a folder with its contents. */
    public static void copy(URL src, URL dst) throws IOException {
        if (isDirectory(src)) {
            mkdirs(dst);
            URL[] kids = list(src);
            if (kids != null) for (URL k : kids)
                copy(k, isDirectory(k) ? URLFactory.newDirURL(dst, getFileName(k)) : URLFactory.newURL(URLFactory.newDirURL(dst), getFileName(k)));
            return;
        }
        try (InputStream in = openInputStream(src)) { copy(in, dst); }
    }
    /** Writes in to dst; a node open on dst without changes of its own is closed, so it reads the new content when next used. */
    public static void copy(InputStream in, URL dst) throws IOException {
        boolean existed = exists(dst);
        try (OutputStream out = openOutputStream(dst)) { in.transferTo(out); }
        oracle.ide.model.Node n = oracle.ide.model.NodeFactory.find(dst);
        if (n != null && n.isOpen() && !n.isDirty()) n.close();
        fire(existed ? URLFileSystemEvent.FILE_MODIFIED : URLFileSystemEvent.FILE_CREATED, dst);
    }
    public static boolean delete(URL url) {
        try { deleteEx(url); return true; } catch (IOException e) { return false; }
    }
    /** Deletes a file or a folder with everything in it. */
    public static void deleteEx(URL url) throws IOException {
        File f = toFile(url);
        if (f == null) throw new IOException("Cannot delete " + url);
        if (!f.exists()) return;
        if (f.isDirectory()) { File[] kids = f.listFiles(); if (kids != null) for (File k : kids) deleteEx(k.isDirectory() ? URLFactory.newDirURL(k) : URLFactory.newFileURL(k)); }
        boolean dir = f.isDirectory();
        if (!f.delete()) throw new IOException("Cannot delete " + f);
        fire(dir ? URLFileSystemEvent.DIRECTORY_DELETED : URLFileSystemEvent.FILE_DELETED, url);
    }
    public static boolean renameTo(URL from, URL to) {
        try { renameEx(from, to); return true; } catch (IOException e) { return false; }
    }
    public static void renameEx(URL from, URL to) throws IOException {
        File a = toFile(from), b = toFile(to);
        if (a == null || b == null) throw new IOException("Cannot rename " + from);
        if (b.getParentFile() != null) b.getParentFile().mkdirs();
        boolean dir = a.isDirectory();
        Files.move(a.toPath(), b.toPath(), StandardCopyOption.REPLACE_EXISTING);
        fire(dir ? URLFileSystemEvent.DIRECTORY_RENAMED : URLFileSystemEvent.FILE_RENAMED, to);
    }

    /** Tells the listeners of url and of the folders above it. */
    static void fire(int type, URL url) {
        List<URLFileSystemListener> ls = new ArrayList<>();
        synchronized (LISTENERS) {
            for (Map.Entry<String, List<URLFileSystemListener>> e : LISTENERS.entrySet()) {
                URL base = URLFactory.newURL(e.getKey());
                if (base != null && (e.getKey().equals(String.valueOf(url)) || isBaseURLFor(base, url))) ls.addAll(e.getValue());
            }
        }
        URLFileSystemEvent ev = new URLFileSystemEvent(type, url);
        for (URLFileSystemListener l : ls) { try { l.notifyEvent(ev); } catch (RuntimeException ex) { System.err.println("URL listener failed: " + ex); } }
    }
    public static void addURLFileSystemListener(URL url, URLFileSystemListener l) {
        synchronized (LISTENERS) { LISTENERS.computeIfAbsent(String.valueOf(url), k -> new ArrayList<>()).add(l); }
    }
    public static void removeURLFileSystemListener(URL url, URLFileSystemListener l) {
        synchronized (LISTENERS) { List<URLFileSystemListener> ls = LISTENERS.get(String.valueOf(url)); if (ls != null) ls.remove(l); }
    }
    /** True when both URLs name the same location. */
    public static boolean equals(URL a, URL b) { return a == null ? b == null : b != null && a.toString().equals(b.toString()); }
}
