// Stand-in for the IDE host: oracle.ide.net.DefaultURLFilter, accepts folders and files with the given extensions.
package oracle.ide.net;

import java.net.URL;

public class DefaultURLFilter implements URLFilter, URLFilenameFilter {
    private final String description;
    private final String[] extensions;
    public DefaultURLFilter() { this(null, new String[0]); }
    public DefaultURLFilter(String description, String extension) { this(description, new String[] { extension }); }
    public DefaultURLFilter(String description, String[] extensions) {
        this.description = description;
        this.extensions = extensions == null ? new String[0] : extensions.clone();
        for (int i = 0; i < this.extensions.length; i++)
            if (!this.extensions[i].startsWith(".")) this.extensions[i] = "." + this.extensions[i];
    }
    public String getDescription() { return description; }
    public String[] getExtensions() { return extensions.clone(); }
    private boolean nameOk(String name) {
        if (extensions.length == 0) return true;
        for (String e : extensions) if (name.toLowerCase().endsWith(e.toLowerCase())) return true;
        return false;
    }
    public boolean accept(URL url) { return URLFileSystem.isDirectory(url) || nameOk(URLFileSystem.getFileName(url)); }
    public boolean accept(URL dirUrl, String fileName) { return nameOk(fileName); }
}
