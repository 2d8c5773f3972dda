// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.insight.CollectionModelProperty, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.insight;

public class CollectionModelProperty {
    public CollectionModelProperty() {}
    public String getType() { return null; }
    public String getComponentType() { return null; }
}
