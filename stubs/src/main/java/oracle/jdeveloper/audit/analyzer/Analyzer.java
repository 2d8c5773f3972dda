// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.Analyzer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.analyzer;

public class Analyzer {
    public Analyzer() {}
}
