// Stand-in for the IDE host: oracle.ide.controller.MenuManager, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class MenuManager {
    public MenuManager() {}
    /**
     * The weights are ignored here, unlike the IDE, which orders menus by them.
     */
    public javax.swing.JMenu createSubMenu(String label, Integer mnemonic, float weight, float sectionWeight) { return createSubMenu(label, mnemonic == null ? 0 : mnemonic, weight); }
    public javax.swing.JMenu createSubMenu(String label, int mnemonic, float weight) { javax.swing.JMenu m = new javax.swing.JMenu(label); if (mnemonic > 0) m.setMnemonic(mnemonic); return m; }
}
