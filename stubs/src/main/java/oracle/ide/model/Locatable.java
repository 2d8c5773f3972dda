// Stand-in for the IDE host: oracle.ide.model.Locatable, something at a URL.
package oracle.ide.model;

import java.net.URL;

public interface Locatable {
    URL getURL();
    void setURL(URL url);
}
