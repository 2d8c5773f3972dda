// Stand-in for the IDE host: oracle.adfdt.model.ide.settings.ADFMSettings, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.settings;

public class ADFMSettings {
    public ADFMSettings() {}
}
