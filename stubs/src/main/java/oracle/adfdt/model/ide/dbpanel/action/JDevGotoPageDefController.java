// Stand-in for the IDE host: oracle.adfdt.model.ide.dbpanel.action.JDevGotoPageDefController, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.dbpanel.action;

public class JDevGotoPageDefController {
    public JDevGotoPageDefController() {}
}
