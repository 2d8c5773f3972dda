// Stand-in for the IDE host: oracle.jdeveloper.compiler.BuildSystemConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.compiler;

public class BuildSystemConfiguration {
    public BuildSystemConfiguration() {}
    public static oracle.jdeveloper.compiler.BuildSystemConfiguration getInstance(oracle.ide.model.Project a0) { return null; }
    public void addCopyResExtension(java.lang.String a0) {  }
    public void enableCompilerOption(java.lang.String a0, java.lang.String a1) {  }
    public void setSource(java.lang.String a0) {  }
    public void setTarget(java.lang.String a0) {  }
}
