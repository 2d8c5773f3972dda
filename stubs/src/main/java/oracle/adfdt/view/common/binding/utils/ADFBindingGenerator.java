// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingGenerator, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingGenerator {
    public ADFBindingGenerator() {}
    public static oracle.adfdt.model.objects.IteratorBinding createIteratorBinding(oracle.adfdt.model.objects.Application app, oracle.adfdt.model.objects.PageDefinition pageDef, oracle.adfdt.model.objects.DataControl dc, oracle.binding.meta.NamedDefinition def) { return null; }
}
