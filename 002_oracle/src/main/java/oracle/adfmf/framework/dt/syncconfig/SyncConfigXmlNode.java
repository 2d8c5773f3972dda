package oracle.adfmf.framework.dt.syncconfig;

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
 * XML source node for sync config documents.
 * 
 * This class adds the XML Schema to the XML Document so that 
 *  1) elements can be navigated
 *  2) typing inside an element will perform code completion
 */
public class SyncConfigXmlNode extends XMLSourceNode
{
  /**
   * Creates the grammar provider for the document, adding the sync
   * config schema to it.
   */
  @Override
  public GrammarProvider createGrammarProvider(JDevXmlContext ctx)
  {
    // Wrapping the default provider keeps its grammars available alongside the sync config schema.
    GrammarProvider superGP = super.createGrammarProvider(ctx);
    SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);

    String schemaFile = SyncConfigConstants.SYNC_CONFIG_XML_SCHEMA_FILENAME.getValue();
    // The schema is found through this class's loader. If adding it fails, the error is logged and
    // the provider is still returned without the schema.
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
   * The contents of the file will be managed using an XMLSourceObject
   * (like a DOM Document).  We don't wan't the JDev standard XML
   * Document Objects to be children of this Document Model Object.
   */
  public Iterator<Element> getChildren()
  {
    return null;
  }

  private static final Logger _LOGGER = 
    Logger.getLogger(SyncConfigXmlNode.class.getName());
}
