// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.Rule, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.analyzer;

public class Rule {
    public Rule() {}
}
