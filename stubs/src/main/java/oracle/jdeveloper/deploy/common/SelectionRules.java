// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.SelectionRules, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class SelectionRules {
    public SelectionRules() {}
}
