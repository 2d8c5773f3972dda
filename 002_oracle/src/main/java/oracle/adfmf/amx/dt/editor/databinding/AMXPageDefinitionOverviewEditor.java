package oracle.adfmf.amx.dt.editor.databinding;

import oracle.adfdt.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.ide.Context;

/**
 * Page definition overview editor that only supports contexts whose node is an AMX node.
 */
public class AMXPageDefinitionOverviewEditor extends PageDefinitionOverviewEditor {
   /**
    * Contexts whose node is not an AMX node are refused, so this editor is not offered for them.
    */
   public boolean supportsContext(Context context) {
      return AMXUtils.isAmxNode(context.getNode());
   }
}
