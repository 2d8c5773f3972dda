/*
 * Attaches an AMX binding removal listener to the model of each JDeveloper XML context whose IDE
 * document is both a mobile node and an AMX node.
 */
package oracle.adfmf.amx.dt.editor;

import oracle.adfmf.amx.dt.editor.databinding.AMXBindingRemovalListener;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;

public final class AmxContextSetupHook implements XmlContextSetupHook
{

  public void setup(XmlContext xmlcontext)
  {
    // Contexts that are null, or that are not JDeveloper contexts, are skipped, because the IDE
    // document is read through the JDevXmlContext cast.
    if (xmlcontext == null || !(xmlcontext instanceof JDevXmlContext))
    {
      return;
    }

    XMLSourceNode sourceNode = ((JDevXmlContext)xmlcontext).getIdeDocument();

    XmlModel model = xmlcontext.getModel();
    
    if (AMXUtils.isMobileNode(sourceNode) && AMXUtils.isAmxNode(sourceNode))
    {
      // add an AMX binding removal listener
      model.addModelListener(new AMXBindingRemovalListener());
    }
  }
}
