// Stand-in for the IDE host: oracle.jdeveloper.deploy.Runnable, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class Runnable {
    public Runnable() {}
}
