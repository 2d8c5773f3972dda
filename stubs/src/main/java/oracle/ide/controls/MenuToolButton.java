// Stand-in for the IDE host: oracle.ide.controls.MenuToolButton, a tool bar button for an action that also opens a popup menu.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuListener;

public class MenuToolButton extends JButton {
    /**
     * Nothing here ever shows this popup, unlike the IDE's drop-down button.
     */
    private final JPopupMenu popup = new JPopupMenu();

    public MenuToolButton() {}
    public MenuToolButton(Action action) { super(action); }

    public void addPopupMenuListener(PopupMenuListener l) { popup.addPopupMenuListener(l); }
}
