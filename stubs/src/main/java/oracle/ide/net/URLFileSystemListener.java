// Stand-in for the IDE host: oracle.ide.net.URLFileSystemListener, told of file and folder changes made through URLFileSystem under the URL it listens to.
package oracle.ide.net;

public interface URLFileSystemListener {
    void notifyEvent(URLFileSystemEvent event);
}
