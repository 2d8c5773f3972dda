/*
 * Lets the IDE's go-to-page-definition command handle AMX pages: it claims only contexts whose
 * node is an AMX node, then runs AMXNodeToPageDefinitionAction with a null event.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import oracle.adfdt.model.ide.dbpanel.action.GotoPageDefHandler;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.ide.Context;

public class AMXGotoPageDefHandler
  extends GotoPageDefHandler {
    @Override
    public boolean isApplicable(Context context) {
        return AMXUtils.isAmxNode(context.getNode());
    }

    @Override
    public void gotoPageDefinition(Context context) {
        (new AMXNodeToPageDefinitionAction(context)).actionPerformed(null);
    }
}
