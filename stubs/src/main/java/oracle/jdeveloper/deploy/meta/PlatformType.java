// Stand-in for the IDE host: oracle.jdeveloper.deploy.meta.PlatformType, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.meta;

public class PlatformType {
    public PlatformType() {}
}
