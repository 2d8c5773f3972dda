// Stand-in for the IDE host: oracle.jdevimpl.runner.RunConfigurationEditor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.runner;

public class RunConfigurationEditor {
    /** Key under which the editor keeps the run configuration it edits in its pages' context. */
    public static final String RUN_CONFIGURATION_KEY = "RunConfiguration";
    public RunConfigurationEditor() {}
    /** The run configuration edited by the pages of this context. */
    public static oracle.jdeveloper.runner.RunConfiguration getRunConfiguration(oracle.ide.panels.TraversableContext context) {
        return (oracle.jdeveloper.runner.RunConfiguration) context.find(RUN_CONFIGURATION_KEY);
    }
}
