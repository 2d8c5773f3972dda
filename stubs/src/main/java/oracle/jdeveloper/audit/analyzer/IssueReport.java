// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.IssueReport, one finding: rule, construct, message parameters.
package oracle.jdeveloper.audit.analyzer;

import java.util.*;

public class IssueReport {
    private final Rule rule;
    private final Object construct;
    private final Map<String, Object> parameters = new LinkedHashMap<>();
    public IssueReport() { this(null, null); }
    public IssueReport(Rule rule, Object construct) { this.rule = rule; this.construct = construct; }
    public Rule getRule() { return rule; }
    public Object getConstruct() { return construct; }
    public void addParameter(String name, Object value) { parameters.put(name == null ? "p" + parameters.size() : name, value); }
    public Map<String, Object> getParameters() { return parameters; }
    /** Where the construct is: an XPath-like path of element names, "@attr" for an attribute. */
    public String getLocation() {
        Object c = construct;
        if (c instanceof org.w3c.dom.Attr) { org.w3c.dom.Attr a = (org.w3c.dom.Attr) c; return path(a.getOwnerElement()) + "/@" + a.getName(); }
        if (c instanceof org.w3c.dom.Node) return path((org.w3c.dom.Node) c);
        return String.valueOf(c);
    }
    private static String path(org.w3c.dom.Node n) {
        if (n == null || n.getNodeType() == org.w3c.dom.Node.DOCUMENT_NODE) return "";
        return path(n.getParentNode()) + "/" + n.getNodeName();
    }
    public String toString() { return rule + " at " + getLocation() + (parameters.isEmpty() ? "" : " " + parameters.values()); }
}
