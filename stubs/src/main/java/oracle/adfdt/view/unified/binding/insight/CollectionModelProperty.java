// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.insight.CollectionModelProperty, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.insight;

public class CollectionModelProperty extends oracle.jdeveloper.el.Property {
    public CollectionModelProperty() {}
    public String getType() { return null; }
    public String getComponentType() { return null; }
    public CollectionModelProperty(oracle.adfdt.model.objects.CtrlHier binding) {}
}
