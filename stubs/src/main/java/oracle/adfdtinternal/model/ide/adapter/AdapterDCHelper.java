// Stand-in for the IDE host: oracle.adfdtinternal.model.ide.adapter.AdapterDCHelper, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.ide.adapter;

public class AdapterDCHelper {
    public AdapterDCHelper() {}
}
