// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.Widget, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public class Widget {
    public Widget() {}
    public oracle.adfdt.view.common.binding.creator.v2.CreatorParams createBaseCreatorParams(org.w3c.dom.Node a0) { return null; }
    public oracle.adfdt.view.common.binding.creator.v2.CreatorResult create(oracle.adfdt.view.common.binding.creator.v2.CreatorParams a0) { return null; }
    private oracle.adfdt.view.common.binding.provider.ModelProvider _modelProvider;
    private java.util.List<String> _inclusionContext;
    public Widget(oracle.adfdt.view.common.binding.provider.ModelProvider modelProvider, java.util.List<String> inclusionContext) { _modelProvider = modelProvider; _inclusionContext = inclusionContext; }
    public oracle.adfdt.view.common.binding.provider.ModelProvider getModelProvider() { return _modelProvider; }
    public java.util.List<String> getInclusionContext() { return _inclusionContext; }
}
