// Stand-in for the IDE host: oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.controller.adfc.source.ui;

public class BaseAttributeValueItemProvider {
    public BaseAttributeValueItemProvider() {}
}
