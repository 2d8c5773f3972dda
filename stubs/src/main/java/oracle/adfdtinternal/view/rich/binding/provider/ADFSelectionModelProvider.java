// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFSelectionModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

/**
 * The five-argument constructor ignores listDefinition and navigation here, keeping only the base
 * three.
 */
public class ADFSelectionModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFSelectionModelProvider() {}
    public ADFSelectionModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    public ADFSelectionModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition, Object listDefinition, boolean navigation) { super(dtContext, dataControl, definition); }
}
