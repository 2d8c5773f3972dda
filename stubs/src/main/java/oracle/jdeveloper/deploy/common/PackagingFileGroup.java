// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.PackagingFileGroup, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class PackagingFileGroup {
    public PackagingFileGroup() {}
}
