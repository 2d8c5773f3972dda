// Stand-in for the IDE host: oracle.adfdt.view.rich.binding.util.ModelProviderUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.rich.binding.util;

public class ModelProviderUtils {
    public ModelProviderUtils() {}
}
