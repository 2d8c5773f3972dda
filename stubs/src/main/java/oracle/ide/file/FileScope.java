// Stand-in for the IDE host: oracle.ide.file.FileScope, the folder a FileTable watches.
package oracle.ide.file;

import java.net.URL;

public class FileScope {
    private final URL root;

    public FileScope() { this(null); }
    public FileScope(URL root) { this.root = root; }

}
