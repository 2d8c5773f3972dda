// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFOperationModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFOperationModelProvider {
    public ADFOperationModelProvider() {}
}
