// Stand-in for the IDE host: oracle.ide.config.EnvironOptions, the IDE environment settings.
package oracle.ide.config;

public class EnvironOptions {
    /**
     * Fixed at true with no setter, while the IDE reads the user's setting.
     */
    private boolean _saveBeforeCompile = true;

    public EnvironOptions() {}

    /** Whether modified files are saved before a build. */
    public boolean getSaveBeforeCompile() { return _saveBeforeCompile; }

}
