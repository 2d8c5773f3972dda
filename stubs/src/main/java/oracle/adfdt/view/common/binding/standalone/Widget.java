// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.Widget, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public class Widget {
    public Widget() {}
    public oracle.adfdt.view.common.binding.creator.v2.CreatorParams createBaseCreatorParams(org.w3c.dom.Node a0) { return null; }
    public oracle.adfdt.view.common.binding.creator.v2.CreatorResult create(oracle.adfdt.view.common.binding.creator.v2.CreatorParams a0) { return null; }
}
