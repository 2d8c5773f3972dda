// Stand-in for the IDE host: oracle.mds.core.MetadataObject, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class MetadataObject {
    public MetadataObject() {}
}
