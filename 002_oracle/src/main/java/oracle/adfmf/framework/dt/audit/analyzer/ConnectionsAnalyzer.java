/*
 * Audit analyzer for the connections XML of mobile apps. enter(Document) first collects every
 * adfCredentialStoreKey used by LoginConnection Reference elements. enter(Element) then runs four
 * checks on each element: credential key matching, presence of an authentication mode, and the
 * deprecated cookieNames and oammsUrl elements. exit(Document) clears the collected keys. Because
 * the keys are collected up front, a web service or URL connection that comes before its login
 * connection still matches.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import java.util.HashSet;
import java.util.Set;

import oracle.adf.model.connection.adfmf.LoginConnection;
import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adf.model.connection.url.HttpURLConnection;
import oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl;
import oracle.adf.share.dt.ConnectionXmlNode;
import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConnectionsAnalyzer extends Analyzer {
  public void enter(AuditContext context, Document document) {
      Node node = context.getModel().getNode();
      Workspace workspace = context.getIdeContext().getWorkspace();
      // Nodes that are not connection files, and workspaces that are not mobile apps, turn the
      // analyzer off for this document.
      if (!(node instanceof ConnectionXmlNode) || !McAppUtils.isMobileApp(workspace)) {
          setEnabled(false);
      } else {
        // fetch all adfcredentialStoreKey used for LoginConnection
        NodeList nodelist = document.getElementsByTagNameNS(null, _REFERENCE);
        int count = (nodelist != null) ? nodelist.getLength() : 0;
        for (int i = 0; i < count; i++) {
          Element refElement = (Element)nodelist.item(i);
          if (_loginConnectionClassName.equals(refElement.getAttributeNS(null, _CLASSNAME))) {
            String keyValue = refElement.getAttributeNS(null, _ADF_CREDSTOREKEY);
            // A missing attribute reads as an empty string, so keyless login references add
            // nothing to the set.
            if (keyValue != null && keyValue.length() > 0) {
              _loginConnAdfCredentialStoreKeySet.add(keyValue);
            }
          }
        }
    }
  }
  
  public void enter(AuditContext context, Element element) {
      _validateConnectionType(context, element);
      _validateCredetialStoreKey(context, element);
      _validateAuthenticationMode(context, element);
      _validateCookies(context, element);
  }
  
  @Override
  public boolean isApplicationContentSupported() {
      return true;
  }
  
  public void exit(AuditContext context, Document document) {
    _loginConnAdfCredentialStoreKeySet.clear();
  }
  
  private void  _validateCredetialStoreKey(AuditContext context, Element element) {
      // For connection file, verify if ref element has className equal to
      // the web service or URL connection class name, then verify
      // adfCredentialStoreKey value matches with adfCredentialStoreKey assigned
      // to LoginConnection in the same connection file.
      if (_adfCredentialKeyRule.isEnabled()) {
        if (_REFERENCE.equals(element.getLocalName())) {
          if (_wsConnectionClassName.equals(element.getAttributeNS(null, _CLASSNAME)) || 
              _urlConnectionClassName.equals(element.getAttributeNS(null, _CLASSNAME))) {
            Attr attr = element.getAttributeNodeNS(null, _ADF_CREDSTOREKEY);
            String keyValue = element.getAttributeNS(null, _ADF_CREDSTOREKEY);
            // A Reference with no adfCredentialStoreKey attribute is not reported. One whose key
            // is not in the set is reported on the attribute node, e.g. key "k2" when only the
            // login key "k1" was collected.
            if (attr != null && !_loginConnAdfCredentialStoreKeySet.contains(keyValue)) {
              context.report(_adfCredentialKeyRule, element.getAttributeNodeNS(null, _ADF_CREDSTOREKEY));
            }
          }
        }
      }
  }

  private void _validateAuthenticationMode(AuditContext context, Element element) {
    if (_authenticationModeRule.isEnabled()) {
     if (_XML_REF_ADDRESS.equals(element.getLocalName())) {
       // Only an XmlRefAddr whose addrType is adfmfLogin is checked. Its first Contents
       // descendant, in any namespace, is parsed into a LoginConnectionConfig to read the server
       // type and mode.
       if ("adfmfLogin".equals(element.getAttributeNS(null, _ADDR_TYPE_ATTR))) {
         NodeList ns=element.getElementsByTagNameNS("*", _CONTENTS);
         if(ns.getLength()>0 && ns.item(0)!=null && ns.item(0) instanceof Element){
           LoginConnectionConfig contents = new LoginConnectionConfig();
           Element contentsNode = (Element)ns.item(0);
           contents.setContents(contentsNode);
           // auth server type 3 does not require an authentication mode
           if(contents.getAuthServerType()!=3){
             String mode=contents.getAuthenticationMode();
             // A null, empty or whitespace-only mode is reported on the Contents element.
             if (mode==null || mode.trim().isEmpty()) {
               context.report(_authenticationModeRule, contentsNode);
             }
           }
         }
         
       }
     }
    }
  }
  
  private void _validateCookies(AuditContext context, Element element) {
    // The "cookieNames" element is reported as deprecated
    if (_cookiesDeprecatedRule.isEnabled()) {
     // Matched by node name, which includes any prefix, unlike the local-name checks above.
     if (ELEM_COOKIE_NAMES.equals(element.getNodeName())) {
       context.report(_cookiesDeprecatedRule, element);
     }
    }
  }


  private void _validateConnectionType(AuditContext context, Element element) {
      if (_deprecatedMobileSocialConnectionRule.isEnabled()) {
          if ("oammsUrl".equals(element.getNodeName())) {
              context.report(_deprecatedMobileSocialConnectionRule, element);
          }
      }
  }

  @ExtensionResource("oracle.maf.connection-adfcredentialkey-not-match-login-connection-adfcredentialkey")
  private Rule _adfCredentialKeyRule;
  
  @ExtensionResource("oracle.maf.connection-authentication-mode-missing-connection-authentication-mode")
  private Rule _authenticationModeRule;
  
  @ExtensionResource("oracle.maf.connection-invalid-element-cookie-names-connection-cookie-names")
  private Rule _cookiesDeprecatedRule;
  
  @ExtensionResource("oracle.maf.connection-deprecated-mobile-social-connection")
  private Rule _deprecatedMobileSocialConnectionRule;

  /**
   * Fully qualified class names compared with Reference className attributes; they are set in the
   * static block below.
   */
  private static final String _loginConnectionClassName;
  private static final String _wsConnectionClassName;
  private static final String _urlConnectionClassName;

  /**
   * Keys from LoginConnection references in the current document. It is filled in enter(Document)
   * and cleared in exit so keys do not carry over to the next file.
   */
  private Set<String> _loginConnAdfCredentialStoreKeySet = new HashSet<String>();
  public static final String ELEM_COOKIE_NAMES ="cookieNames";
  private static final String _REFERENCE = "Reference";
  private static final String _CLASSNAME = "className";
  private static final String _ADF_CREDSTOREKEY = "adfCredentialStoreKey";
  private static final String _XML_REF_ADDRESS = "XmlRefAddr";
  private static final String _CONTENTS = "Contents";
  private static final String _ADDR_TYPE_ATTR = "addrType";

  static {
    _loginConnectionClassName = LoginConnection.class.getName();
    _wsConnectionClassName = WebServiceConnectionImpl.class.getName();
    _urlConnectionClassName = HttpURLConnection.class.getName();
  }
}
