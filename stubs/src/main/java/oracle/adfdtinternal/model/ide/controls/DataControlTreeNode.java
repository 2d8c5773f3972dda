// Stand-in for the IDE host: oracle.adfdtinternal.model.ide.controls.DataControlTreeNode, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.ide.controls;

/**
 * Pairs a definition with its data control, both null by default.
 */
public class DataControlTreeNode {
    public DataControlTreeNode() {}
    private oracle.binding.meta.NamedDefinition _definition;
    private oracle.adfdt.model.objects.DataControl _dataControl;
    public DataControlTreeNode(oracle.binding.meta.NamedDefinition definition, oracle.adfdt.model.objects.DataControl dataControl) { _definition = definition; _dataControl = dataControl; }
    public oracle.binding.meta.NamedDefinition getDefinition() { return _definition; }
    public oracle.adfdt.model.objects.DataControl getDataControl() { return _dataControl; }
}
