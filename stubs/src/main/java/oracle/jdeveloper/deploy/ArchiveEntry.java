// Stand-in for the IDE host: oracle.jdeveloper.deploy.ArchiveEntry, one entry of an archive being built: its path in the archive and the file it comes from.
package oracle.jdeveloper.deploy;

import java.net.URL;

public class ArchiveEntry {
    private final String name;
    private final URL url;

    public ArchiveEntry() { this(null, null); }
    public ArchiveEntry(String name, URL url) { this.name = name; this.url = url; }

    public String getName() { return name; }
    public URL getURL() { return url; }
}
