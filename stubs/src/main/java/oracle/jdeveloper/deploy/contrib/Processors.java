// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Processors, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Processors {
    public Processors() {}
}
