// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingGenerator, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingGenerator {
    public ADFBindingGenerator() {}
}
