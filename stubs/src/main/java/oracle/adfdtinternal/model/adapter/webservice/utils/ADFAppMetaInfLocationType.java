// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.utils.ADFAppMetaInfLocationType, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.adapter.webservice.utils;

public class ADFAppMetaInfLocationType {
    public ADFAppMetaInfLocationType() {}
    public static void createEmptyWSMAssembly(oracle.ide.model.Workspace a0) {  }
}
