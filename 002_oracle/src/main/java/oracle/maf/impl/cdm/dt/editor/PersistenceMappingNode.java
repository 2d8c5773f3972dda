/*
 * Gives XML source nodes a grammar built from the persistence mapping schema bundled on the class
 * path, layered over the default grammar, so the XML editor can use it for .xml files.
 */
package oracle.maf.impl.cdm.dt.editor;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

/**
 * Src Node that registers the Persistence mapping editor
 */
public class PersistenceMappingNode extends XMLSourceNode {

    private static final Logger _LOGGER = Logger.getLogger(PersistenceMappingNode.class.getName());

    public PersistenceMappingNode(URL url) {
        super(url);
    }

    public PersistenceMappingNode() {
        super();
    }

    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        GrammarProvider superGP = super.createGrammarProvider(context);
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        // Looked up through the current thread's context class loader, so the result depends on
        // which loader is set when the editor asks for a grammar.
        URL url =
            Thread.currentThread().getContextClassLoader().getResource("oracle/maf/impl/cdm/dt/metadata/persistenceMapping.xsd");
        try {
            sgp.addSchema(url);
            // Registration runs only after the schema was added, and repeats on every call.
            XMLEditorAddin.register(PersistenceMappingNode.class, ".xml", true,
                                    false);
        } catch (GrammarException e) {
            _LOGGER.severe(MobileResourceUtils.getMsg("ADF-MBL-05601",
                                                      "oracle/maf/impl/cdm/dt/metadata/persistenceMapping.xsd",
                                                      McAppUtils.printExceptionStackTraceToString(e)));
        }
        // On a GrammarException the wrapper is still returned, just without the schema.
        return sgp;
    }
}
