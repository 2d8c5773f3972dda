// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfigurations, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class RunConfigurations {
    public RunConfigurations() {}
    public static oracle.jdeveloper.runner.RunConfiguration getActiveRunConfiguration(oracle.ide.model.Project a0, oracle.ide.model.Workspace a1) { return null; }
    public static oracle.jdeveloper.runner.RunConfigurations getInstance(oracle.ide.model.Project a0, oracle.ide.model.Workspace a1) { return null; }
    public java.util.Map<java.lang.String,oracle.jdeveloper.runner.RunConfiguration> getDefinedRunConfigurations() { return null; }
    public static void addRunConfiguration(oracle.ide.model.Project a0, oracle.ide.model.Workspace a1, oracle.jdeveloper.runner.RunConfiguration a2) {  }
    public static void setActiveRunConfiguration(oracle.ide.model.Project a0, oracle.ide.model.Workspace a1, oracle.jdeveloper.runner.RunConfiguration a2) {  }
}
