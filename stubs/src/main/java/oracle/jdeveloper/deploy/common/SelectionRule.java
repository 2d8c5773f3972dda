// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.SelectionRule, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.common;

public class SelectionRule {
    public SelectionRule() {}
}
