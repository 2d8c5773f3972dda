// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodIteratorModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodIteratorModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFMethodIteratorModelProvider() {}
}
