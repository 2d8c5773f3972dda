/*
 * Builds the master-detail panel with fixed labels and sizes, and parses a quick-start layout XML
 * file into a caller's map. The parser is namespace-aware. The root must be quickStartLayouts in
 * the layouts namespace, optional prefix mappings are stored on the provider, and each element
 * child of layouts becomes a page or content layout keyed by its id. A checked failure while
 * reading or parsing is logged, clears the map and stops. A structural error throws
 * IllegalStateException.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.util.MetaResource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfmf.common.ui.gallery.MafMasterDetailContentPane;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Quick Start Utilities
*/
public class AmxQuickStartUtils {

   public static MafMasterDetailContentPane getLayoutSelectionPanel() {
       // Labels come from the mobile resource bundle. The size and splitter values are fixed here
       // for every panel.
       MafMasterDetailContentPane.MafMDContentPaneOptions options = new MafMasterDetailContentPane.MafMDContentPaneOptions();
       options.setMasterLabel(MobileResourceUtils.getText("PAGE_LAYOUT"));
       options.setDetailLabel(MobileResourceUtils.getText("CONTENT_LAYOUT"));
       options.setDescriptionLabel(MobileResourceUtils.getText("DESCRIPTION"));
       options.setDescriptionTakesEntireRightSide(false);
       options.setDescriptionSplitterWidth(750);
       options.setMdSplitterHeight(175);
       options.setMasterItemHeight(95);
       options.setMasterItemWidth(90);
       options.setDetailItemHeight(95);
       options.setDetailItemWidth(90);
       options.setUsePadding(false);
       return new MafMasterDetailContentPane(options);
   }

   /**
    * Parses the layout definitions of the given file into the layout map.
    */
   @SuppressWarnings("ConstantConditions")
   public static void parseLayoutFile(AmxQuickStartLayoutProvider provider, final MetaResource layoutXmlLocation,
                                      Map<String, AmxQuickStartLayout> layoutList, boolean parseAsPageLayout) {

       InputStream is = null;
       Document doc = null;

       // Runtime exceptions propagate unchanged. Other exceptions (I/O, parser configuration,
       // parse errors) are logged, the map is cleared and doc stays null. The stream is closed in
       // every case.
       try {
           is = layoutXmlLocation.getInputStream();
           final DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
           // Needed because _validateElement compares getLocalName and getNamespaceURI, which a
           // parser without namespace awareness does not fill in.
           docBuilderFactory.setNamespaceAware(true);
           // layout files need no external entities
           try {
               // The three features sit in one try block, so if the parser rejects one, the later
               // ones are not set. The failure is logged at FINE and parsing continues.
               docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
               docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
           } catch (ParserConfigurationException e) {
               _LOGGER.log(Level.FINE, e.getMessage(), e);
           }
           final DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
           doc = docBuilder.parse(is);
       } catch (RuntimeException e) {
           throw e;
       } catch (Exception e) {
           _LOGGER.log(Level.SEVERE, e.getMessage(), e);
           layoutList.clear();
       } finally {
           FileUtils.closeStream(is, _LOGGER);
       }

       if (doc == null) {
           // that means there is an error and the file could not be parsed.
           return;
       }

       final Element rootElement = doc.getDocumentElement();

       _validateElement("quickStartLayouts", rootElement);

       _parsePrefixMappings(provider, rootElement);
       _parseLayouts(provider, layoutList, parseAsPageLayout, rootElement);
   }

   private static void _validateElement(String localName,
                                        Element element) {
       // A null element, a wrong local name or a wrong namespace all throw the same message, which
       // names the expected local name.
       if (element == null || !localName.equals(element.getLocalName())) {
           throw new IllegalStateException(MobileResourceUtils.getMsg("INVALID_LAYOUT_DEFINITION", localName));
       }

       String namespaceURI = element.getNamespaceURI();
       if ("http://xmlns.oracle.com/jdeveloper/maf/quickstart/layouts".equals(namespaceURI)) {
           return;
       }

       throw new IllegalStateException(MobileResourceUtils.getMsg("INVALID_LAYOUT_DEFINITION", localName));
   }

   private static void _parsePrefixMappings(AmxQuickStartLayoutProvider provider, Element rootElement) {
       // process prefix mappings
       Map<String, String> prefixMappings = new HashMap<String, String>();
       // The prefixMappings element is optional. If it is absent, the provider's mappings are left
       // untouched.
       Element prefixMappingsElem =
           XmlUtils.getFirstNamedChildElement(rootElement, "http://xmlns.oracle.com/jdeveloper/maf/quickstart/layouts", "prefixMappings");
       if (prefixMappingsElem != null) {
           for (Node prefixMapping = prefixMappingsElem.getFirstChild(); prefixMapping != null;
                prefixMapping = prefixMapping.getNextSibling()) {
               if (Node.ELEMENT_NODE == prefixMapping.getNodeType()) {
                   Element prefixMappingElem = (Element)prefixMapping;
                   // Every element child must be a prefixMapping, and each needs a non-empty
                   // prefix and namespace attribute. A repeated prefix keeps the later namespace.
                   _validateElement("prefixMapping", prefixMappingElem);

                   String prefix = prefixMappingElem.getAttributeNS(null, "prefix");
                   if (prefix == null || prefix.isEmpty())
                       throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", "prefix"));

                   String namespace = prefixMappingElem.getAttributeNS(null, "namespace");
                   if (namespace == null || namespace.isEmpty())
                       throw new IllegalStateException(MobileResourceUtils.getText("ERROR_LAYOUT_HAS_MISSING", "namespace"));

                   prefixMappings.put(prefix, namespace);
               }
           }
           // Replaces the provider's whole map rather than merging into it.
           provider.setPrefixMappings(prefixMappings);
       }
   }

   private static void _parseLayouts(AmxQuickStartLayoutProvider provider, Map<String, AmxQuickStartLayout> layoutList,
                                     boolean parseAsPageLayout, Element rootElement) {

       // process layouts of page or content
       Element layouts =
           XmlUtils.getFirstNamedChildElement(rootElement, "http://xmlns.oracle.com/jdeveloper/maf/quickstart/layouts", "layouts");

       // Every element child of layouts must itself be a layout element, else
       // IllegalStateException. Text and comment nodes are skipped.
       for (Node child = layouts.getFirstChild(); child != null; child = child.getNextSibling()) {
           if (Node.ELEMENT_NODE == child.getNodeType()) {

               Element qscElem = (Element)child;
               _validateElement("layout", qscElem);

               AmxQuickStartLayout qsl = null;
               if (parseAsPageLayout) {
                   qsl = new AmxQuickStartPageLayout(qscElem, provider);
               } else {
                   qsl = new AmxQuickStartContentLayout(qscElem, provider);
               }

               // The map is not cleared before parsing, so a duplicate id, or an id from an
               // earlier parse, is replaced by this layout.
               layoutList.put(qsl.getId(), qsl);
           }
       }
   }


   private static final Logger _LOGGER = Logger.getLogger(AmxQuickStartUtils.class.getName());
}
