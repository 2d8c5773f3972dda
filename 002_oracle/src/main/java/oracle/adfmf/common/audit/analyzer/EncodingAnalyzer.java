/*
 * Audits the encoding declared in an XML page. Before reporting, the audited node must be an XML
 * source node, the workspace must have an application controller project, and the invalid-encoding
 * rule must be enabled. If those hold, the encoding attribute is read from the node's text buffer.
 * The value is upper-cased and checked against a fixed list of supported names, and a value not on
 * the list is reported against the document. If any precondition fails, the analyzer switches
 * itself off with setEnabled(false).
 */
package oracle.adfmf.common.audit.analyzer;

import java.util.Arrays;
import java.util.List;

import oracle.adfmf.common.util.McAppUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.util.EncodingUtils;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Document;

/**
 * Analyzer for encoding on xml pages
 */
public final class EncodingAnalyzer extends Analyzer {

    /**
     * Called once per document. It either files at most one issue for the encoding declaration or
     * disables the analyzer.
     */
    public void enter(AuditContext auditContextIn, Document documentIn) {
        Node node = auditContextIn.getModel().getNode();

        if (node instanceof XMLSourceNode) {
            Workspace workspace = auditContextIn.getIdeContext().getWorkspace();
            Project appproject = McAppUtils.getApplicationControllerProject(workspace, null);
            // A missing application controller project or a disabled rule both lead to the same
            // setEnabled(false) as a non-XML node.
            if (appproject != null && this._invalidXmlEncodingRule.isEnabled()) {
                try {
                    XMLSourceNode xmlSourceNode = (XMLSourceNode) node;
                    AttributeLocator attributeLocator = null;
                    TextBuffer textBuffer = xmlSourceNode.acquireTextBufferOrThrow();
                    // The encoding locator is looked up only when a buffer was obtained, so a null
                    // buffer leaves the locator null and nothing is reported.
                    if (textBuffer != null)
                        attributeLocator = EncodingUtils.getEncodingAttributeLocator(textBuffer);
                    if (attributeLocator != null) {
                        String encodingValue = EncodingUtils.getAttributeValue(textBuffer, attributeLocator);
                        // Missing or empty values are not reported. Matching ignores case because
                        // the value is upper-cased first. For example, "utf-8" becomes "UTF-8",
                        // which is on the list, while "Shift_JIS" becomes "SHIFT_JIS", which is
                        // not and is reported.
                        if ((encodingValue != null && encodingValue.length() > 0) &&
                            !_SUPPORTED_ENCODINGS.contains(encodingValue.toUpperCase())) {
                            IssueReport issueReport = auditContextIn.report(this._invalidXmlEncodingRule, documentIn);
                            // The order of the parameters matters: the encoding value is added
                            // first, then the node's short label.
                            issueReport.addParameter(null, encodingValue);
                            issueReport.addParameter(null, node.getShortLabel());
                        }
                    }
                } catch (Exception exception) {
                }
            } else
                setEnabled(false);
        } else
            setEnabled(false);
    }

    public boolean isApplicationContentSupported() {
        return true;
    }

    // Supported encodings, in upper case
    private static final List<String> _SUPPORTED_ENCODINGS =
        Arrays.asList("UTF-8".toUpperCase(), "UTF-16".toUpperCase(), "646", "819", "8859_1", "ASCII", "ISO8859_1",
                      "UTF16", "UTF8", "Cp1252".toUpperCase(), "ansi_x3.4-1968".toUpperCase(), "ascii".toUpperCase(),
                      "ascii7".toUpperCase(), "cp819".toUpperCase(), "csisolatin1".toUpperCase(),
                      "default".toUpperCase(), "ibm-819".toUpperCase(), "ibm819".toUpperCase(),
                      "iso-8859-1".toUpperCase(), "iso-ir-100".toUpperCase(), "iso646-us".toUpperCase(),
                      "iso8859-1".toUpperCase(), "iso_646.irv:1983".toUpperCase(), "iso_8859-1".toUpperCase(),
                      "iso_8859-1:1987".toUpperCase(), "l1".toUpperCase(), "latin1".toUpperCase(),
                      "unicode-1-1-utf-8".toUpperCase(), "us-ascii".toUpperCase(), "windows-1252".toUpperCase());


    /**
     * Injected from the extension resource of this id. Its enabled state gates the whole check.
     */
    @ExtensionResource("oracle.maf.invalid-xml-encoding-found")
    private Rule _invalidXmlEncodingRule;
}
