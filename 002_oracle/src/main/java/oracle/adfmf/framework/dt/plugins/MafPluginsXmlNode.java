/*
 * Gives the IDE a source node for maf-plugins.xml whose grammar provider adds the schema loaded
 * from the class path to the default one, so the editor can validate the file, while reporting no
 * child elements.
 */
package oracle.adfmf.framework.dt.plugins;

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

public class MafPluginsXmlNode extends XMLSourceNode {
    /**
     * Method to create a grammar provider instance that can validate the MAF-PLUGINs.XSD
     */
    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        GrammarProvider superGP = super.createGrammarProvider(context);
        // The superclass provider is passed into the schema provider rather than dropped.
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        String schemaFile = "oracle/adfmf/framework/dt/editor/config/maf-plugins.xsd";
        URL url = getClass().getClassLoader().getResource(schemaFile);
        try {
            sgp.addSchema(url);
        } catch (GrammarException ge) {
            // A schema load failure is only logged; the schema provider is still returned, without
            // that schema.
            _LOGGER.log(Level.SEVERE,
                        MobileResourceUtils.getMsg("ADF-MBL-00015", schemaFile,
                                                   ge));
        }
        return sgp;
    }

    /**
     * Overridden method to prevent the Element API from invoked.
     * @return - always returns null.
     */
    public Iterator<Element> getChildren() {
        // Returns null, not an empty iterator, so callers must not iterate the result.
        return null;
    }

    private final static Logger _LOGGER = Logger.getLogger(MafPluginsXmlNode.class.getName());
}
