// Stand-in for the IDE host: oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataProvider {
    public StandaloneMetadataProvider() {}
}
