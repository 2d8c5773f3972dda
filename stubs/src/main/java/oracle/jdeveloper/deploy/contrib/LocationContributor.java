// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.LocationContributor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class LocationContributor {
    public LocationContributor() {}
}
