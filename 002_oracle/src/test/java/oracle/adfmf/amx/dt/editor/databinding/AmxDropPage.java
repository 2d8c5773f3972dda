/*
 * Parses a file that a drop wrote into a DOM with namespaces resolved, for the databinding tests
 * to query.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import java.io.File;

import org.w3c.dom.Document;

/**
 * Test support (not a test): reads what a drop wrote (a page, its page definition) as a namespace-aware DOM.
 */
final class AmxDropPage {
    static final String AMX = "http://xmlns.oracle.com/adf/mf/amx";

    static Document read(File f) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        // Without namespace awareness, elements get no local name, so the getElementsByTagNameNS
        // lookups the tests make would match nothing.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f);
    }
}
