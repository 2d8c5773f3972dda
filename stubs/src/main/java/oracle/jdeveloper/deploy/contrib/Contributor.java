// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Contributor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Contributor {
    public Contributor() {}
}
