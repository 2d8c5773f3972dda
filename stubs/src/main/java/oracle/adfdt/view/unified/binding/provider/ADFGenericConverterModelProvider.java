// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.ADFGenericConverterModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider;

public class ADFGenericConverterModelProvider {
    public ADFGenericConverterModelProvider() {}
}
