package oracle.adfmf.amx.dt.editor;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.AddIdModelAdapter;
import oracle.bali.xml.addin.XMLSourceNode;

/**
 * AddId adapter for AMX
 */
public final class AmxAddIdModelAdapter extends AddIdModelAdapter
{
  /**
   * AMX pages / fragments / documents are a given to have IDs
   *
   * @param xmlSourceNode the node in question
   *
   * @return if the model is supported
   * @see oracle.adfmf.common.AddIdModelAdapter#isNodeSupported(XMLSourceNode)
   */
  @Override
  protected boolean isNodeSupported(XMLSourceNode xmlSourceNode)
  {
    // Ids are added automatically only to nodes that AMXUtils recognises as mobile nodes; every
    // other document is reported as unsupported.
    return AMXUtils.isMobileNode(xmlSourceNode);
  }
}
