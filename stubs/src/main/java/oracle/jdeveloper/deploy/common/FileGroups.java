// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.FileGroups, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class FileGroups {
    public FileGroups() {}
}
