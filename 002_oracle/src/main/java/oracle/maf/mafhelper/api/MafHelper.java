/*
 * Turns a plugin folder's plugin.xml into a PluginInfo. getPluginInfo resolves the path, parses
 * the file with a namespace-aware DOM parser, checks the root element and its id, then walks the
 * root's direct children once. Every problem along the way becomes a MafHelperException. The class
 * keeps no state, and _localName lets the name checks match elements with or without a namespace
 * prefix.
 */
package oracle.maf.mafhelper.api;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads what the IDE needs to know about a plugin from the plugin.xml in the plugin's folder.
 */
public final class MafHelper {

    /**
     * Reads the plugin.xml of a plugin folder: the id and version attributes of its root plugin
     * element, its name and description elements and the names of its platform elements.
     *
     * @param pluginPath the plugin folder (or the plugin.xml file itself)
     * @return the plugin's information
     * @throws MafHelperException if there is no plugin.xml, it can not be parsed or has no id
     */
    public static PluginInfo getPluginInfo(String pluginPath) throws MafHelperException {
        if (pluginPath == null || pluginPath.length() == 0) {
            throw new MafHelperException("No plugin path given");
        }
        File pluginXml = new File(pluginPath);
        // A folder resolves to the plugin.xml inside it, and any other path is taken as the file
        // itself, so a missing folder falls through to the not-found check below.
        if (pluginXml.isDirectory()) {
            pluginXml = new File(pluginXml, PLUGIN_XML);
        }
        if (!pluginXml.isFile()) {
            throw new MafHelperException(PLUGIN_XML + " not found: " + pluginXml.getPath());
        }

        Document doc;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // With namespace awareness getLocalName returns the name without its prefix, so both
            // p:plugin and plugin match the checks below.
            dbf.setNamespaceAware(true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(pluginXml);
        } catch (Exception e) {
            // Parser setup errors, I/O errors and malformed XML all end here, wrapped with the
            // original exception as the cause.
            throw new MafHelperException("Can not read " + pluginXml.getPath() + ": " + e.getMessage(), e);
        }

        Element root = doc.getDocumentElement();
        if (root == null || !"plugin".equals(_localName(root))) {
            throw new MafHelperException("No plugin element in " + pluginXml.getPath());
        }
        String id = root.getAttribute("id");
        // A missing id attribute reads as an empty string, so this rejects both an absent id and
        // an empty one.
        if (id.length() == 0) {
            throw new MafHelperException("The plugin in " + pluginXml.getPath() + " has no id");
        }
        // Unlike id, version is not checked and may be empty.
        String version = root.getAttribute("version");
        String name = null;
        String description = null;
        Set<String> platforms = new LinkedHashSet<String>();
        // Only direct children of the root are read, so name or platform elements nested deeper
        // are ignored.
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            String localName = _localName(child);
            // The null checks keep the first name and the first description, and later duplicates
            // are skipped.
            if ("name".equals(localName) && name == null) {
                name = child.getTextContent().trim();
            } else if ("description".equals(localName) && description == null) {
                description = child.getTextContent().trim();
            } else if ("platform".equals(localName)) {
                // Platform names are trimmed and lowercased, and the set drops duplicates while
                // keeping file order, so " iOS " followed by "ios" gives the single entry ios.
                String platformName = ((Element)child).getAttribute("name").trim().toLowerCase();
                if (platformName.length() > 0) {
                    platforms.add(platformName);
                }
            }
        }
        // An absent name or description becomes an empty string, so this path never passes null
        // for them.
        return new PluginInfo(id, name == null ? "" : name, version,
                              description == null ? "" : description, platforms);
    }

    /**
     * Falls back to the qualified node name when the node has no local name.
     */
    private static String _localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    private MafHelper() {
    }

    private static final String PLUGIN_XML = "plugin.xml";
}
