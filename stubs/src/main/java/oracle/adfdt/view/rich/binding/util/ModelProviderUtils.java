// Stand-in for the IDE host: oracle.adfdt.view.rich.binding.util.ModelProviderUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.rich.binding.util;

public class ModelProviderUtils {
    public ModelProviderUtils() {}
    public static oracle.adfdt.view.unified.binding.provider.api.TableModelProvider getTableModelProvider(oracle.adfdt.ADFDesignTimeContext a0, oracle.adfdt.model.objects.PageDefinition a1, String a2) { return null; }
}
