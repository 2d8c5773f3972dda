// Stand-in for the IDE host: oracle.jdeveloper.deploy.Archive, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class Archive {
    public Archive() {}
}
