// Stand-in for the IDE host: oracle.ide.net.URLFileSystemEvent, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLFileSystemEvent {
    public URLFileSystemEvent() {}
    public int getEventType() { return 0; }
    public java.lang.Object getURL() { return null; }
}
