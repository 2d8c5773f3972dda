// Stand-in for the IDE host: oracle.adfdt.common.resource.ADFCommonDtResources, a plain placeholder the extension compiles against.
package oracle.adfdt.common.resource;

public class ADFCommonDtResources {
    public ADFCommonDtResources() {}
    public static String get(String key) { return key; }
}
