/*
 * Audit analyzer for the framework application XML that runs up to four checks as elements are
 * visited: localHTML and amx file references must resolve inside the HTML root, the springboard
 * feature reference must not also be a visible application feature reference, a secured app's
 * login element needs a default connection, and kba elements are flagged as deprecated.
 * enter(Document) resets the per-document state, enter(Element) updates it and reports per
 * element, and exit(Document) reports the missing-login case after all elements are seen. Each
 * check runs only while its rule is enabled.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import java.util.HashSet;
import java.util.Set;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.HtmlAttributePropertyEditor;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ApplicationAnalyzer extends BaseFrameworkAnalyzer {

    /**
     * Non-framework nodes disable the analyzer for this document. The security flags and the
     * feature references restart for each document.
     */
    public void enter(AuditContext context, Document document) {
        Node node = context.getModel().getNode();

        if (!(node instanceof FrameworkXmlSourceNode)) {
            setEnabled(false);
            return;
        }
        // Without this reset, refIds and flags gathered from an earlier document would cause false
        // duplicate or missing-login reports here.
        _isSecuredApp = false;
        _isLoginElementPresent = false;
        _spbdFeatureReferenceId = null;
        _appFeatureReferencesSet.clear();
    }

    public void enter(AuditContext context, Element element) {
        if (_urlInPublicHtmlRule.isEnabled()) {
            _checkInPublicHtml(context, element);
        }
        if (_spbdFeatureReferenceRule.isEnabled()) {
            _checkFeatureReference(context, element);
        }
        if (_defaultAppLoginConnRule.isEnabled()) {
            _checkDefaultAppLoginConn(context, element);
        }
        if (_deprecatedKbaPageRule.isEnabled()) {
            _checkDeprecatedKbaPageElement(context, element);
        }
    }
    
    /**
     * Reported once per document against the recorded application element when a secure feature
     * reference was seen but no login element was counted after it; with no application element
     * nothing is reported.
     */
    public void exit(AuditContext context, Document document) {
        if (_defaultAppLoginConnRule.isEnabled()) {
            if (_isSecuredApp && !_isLoginElementPresent && applicationElement != null) {
                context.report(_defaultAppLoginConnRule, applicationElement);
            }
        }
    }
    
    @Override
    public boolean isApplicationContentSupported() {
        return true;
    }

    private void _checkInPublicHtml(AuditContext context, Element element) {
        String localName = element.getLocalName();
        if ("localHTML".equals(localName)) {
            // localHTML urls may use any extension in the property editor's HTML list, while amx
            // file attributes must end in .amx.
            _checkUrlAttribute(context, element, "url", HtmlAttributePropertyEditor.HTML_EXTENSIONS.toArray(new String[HtmlAttributePropertyEditor.HTML_EXTENSIONS.size()]));
        } else if ("amx".equals(localName)) {
            _checkUrlAttribute(context, element, "file", new String[]{".amx"});
        }
    }

    private void _checkUrlAttribute(AuditContext context, Element element, String attrName,
                                    String[] supportedExtensions) {
        Attr srcAttr = element.getAttributeNodeNS(null, attrName);
        // The Attr node is fetched first because getAttributeNS gives an empty string for a
        // missing attribute; the node also serves as the report target.
        if (srcAttr == null) {
            return;
        }
        String value = element.getAttributeNS(null, attrName);
        if (value == null || value.isEmpty() || ELUtils.isDeferredExpression(value)) {
            // do not need check empty or EL
            return;
        }
        // Paths resolve against the workspace's application controller project, not the project of
        // the audited file.
        Project project =
            McAppUtils.getApplicationControllerProject(context.getWorkspace(),
                                                       null);
        validateFileURL(context, project, _urlInPublicHtmlRule, srcAttr, value, supportedExtensions);
    }

    /**
     * Duplicates are caught in either document order: a springboardFeatureReference is checked
     * against refIds already cached, and each later featureReference against the stored
     * springboard refId. Example: featureReference refId=f1 then springboardFeatureReference
     * refId=f1 reports the springboard's refId; in the reverse order the featureReference's refId
     * is reported.
     */
    private void _checkFeatureReference(AuditContext context, Element element) {
        if ("springboardFeatureReference".equals(element.getLocalName())) {
            _spbdFeatureReferenceId = element.getAttributeNS(null, "refId");
            if (_appFeatureReferencesSet.contains(_spbdFeatureReferenceId)) {
                context.report(_spbdFeatureReferenceRule,
                               element.getAttributeNodeNS(null, "refId"));
            }
        } else if ("featureReference".equals(element.getLocalName())) {
            String featureRefId = element.getAttributeNS(null, "refId");
            // Add refId into the app feature reference cache unless it is hidden on both navigation bar and springboard
            boolean showInNB = !"false".equalsIgnoreCase(element.getAttributeNS(null,
                                                                   "showOnNavigationBar"));
            boolean showInSB = !"false".equalsIgnoreCase(element.getAttributeNS(null,
                                                                   "showOnSpringboard"));

            if (featureRefId != null && featureRefId.length() > 0 &&
                (showInNB || showInSB)) {
                if (featureRefId.equals(_spbdFeatureReferenceId)) {
                    context.report(_spbdFeatureReferenceRule,
                                   element.getAttributeNodeNS(null, "refId"));
                }
                _appFeatureReferencesSet.add(featureRefId);
            }
        }
    }

    /**
     * Works in document order: the application element is kept as the exit report target, feature
     * references are checked for security only until the first secure one, and login elements
     * count only once the app is known to be secured.
     */
    private void _checkDefaultAppLoginConn(AuditContext context, Element element) {
        if ("application".equals(element.getLocalName())) {
            applicationElement = element;
            return;
        }
        if ("featureReference".equals(element.getLocalName())) {
            if (!_isSecuredApp) {
                String featureRefId = element.getAttributeNS(null, "refId");
                _isSecuredApp = McAppUtils.isFeatureSecure(context.getIdeContext().getWorkspace(), featureRefId);
                return;
            }
        }
        if ("login".equals(element.getLocalName())) {
            if (_isSecuredApp) {
                _isLoginElementPresent = true;
                String defaultConnRefId = element.getAttributeNS(null, "defaultConnRefId");
                // A blank or whitespace-only defaultConnRefId is reported at once on the login
                // element; a login that is absent entirely is left for exit.
                if (defaultConnRefId == null || defaultConnRefId.trim().isEmpty()) {
                    context.report(_defaultAppLoginConnRule, element);
                }
            }
        }
    }
    
    private void _checkDeprecatedKbaPageElement(AuditContext context, Element element) {
        if ("kba".equals(element.getLocalName())) {
            context.report(_deprecatedKbaPageRule, element);
        }
    }

    /**
     * refId of the last springboardFeatureReference seen, or null before one appears; each later
     * visible featureReference is compared against it.
     */
    private String _spbdFeatureReferenceId = null;
    /**
     * refIds of featureReferences shown on the navigation bar or springboard, used to catch a
     * springboard reference declared after them.
     */
    private Set<String> _appFeatureReferencesSet = new HashSet<String>();
    private boolean _isSecuredApp = false;
    private boolean _isLoginElementPresent = false;
    /**
     * Last application element seen; the target of the report made in exit.
     */
    private Element applicationElement = null;

    @ExtensionResource("oracle.maf.application-url-references-not-within-public_html")
    private Rule _urlInPublicHtmlRule;
    @ExtensionResource("oracle.maf.custom-springboard-feature-reference-in-application-feature-references")
    private Rule _spbdFeatureReferenceRule;
    @ExtensionResource("oracle.maf.default-application-login-connection-not-defined")
    private Rule _defaultAppLoginConnRule;
    @ExtensionResource("oracle.maf.application-deprecated-kba-page-element")
    private Rule _deprecatedKbaPageRule;
}
