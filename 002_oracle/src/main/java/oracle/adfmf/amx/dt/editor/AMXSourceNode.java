package oracle.adfmf.amx.dt.editor;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;

/**
 * Implements the Source Outline and Structure Window icon
 * used for the source nodes.
 */
public class AMXSourceNode extends MobileXmlSourceNode
{
  public AMXSourceNode()
  {
    super();
  }

  /**
   * The same icon is returned for every AMX source node, whatever its content.
   */
  public Icon getIcon()
  {
    return OracleIcons.getIcon("mobile_client_page.png");
  }
}
