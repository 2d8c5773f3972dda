// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Contributors, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Contributors {
    public Contributors() {}
}
