// Stand-in for the IDE host: oracle.ide.net.URLFileSystemEvent, a change of a file or folder (its type and URL).
package oracle.ide.net;

public class URLFileSystemEvent {
    public static final int FILE_CREATED = 1, FILE_MODIFIED = 2, FILE_DELETED = 3, FILE_RENAMED = 4,
        DIRECTORY_CREATED = 10, DIRECTORY_DELETED = 11, DIRECTORY_RENAMED = 12;
    private final int type;
    private final java.net.URL url;
    public URLFileSystemEvent() { this(0, null); }
    public URLFileSystemEvent(int type, java.net.URL url) { this.type = type; this.url = url; }
    public int getEventType() { return type; }
    public java.net.URL getURL() { return url; }
}
