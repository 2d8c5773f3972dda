package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.HtmlAttributePropertyEditor;
import oracle.adfmf.framework.dt.editor.feature.IncludeURLPropertyEditor;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.ui.GraphicsUtils;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Analyzer for the feature xml file.
 */
public final class FeatureAnalyzer extends BaseFrameworkAnalyzer {
  
  /**
   * Instances are created by the audit framework, which fills the rule field from its extension
   * resource annotation.
   */
  public FeatureAnalyzer() {
    super();
  }

  /**
   * Turns the whole analyzer off for any node that is not a feature XML source node, or when its
   * only rule is disabled, so none of the element checks run for that document.
   */
  @Override
  public void enter(AuditContext context, Document document) {
    Node node = context.getModel().getNode();
    if (!(node instanceof FeatureXmlSourceNode) || !_urlInPublicHtmlRule.isEnabled()) {
      setEnabled(false);
    }
  }

  @Override
  public void enter(AuditContext context, Element element) {
    /*
     * Do not add any checks to this method unless they apply to ALL
     * types of files that are represented by FeatureXmlSourceNode,
     * since every check done here runs for all of them.
     */
    _checkInPublicHtml(context, element);
  }

  /**
   * Utility method for checking attributes of an element that must be within the public_html
   * folder, such as images or html docs.
   * @param context
   * @param element The element to check
   * @param attrName The attribute name to check
   * @param supportedExtensions The extensions that are supported
   */
  private void _checkUrlAttribute(final AuditContext context, final Element element, final String attrName, final String[] supportedExtensions) {
    // The attribute node is kept because it is the construct the issue is reported against, and an
    // absent attribute is never reported.
    final Attr srcAttr = element.getAttributeNodeNS(null, attrName);
    if (srcAttr == null) {
      return;
    }

    // Empty values and deferred EL expressions are skipped, since there is no literal path to
    // resolve.
    String value = element.getAttributeNS(null, attrName);
    if (value == null || value.isEmpty() || ELUtils.isDeferredExpression(value)) {
      return;
    }

    // Only a '#' after the first character is cut, so "images/a.png#f" becomes "images/a.png",
    // while a value starting with '#' is passed on whole.
    if (value.indexOf('#') > 0) {
      // value may be in the form src="images/image.png#someFeature" so we chop off "#someFeature"
      value = value.substring(0, value.indexOf('#'));
    }

    // Resolution and the extension check against the given list happen in the shared base class
    // helper, under the public_html rule.
    final Project project = context.getProject();
    validateFileURL(context, project, _urlInPublicHtmlRule, srcAttr, value, supportedExtensions);
  }
  
  /**
   * If the element requires that any url attributes are inside the public_html, this checks to make sure they are. <br/>
   * ...AND - if the element references a file, it also checks to make sure it is the correct type of file.
   * @param context
   * @param element The element to check
   */
  private void _checkInPublicHtml(final AuditContext context, final Element element) {
    // Elements are matched by local name only, so a prefix on the element does not change which
    // checks apply.
    final String localName = element.getLocalName();
    //if there are other elements we need to check for a URL out of public_html, add it here
    if ("feature".equals(localName)) {
      _checkUrlAttribute(context, element, "icon", GraphicsUtils.getImageExtensions());
      _checkUrlAttribute(context, element, "image", GraphicsUtils.getImageExtensions());
    } else if ("content".equals(localName)) {
      _checkUrlAttribute(context, element, "icon", GraphicsUtils.getImageExtensions());
      _checkUrlAttribute(context, element, "image", GraphicsUtils.getImageExtensions());
    } else if ("localHTML".equals(localName)) {
      // The shared extension collections are copied into arrays because the helper takes a String
      // array.
      _checkUrlAttribute(context, element, "url", HtmlAttributePropertyEditor.HTML_EXTENSIONS.toArray(new String[HtmlAttributePropertyEditor.HTML_EXTENSIONS.size()]));
    } else if ("amx".equals(localName)) {
      // AMX file references may end in either ".amx" or ".xml".
      _checkUrlAttribute(context, element, "file", new String[] {".amx", ".xml"});
    } else if ("include".equals(localName)) {
      _checkUrlAttribute(context, element, "file", IncludeURLPropertyEditor.INCLUDE_EXTENSIONS.toArray(new String[IncludeURLPropertyEditor.INCLUDE_EXTENSIONS.size()]));
    }
  }

  @ExtensionResource("oracle.maf.feature-url-references-not-within-public_html")
  private Rule _urlInPublicHtmlRule;
  
}
