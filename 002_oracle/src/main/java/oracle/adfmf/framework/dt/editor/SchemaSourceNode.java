/*
 * Gives an XML source node a grammar made of the inherited grammar plus one schema from the
 * classpath. The subclass names that schema at construction. createGrammarProvider layers a
 * SchemaGrammarProvider over the superclass provider, so the inherited grammars stay in effect and
 * the schema is added on top. logger() gives each subclass a logger named after its own class; it
 * is used here and by subclasses for load errors.
 */
package oracle.adfmf.framework.dt.editor;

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
 * XML source node of a document with a schema of its own: the schema, loaded from the classpath,
 * is added to the inherited grammar, so that the document's elements can be navigated and typing
 * inside an element completes it.
 */
public abstract class SchemaSourceNode extends XMLSourceNode {

    private final String _schemaFileName;

    protected SchemaSourceNode(String schemaFileName) {
        super();
        _schemaFileName = schemaFileName;
    }

    /**
     * Wraps the inherited grammar provider and adds the document's schema loaded from the
     * classpath. A schema that cannot be added is only logged.
     */
    @Override
    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        // The inherited provider is wrapped, not replaced, so its grammars stay available beside
        // the added schema.
        GrammarProvider superGP = super.createGrammarProvider(context);
        SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);
        // Looked up through this class's loader on every call, so each grammar provider gets the
        // schema again.
        URL url = getClass().getClassLoader().getResource(_schemaFileName);
        try {
            sgp.addSchema(url);
        } catch (GrammarException e) {
            // The wrapper is still returned after a failure, so a schema that cannot be added
            // leaves the inherited grammar working.
            logger().log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00015", _schemaFileName, e));
        }
        return sgp;
    }

    /**
     * The contents of the file are managed as an XML document, not as child elements of this node.
     */
    public Iterator<Element> getChildren() {
        return null;
    }

    protected Logger logger() {
        // Named after the runtime class, so messages carry the concrete subclass name.
        return Logger.getLogger(getClass().getName());
    }
}
