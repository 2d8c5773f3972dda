package oracle.adfmf.amx.skins;

import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Element;

/**
 * XML source node for the maf-skins.xml document.
 *
 * This class adds the skins XML Schema to the XML Document so that
 *  1) elements can be navigated
 *  2) typing inside an element will perform code completion
 */
public class ADFMobileSkinsNode extends XMLSourceNode
{
  /**
   * Creates the grammar provider for the document, adding the skins schema to it.
   */
  @Override
  public GrammarProvider createGrammarProvider(JDevXmlContext ctx)
  {
    GrammarProvider superGP = super.createGrammarProvider(ctx);
    SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);

    String schemaFile = ADFMobileSkinsConstants.SKINS_XMLSCHEMAFILENAME;
    URL url = this.getClass().getClassLoader().getResource(schemaFile);

    try
    {
      sgp.addSchema(url);
    }
    catch (GrammarException e)
    {
      _LOGGER.log(Level.SEVERE,
                  MobileResourceUtils.getMsg("ADF-MBL-00015",
                                             schemaFile,
                                             e));
    }

    return sgp;
  }

  /**
   * The contents of the file are managed as an XML document, not as child elements of this node.
   */
  public Iterator<Element> getChildren()
  {
    return null;
  }

  private static final Logger _LOGGER =
    Logger.getLogger(ADFMobileSkinsNode.class.getName());
}
