// Stand-in for the IDE host: oracle.adfdt.model.binding.NameGenerator, makes binding ids.
package oracle.adfdt.model.binding;

public class NameGenerator {
    public NameGenerator() {}
    /** A binding id from the base name not used yet in the page definition: base, base1, base2... */
    public String generateBindingId(oracle.adfdt.model.objects.PageDefinition pageDefinition, oracle.adfdt.model.objects.ControlBinding binding, String baseName) {
        String id = baseName;
        for (int i = 1; pageDefinition != null && pageDefinition.findElementObject(id) != null; i++) id = baseName + i;
        return id;
    }
}
