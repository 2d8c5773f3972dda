// Stand-in for the IDE host: oracle.jdevimpl.webapp.common.action.EditorKeys, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.common.action;

public class EditorKeys {
    public EditorKeys() {}
    public static oracle.ide.controller.IdeAction getAction(int cmdId, String label, Integer mnemonic, Integer keyCode, int modifiers, javax.swing.KeyStroke accelerator, boolean enabled, javax.swing.Icon icon, String iconLocator) { oracle.ide.controller.IdeAction a = oracle.ide.controller.IdeAction.get(cmdId, label); if (mnemonic != null) a.putValue(javax.swing.Action.MNEMONIC_KEY, mnemonic); if (accelerator != null) a.putValue(javax.swing.Action.ACCELERATOR_KEY, accelerator); if (icon != null) a.putValue(javax.swing.Action.SMALL_ICON, icon); a.setEnabled(enabled); return a; }
}
