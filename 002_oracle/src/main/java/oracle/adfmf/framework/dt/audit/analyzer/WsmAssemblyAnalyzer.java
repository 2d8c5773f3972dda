package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdevimpl.webservices.ide.WsmAssemblyNode;
import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.util.ResourcePattern;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Provides Setup methods and few validation methods for the checkers.
 *
 */

public class WsmAssemblyAnalyzer extends Analyzer {

    /** Element name for the policy reference */
    public static final String ELEM_POLICY_REFERENCE = "PolicyReference";
    /** Attribute name for the policy URI - the policy identifier */
    public static final String ATTR_URI = "URI";
    /** Policy id not supported for oauth2 query parameters */
    public static final String OAUTH2_QUERY_PARAM_CLIENT_POLICY = "oracle/oauth2_query_param_client_policy";
    /** Policy id not supported for oauth2 configuration */
    public static final String OAUTH2_CONFIG_CLIENT_POLICY = "oracle/oauth2_config_client_policy";
    /** Policy id supported for oauth2 token mobile */
    public static final String OAUTH2_TOKEN_MOBILE_CLIENT_POLICY = "oracle/http_oauth2_token_mobile_client_policy";

    /** Rule for enforcing the resource setting */
    @ExtensionResource("oracle.maf.wsm-assembly-resource-not-set-to-application-generic")
    private Rule _wsmAssemblyResourceRule;

    /** Rule for disabling some policies */
    @ExtensionResource("oracle.maf.wsm-assembly-policy-not-supported")
    private Rule _unsupportedPolicyRule;

    /** Rule for disabling the appliesTo for web serivce connecion */
    @ExtensionResource("oracle.maf.wsm-assembly-appliesto-not-supported")
    private Rule _unsupportedAppliesToRule;

    /**
     * {@inheritDoc}
     * */
    public boolean isApplicationContentSupported() {
        return true;
    }

    /**
     * {@inheritDoc}
     * */
    public void enter (AuditContext context, Document document) {
        Node node = context.getModel().getNode();
        Workspace workspace = context.getIdeContext().getWorkspace();
        // The analyzer is disabled unless the node is a WSM assembly file in a mobile application
        // workspace.
        if (!(node instanceof WsmAssemblyNode) || !McAppUtils.isMobileApp(workspace)) {
            setEnabled(false);
        }
    }

    public void enter(AuditContext context, Element element) {
        String elemName = element.getLocalName();
        // Elements are matched by local name only, with no namespace check. At most one branch
        // runs per element, and only when its rule is enabled.
        if ("wsm-assembly".equals(elemName) && _wsmAssemblyResourceRule.isEnabled()) {
            _checkResource(context, element);
        } else if (ELEM_POLICY_REFERENCE.equals(elemName) && _unsupportedPolicyRule.isEnabled()){
            _checkPolicies(context, element);
        } else if ("policySet".equals(elemName) && _unsupportedAppliesToRule.isEnabled()) {
            _checkAppliesTo(context, element);
        }
    }

    /**
     * Check if the resource is set to APPLICATION[generic].
     * @param context
     * @param element
     */
    private void _checkResource(AuditContext context, Element element) {
        // The attribute is read in the policy namespace. An absent attribute gives "", which fails
        // the exact, case-sensitive comparison and is reported.
        String resource = element.getAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "resource");
        if (!"APPLICATION[generic]".equals(resource)) {
            context.report(_wsmAssemblyResourceRule, element);
        }
    }

    /**
     * Report any incompatible connection policies to the client side.
     * @param context
     * @param element
     */
    private void _checkPolicies(AuditContext context, Element element) {
        String uri = element.getAttributeNS(null, ATTR_URI);
        // Only these two policy URIs are reported. The token mobile client policy passes. The
        // issue is anchored on the URI attribute node.
        if (OAUTH2_QUERY_PARAM_CLIENT_POLICY.equals(uri) || OAUTH2_CONFIG_CLIENT_POLICY.equals(uri)) {
            context.report(_unsupportedPolicyRule, element.getAttributeNodeNS(null, ATTR_URI));
        }
    }

    /**
     * Web service connection policies are not supported for MAF.
     * @param context
     * @param element
     */
    private void _checkAppliesTo(AuditContext context, Element element) {
        Attr attr = element.getAttributeNodeNS(null, "appliesTo");
        // An element without appliesTo is skipped. Otherwise the value must equal the web service
        // connection type expression exactly to be reported.
        if (attr != null && ((SubjectResourceType) ResourcePattern.SubjectType.WS_CONNECTION.getResourceType()).getTypeExpression().equals(attr.getValue())) {
            context.report(_unsupportedAppliesToRule, attr);
        }
    }
}
