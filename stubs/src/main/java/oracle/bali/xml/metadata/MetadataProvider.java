// Stand-in for the IDE host: oracle.bali.xml.metadata.MetadataProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class MetadataProvider {
    public MetadataProvider() {}
}
