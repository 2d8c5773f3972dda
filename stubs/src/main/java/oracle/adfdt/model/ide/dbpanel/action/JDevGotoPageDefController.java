// Stand-in for the IDE host: oracle.adfdt.model.ide.dbpanel.action.JDevGotoPageDefController, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.dbpanel.action;

public class JDevGotoPageDefController {
    public JDevGotoPageDefController() {}
    private static final java.util.List<GotoPageDefHandler> _HANDLERS = new java.util.ArrayList<>();
    public static void addGotoPageDefHandler(GotoPageDefHandler h) { if (h != null) _HANDLERS.add(h); }
    /** Goes to the page definition with the first handler for the context; false when none applies. */
    public static boolean gotoPageDefinition(oracle.ide.Context context) { for (GotoPageDefHandler h : new java.util.ArrayList<>(_HANDLERS)) if (h.isApplicable(context)) { h.gotoPageDefinition(context); return true; } return false; }
}
