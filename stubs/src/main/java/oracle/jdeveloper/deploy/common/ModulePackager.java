// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.ModulePackager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class ModulePackager {
    public ModulePackager() {}
}
