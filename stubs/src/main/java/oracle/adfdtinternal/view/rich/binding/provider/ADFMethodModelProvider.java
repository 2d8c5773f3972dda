// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodModelProvider {
    public ADFMethodModelProvider() {}
}
