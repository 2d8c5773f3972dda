// Stand-in for the IDE host: oracle.adfdt.model.ide.dbpanel.action.GotoPageDefHandler, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.dbpanel.action;

public class GotoPageDefHandler {
    public GotoPageDefHandler() {}
    public boolean isApplicable(oracle.ide.Context context) { return false; }
    public void gotoPageDefinition(oracle.ide.Context context) { }
}
