// Stand-in for the IDE host (ADF model): oracle.adf.model.adapter.AbstractDefinition, the definition of an adapter data control: name, structure.
package oracle.adf.model.adapter;

public class AbstractDefinition implements oracle.binding.meta.DataControlDefinition {
    private String name;
    private oracle.binding.meta.StructureDefinition structure;

    public AbstractDefinition() {}

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setCachingMode(int mode) {}
    /** The data control's structure (plain: the one set, or an empty one). */
    public oracle.binding.meta.StructureDefinition getStructure() throws AdapterException {
        if (structure == null) structure = new oracle.binding.meta.StructureDefinition();
        return structure;
    }
}
