// Stand-in for the IDE host: oracle.jdeveloper.compiler.BuildSystemConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.compiler;

public class BuildSystemConfiguration {
    private String _source = "1.8", _target = "1.8";
    public BuildSystemConfiguration() {}
    /** The project's build settings (plain: a fresh set with Java 1.8 source/target and UTF-8). */
    public static oracle.jdeveloper.compiler.BuildSystemConfiguration getInstance(oracle.ide.model.Project a0) { return new BuildSystemConfiguration(); }
    public String getCurrentEncoding() { return "UTF-8"; }
    public JdkVersion getSourceJdkVersion() { return new JdkVersion(_source); }
    public String getTarget() { return _target; }
    /** A Java language level. */
    public static class JdkVersion {
        private final String _version;
        public JdkVersion(String version) { _version = version; }
        public String getVersionString() { return _version; }
    }
    public void addCopyResExtension(java.lang.String a0) {  }
    public void enableCompilerOption(java.lang.String a0, java.lang.String a1) {  }
    public void setSource(java.lang.String a0) { _source = a0; }
    public void setTarget(java.lang.String a0) { _target = a0; }
}
