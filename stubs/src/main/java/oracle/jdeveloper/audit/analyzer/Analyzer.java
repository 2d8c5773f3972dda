// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.Analyzer, base of audit analyzers; the host calls their enter/exit methods by parameter type.
package oracle.jdeveloper.audit.analyzer;

public abstract class Analyzer {
    private boolean enabled = true;
    public Analyzer() {}
    /** Switches the analyzer off for the rest of the current file. */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public boolean isApplicationContentSupported() { return false; }
    /** Called for the document, each element and each attribute (enter before the children, exit after); subclasses override what they check. */
    public void enter(AuditContext context, org.w3c.dom.Document document) {}
    public void exit(AuditContext context, org.w3c.dom.Document document) {}
    public void enter(AuditContext context, org.w3c.dom.Element element) {}
    public void exit(AuditContext context, org.w3c.dom.Element element) {}
    public void enter(AuditContext context, org.w3c.dom.Attr attr) {}
    public void exit(AuditContext context, org.w3c.dom.Attr attr) {}
}
