// Stand-in for the IDE host: oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileException extends Exception {
    public StandaloneMetadataFileException() {}
}
