// Stand-in for the IDE host: oracle.jdeveloper.deploy.shell.JavaDeployment, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.shell;

public class JavaDeployment {
    public JavaDeployment() {}
}
