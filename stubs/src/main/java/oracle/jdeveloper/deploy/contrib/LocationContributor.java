// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.LocationContributor, contributes the files below one folder URL.
package oracle.jdeveloper.deploy.contrib;

import java.net.URL;

public class LocationContributor extends Contributor {
    private final URL url;

    public LocationContributor() { this(null); }
    public LocationContributor(URL url) { super("location"); this.url = url; }

    public URL getURL() { return url; }
}
