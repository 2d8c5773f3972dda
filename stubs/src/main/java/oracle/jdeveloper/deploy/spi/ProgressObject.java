// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressObject, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi;

public class ProgressObject {
    public ProgressObject() {}
}
