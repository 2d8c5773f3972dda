// Stand-in for the IDE host: oracle.ide.controller.IdeAction, a command by id, with its controllers; update asks them to enable it, perform runs it.
package oracle.ide.controller;

import java.util.*;
import oracle.ide.Context;

public class IdeAction extends javax.swing.AbstractAction {
    private static final Map<Integer, IdeAction> ACTIONS = new LinkedHashMap<>();
    private final int commandId;
    private final List<Controller> controllers = new ArrayList<>();

    public IdeAction() { this(-1); }
    public IdeAction(int commandId) { this.commandId = commandId; }
    public IdeAction(int commandId, String name) { this(commandId); putValue(NAME, name); }

    /** The action for a command id, made when missing. */
    public static synchronized IdeAction get(int commandId) { return ACTIONS.computeIfAbsent(commandId, IdeAction::new); }
    public static synchronized IdeAction get(int commandId, String name) { IdeAction a = get(commandId); if (name != null) a.putValue(NAME, name); return a; }
    /** The action for a command id, or null. */
    public static synchronized IdeAction find(int commandId) { return ACTIONS.get(commandId); }
    public static synchronized List<IdeAction> getActions() { return new ArrayList<>(ACTIONS.values()); }

    public int getCommandId() { return commandId; }
    public String getCommandName() { return oracle.ide.Ide.findCmdName(commandId); }
    public void addController(Controller c) { if (c != null && !controllers.contains(c)) controllers.add(c); }
    public List<Controller> getControllers() { return new ArrayList<>(controllers); }
    /** Lets the controllers enable or disable the action for a context. */
    public void updateAction(Context context) { for (Controller c : getControllers()) if (c.update(this, context)) break; }
    /** Runs the action on a context: the first controller that handles it wins. False when disabled or unhandled. */
    public boolean performAction(Context context) {
        updateAction(context);
        if (!isEnabled()) return false;
        for (Controller c : getControllers()) if (c.handleEvent(this, context)) return true;
        return false;
    }
    public void actionPerformed(java.awt.event.ActionEvent e) { performAction(Context.newIdeContext()); }
}
