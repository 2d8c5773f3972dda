// Stand-in for the IDE host: oracle.jdeveloper.compiler.BuildSystemConfiguration, a project's build settings (source and target levels, encoding, copied resource extensions, compiler options), kept in its .jpr settings.
package oracle.jdeveloper.compiler;

import oracle.javatools.data.HashStructure;

public class BuildSystemConfiguration {
    /** The project setting: "source", "target" (default 1.8), "encoding" (default UTF-8), "copyResExtensions", "compilerOptions" (name to value). */
    public static final String KEY = "oracle.jdeveloper.compiler.BuildSystemConfiguration";
    private final oracle.ide.model.Project _project;
    public BuildSystemConfiguration() { this(null); }
    private BuildSystemConfiguration(oracle.ide.model.Project p) { _project = p; }
    public static oracle.jdeveloper.compiler.BuildSystemConfiguration getInstance(oracle.ide.model.Project a0) { return new BuildSystemConfiguration(a0); }
    private String get(String key, String def) {
        HashStructure h = _project == null ? null : _project.getProperties().getHashStructure(KEY);
        return h == null ? def : h.getString(key, def);
    }
    private HashStructure hash() { return _project == null ? HashStructure.newInstance() : _project.getProperties().getOrCreateHashStructure(KEY); }
    public String getCurrentEncoding() { return get("encoding", "UTF-8"); }
    public JdkVersion getSourceJdkVersion() { return new JdkVersion(get("source", "1.8")); }
    public String getTarget() { return get("target", "1.8"); }
    /** A Java language level. */
    public static class JdkVersion {
        private final String _version;
        public JdkVersion(String version) { _version = version; }
        public String getVersionString() { return _version; }
    }
    public void addCopyResExtension(java.lang.String a0) {
        oracle.javatools.data.ListStructure l = hash().getOrCreateListStructure("copyResExtensions");
        if (!l.contains(a0)) { l.add(a0); hash().putListStructure("copyResExtensions", l); }
    }
    public void enableCompilerOption(java.lang.String a0, java.lang.String a1) { hash().getOrCreateHashStructure("compilerOptions").putString(a0, a1); }
    public void setSource(java.lang.String a0) { hash().putString("source", a0); }
    public void setTarget(java.lang.String a0) { hash().putString("target", a0); }
}
