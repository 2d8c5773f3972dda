// Stand-in for the IDE host: oracle.ide.help.HelpSystem, a plain placeholder the extension compiles against.
package oracle.ide.help;

public class HelpSystem {
    public HelpSystem() {}
    private static final HelpSystem _INSTANCE = new HelpSystem();
    public static HelpSystem getHelpSystem() { return _INSTANCE; }
    public void registerTopic(java.awt.Component c, String topic) { oracle.bali.ewt.help.HelpUtils.setHelpID(c, topic); }
}
