/*
 * Supplies the XML source node type for skin documents by handing the skins schema file name to
 * SchemaSourceNode whenever a node is created.
 */
package oracle.adfmf.amx.skins;

import oracle.adfmf.framework.dt.editor.SchemaSourceNode;

/**
 * XML source node for the maf-skins.xml document.
 *
 * This class adds the skins XML Schema to the XML Document so that
 *  1) elements can be navigated
 *  2) typing inside an element will perform code completion
 */
public class ADFMobileSkinsNode extends SchemaSourceNode
{
  public ADFMobileSkinsNode()
  {
    super(ADFMobileSkinsConstants.SKINS_XMLSCHEMAFILENAME);
  }
}
