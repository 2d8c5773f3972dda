// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingGenerator, creates executables of the page definition.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingGenerator {
    public ADFBindingGenerator() {}
    /** The iterator <collection>Iterator over the collection, added (and saved) when the page definition has none. */
    public static oracle.adfdt.model.objects.IteratorBinding createIteratorBinding(oracle.adfdt.model.objects.Application app, oracle.adfdt.model.objects.PageDefinition pageDef, oracle.adfdt.model.objects.DataControl dc, oracle.binding.meta.NamedDefinition def) {
        String id = def.getName() + "Iterator";
        oracle.adfdt.model.objects.BaseElementObject o = pageDef.findElementObject(id);
        if (o instanceof oracle.adfdt.model.objects.IteratorBinding) return (oracle.adfdt.model.objects.IteratorBinding) o;
        org.w3c.dom.Element e = pageDef.addElement("executables", "iterator", id);
        e.setAttribute("Binds", def.getName());
        if (dc != null) e.setAttribute("DataControl", dc.getId());
        e.setAttribute("RangeSize", "25");
        pageDef.save();
        return (oracle.adfdt.model.objects.IteratorBinding) pageDef.findElementObject(id);
    }
}
