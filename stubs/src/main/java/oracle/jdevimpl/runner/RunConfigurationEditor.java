// Stand-in for the IDE host: oracle.jdevimpl.runner.RunConfigurationEditor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.runner;

public class RunConfigurationEditor {
    public RunConfigurationEditor() {}
}
