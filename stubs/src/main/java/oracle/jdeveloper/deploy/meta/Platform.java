// Stand-in for the IDE host: oracle.jdeveloper.deploy.meta.Platform, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.meta;

public class Platform {
    public Platform() {}
}
