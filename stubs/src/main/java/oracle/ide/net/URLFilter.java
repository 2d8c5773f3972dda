// Stand-in for the IDE host: oracle.ide.net.URLFilter, a filter for URL choosers.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter {
    boolean accept(URL url);
    String getDescription();
}
