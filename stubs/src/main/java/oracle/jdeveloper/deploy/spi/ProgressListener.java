// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.ProgressListener, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi;

public interface ProgressListener {
}
