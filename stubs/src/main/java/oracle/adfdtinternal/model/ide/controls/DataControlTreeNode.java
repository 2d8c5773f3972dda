// Stand-in for the IDE host: oracle.adfdtinternal.model.ide.controls.DataControlTreeNode, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.ide.controls;

public class DataControlTreeNode {
    public DataControlTreeNode() {}
}
