// Stand-in for the IDE host: oracle.javatools.data.StructureChangeListener, hears HashStructure changes.
package oracle.javatools.data;

public interface StructureChangeListener {
    void structureValuesChanged(StructureChangeEvent event);
}
