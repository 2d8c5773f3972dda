// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.FileGroup, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class FileGroup {
    public FileGroup() {}
}
