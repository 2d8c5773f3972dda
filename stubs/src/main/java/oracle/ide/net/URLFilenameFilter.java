// Stand-in for the IDE host: oracle.ide.net.URLFilenameFilter, picks folder entries by name.
package oracle.ide.net;

import java.net.URL;

public interface URLFilenameFilter {
    boolean accept(URL dirUrl, String fileName);
}
