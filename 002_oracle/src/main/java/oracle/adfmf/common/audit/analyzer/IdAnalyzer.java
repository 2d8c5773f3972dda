/*
 * Checks that elements in MAF XML files carry unique ids and have an id where the schema supports
 * one. Document entry decides whether the node is one of the mobile file types. It caches the XML
 * metadata resolver and resets the set of ids seen, so it must run before any element is visited.
 * Each element visit then records its trimmed, lower-cased id, reports repeats, and reports
 * elements without an id where the resolver allows one. Document exit releases the resolver.
 */
package oracle.adfmf.common.audit.analyzer;

import java.net.URL;
import java.util.HashSet;

import oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfmf.amx.dt.editor.AMXSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.skins.ADFMobileSkinsNode;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Check that the XML ids in MAF files are present and unique.
 */
public final class IdAnalyzer extends Analyzer {

    public void enter(AuditContext auditContextIn, Document documentIn) {
        Node node = auditContextIn.getModel().getNode();

        // A null node returns early without disabling the analyzer.
        if (node == null)
            return;

        if (_isMobile(node, auditContextIn.getWorkspace())) {
            JDevXmlContext jdevXmlContext = XMLSourceNode.getXmlContext(auditContextIn.getIdeContext());
            _xmlResolver = jdevXmlContext.getModel().getXmlMetadataResolver();
            // The set is reused across documents and cleared here, so duplicates are only detected
            // within one document.
            if (_seenIdsSet == null)
                _seenIdsSet = new HashSet<String>();
            else
                _seenIdsSet.clear();
        } else
            setEnabled(false);
    }

    /**
     * Runs for each element after document entry has filled _seenIdsSet and _xmlResolver. A
     * missing id and a duplicate id are checked independently.
     */
    public void enter(AuditContext auditContextIn, Element elementIn) {
        //First, check for duplicate ids
        String idattrib = elementIn.getAttributeNS(null, "id");
        // DOM returns an empty string for an absent attribute, so the emptiness test after
        // trimming is what really catches a missing or whitespace-only id.
        if (idattrib != null) {
            idattrib = idattrib.trim();
            if (!idattrib.isEmpty()){
                // Ids are compared in lower case, so "Btn1" followed by "btn1" counts as a
                // duplicate. Only the first occurrence is added to the set, and each later one is
                // reported.
                if (_seenIdsSet.contains(idattrib.toLowerCase())){
                    Rule duperule = _getDuplicateIdRule(elementIn);
                    if (duperule.isEnabled()){
                        IssueReport issueReport = auditContextIn.report(duperule,
                                                                        elementIn.getAttributeNodeNS(null, "id"));
                        issueReport.addParameter("message",
                                                 MobileResourceUtils.getText("DUPLICATE_ID_FOUND",
                                                                             elementIn.getLocalName()));
                    }
                } else 
                    _seenIdsSet.add(idattrib.toLowerCase());
            }
        }
        //Now, check for no-id that should have one
        if ((idattrib == null || idattrib.isEmpty()) && XmlUtils.isAttributeSupported(_xmlResolver, elementIn, "id")) {
            // The rule is chosen by schema: an element whose id is required gets the error rule,
            // otherwise the warning rule.
            Rule rule = _getNoIdRule(elementIn);
            if (rule.isEnabled()) {
                IssueReport issueReport = auditContextIn.report(rule, elementIn);
                issueReport.addParameter("message",
                                         MobileResourceUtils.getText("NO_ID_FOUND", elementIn.getLocalName()));
            }
        }
    }

    /**
     * Only the resolver is dropped here. The id set is kept and cleared on the next document
     * entry.
     */
    public void exit(AuditContext auditContextIn, Document documentIn) {
        _xmlResolver = null;
    }

    public boolean isApplicationContentSupported() {
        return true;
    }

    /**
     * Returns true for the listed framework, feature, AMX, fragment, skin, sync config and plugin
     * node types.
     */
    private boolean _isMobile(Node node, Workspace workspace) {
        if ((node instanceof FrameworkXmlSourceNode) || (node instanceof FeatureXmlSourceNode) ||
            (node instanceof AMXSourceNode) || (node instanceof AmxFragmentSourceNode) ||
            (node instanceof ADFMobileSkinsNode) || (node instanceof SyncConfigXmlNode) ||
            (node instanceof MafPluginsXmlNode))
            return true;
        //Data control files count only when the workspace has an application xml
        if ((Object) node instanceof DataControlConfigurationNode) {
            // The application XML URL comes from the workspace, and the data control file
            // qualifies only if that URL exists.
            URL dataControlXmlURL = McAppUtils.getApplicationXmlURL(workspace);
            if (URLFileSystem.exists(dataControlXmlURL))
                return true;
        }
        return false;
    }
    
    /**
     * Every duplicate maps to the error rule, whatever the element is.
     */
    private Rule _getDuplicateIdRule(Element elementIn) {
        return _errorDuplicateIdFoundRule;
    }

    private Rule _getNoIdRule(Element elementIn) {
        if (XmlUtils.isAttributeRequired(_xmlResolver, elementIn, "id")) {
            return _errorNoIdFoundRule;
        } else {
            return _warningNoIdFoundRule;
        }
    }

    /**
     * Set on document entry and cleared on exit. It supplies the supported and required checks for
     * the id attribute.
     */
    private XmlMetadataResolver _xmlResolver;
    /**
     * Holds lower-cased, trimmed ids of the current document.
     */
    private HashSet<String> _seenIdsSet;

    @ExtensionResource("oracle.maf.error-duplicate-id-found")
    private Rule _errorDuplicateIdFoundRule;
    @ExtensionResource("oracle.maf.error-empty-id-found")
    private Rule _errorNoIdFoundRule;
    @ExtensionResource("oracle.maf.warning-empty-id-found")
    private Rule _warningNoIdFoundRule;
}
