// Stand-in for the IDE host (ADF model design time): oracle.adfdtinternal.model.ide.adapter.AdapterDCHelper, writes the bean definitions of an adapter data control's structure (plain: there are no adapter data controls outside the host).
package oracle.adfdtinternal.model.ide.adapter;

public class AdapterDCHelper {
    public AdapterDCHelper() {}

    public static void addCreatableTypesWithCallback(oracle.adfdt.model.datacontrols.JUDTAdapterDataControl dataControl,
                                                     oracle.binding.meta.StructureDefinition structure, Object callback) {}
}
