package oracle.adfmf.framework.dt.audit.analyzer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.connection.ConnectionsParser;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigAttributeName;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigElementName;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigXmlNode;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Analyzer that sets a workspace in the ConnectionParser and checks the connection
 * references from sync-configuration.xml. Provides a direct access for the rules.
 */
public final class SyncConfigAnalyzer extends Analyzer {

    /**
     * The extension framework injects this rule; enter(AuditContext, Element) reads it without a
     * null check.
     */
    @ExtensionResource("oracle.maf.connection-reference-not-defined")
    private Rule _connReferenceNotDefinedRule;

    /**
     * Check if the preconditions of the analyzer needs to enabled
     * @param context
     * @param document
     */
    public void enter(AuditContext context, Document document) {
        Node node = context.getModel().getNode();
        Workspace workspace = context.getIdeContext().getWorkspace();
        // The analyzer is disabled for nodes other than sync configuration files and for
        // workspaces that are not mobile applications. _parser is assigned only in the else
        // branch.
        if ( !(node instanceof SyncConfigXmlNode) || !McAppUtils.isMobileApp(workspace)) {
            setEnabled(false);
        } else {
            // The parser is a shared singleton, so this call repoints it for every caller. It must
            // run before any element is checked. If the workspace has no registry context, the
            // parser keeps its previous connection context.
            _parser = ConnectionsParser.getInstance();
            _parser.setWorkspace(workspace);
        }
    }

    /**
     * Perform the actual check that the rules does not capture
     * 
     * @param context
     * @param element
     */
    public void enter(AuditContext context, Element element) {
        if (_connReferenceNotDefinedRule.isEnabled()) {
            String connRef = _getConnReference(element);
            // An absent attribute or an empty base-uri text gives "" and is skipped. A
            // server-group without a base-uri is therefore never reported.
            if (connRef != null && !connRef.isEmpty()) {
                _validateConnReference(context, element, connRef);
            }
        }
    }

    public boolean isApplicationContentSupported() {
        return true;
    }

    /**
     * Get the connection reference from the current element
     * 
     * @param element
     * @return the connection reference if defined, otherwise null
     */
    private String _getConnReference(Element element) {
        String elemName = element.getLocalName();
        String connRef = null;
        if (SyncConfigElementName.BASE_URI.getElementName().equals(elemName)) {
            // The text content is not trimmed, so surrounding whitespace becomes part of the
            // lookup key.
            connRef = element.getTextContent();
        } else if (SyncConfigElementName.SERVER_GROUP.getElementName().equals(elemName)) {
            connRef = element.getAttributeNS(null, SyncConfigAttributeName.BASE_URI.getName());
        }
        return connRef;
    }

    /**
     * Check if the connection reference is defined
     * 
     * @param context
     * @param element
     * @param connRef
     */
    private void _validateConnReference(AuditContext context, Element element, String connRef) {
        try {
            // A NamingException is only logged, and no issue is reported for that reference.
            if (!_parser.isConnRefDefined(connRef))
                _reportIssue(context, element, connRef);
        } catch (NamingException e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04815", e));
        }
    }

    /**
     * Construct and report the error message
     * 
     * @param context
     * @param element
     * @param connRef
     */
    private void _reportIssue(AuditContext context, Element element, String connRef) {
        Object construct = null;
        String name = null;
        String type = null;
        // For a server-group the issue is anchored on the base-uri attribute node rather than the
        // element, so the marker points at the attribute itself.
        if (SyncConfigElementName.SERVER_GROUP.getElementName().equals(element.getLocalName())) {
            name = SyncConfigAttributeName.BASE_URI.getName();
            type = "attribute";
            construct = element.getAttributeNodeNS(null, name);
        } else {
            name = element.getLocalName();
            type = "element";
            construct = element;
        }
        IssueReport report = context.report(_connReferenceNotDefinedRule, construct);
        String msg = _getMsg(connRef, type, name);
        report.addParameter("message", msg);
    }

    /**
     * Construct the error message
     * 
     * @param connRef
     * @param type
     * @param name
     * @return
     */
    private String _getMsg(String connRef, String type, String name) {
        String msg = MobileResourceUtils.getText("CONN_NOT_DEFINED", type, name);
        try {
            URL url = new URL(connRef);
            if ("http".equals(url.getProtocol())) {
                String host = url.getHost();
                String file = url.getFile();
                if (host.isEmpty() || !file.isEmpty())
                    msg += "  " + MobileResourceUtils.getText("WRONG_URL_FORMAT_FOR_SYNC");
                msg += "  " + MobileResourceUtils.getText("CONN_REFERENCE_INSTEAD_OF_URL");
            }
        } catch (MalformedURLException e) {
            // connRef is not parseable URL => just use the default messages
        }
        return msg;
    }

    /** parser for the current workspace */
    private ConnectionsParser _parser = null;

    // Logger
    private static final Logger _LOGGER = Logger.getLogger(SyncConfigAnalyzer.class.getName());
}
