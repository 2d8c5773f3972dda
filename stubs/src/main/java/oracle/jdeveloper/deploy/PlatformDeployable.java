// Stand-in for the IDE host: oracle.jdeveloper.deploy.PlatformDeployable, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public interface PlatformDeployable {
}
