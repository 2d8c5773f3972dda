// Stand-in for the IDE host: oracle.ide.help.HelpSystem, a plain placeholder the extension compiles against.
package oracle.ide.help;

public class HelpSystem {
    public HelpSystem() {}
}
