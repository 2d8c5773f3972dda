// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.AuditContext, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.analyzer;

public class AuditContext {
    public AuditContext() {}
}
