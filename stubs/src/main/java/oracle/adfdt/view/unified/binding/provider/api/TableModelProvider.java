// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.api.TableModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider.api;

public class TableModelProvider {
    public TableModelProvider() {}
}
