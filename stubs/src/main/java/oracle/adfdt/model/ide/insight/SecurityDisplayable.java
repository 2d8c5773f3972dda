// Stand-in for the IDE host: oracle.adfdt.model.ide.insight.SecurityDisplayable, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.insight;

public class SecurityDisplayable {
    public SecurityDisplayable() {}
}
