// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFIteratorModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFIteratorModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFIteratorModelProvider() {}
}
