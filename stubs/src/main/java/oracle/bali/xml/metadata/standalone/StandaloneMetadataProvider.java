// Stand-in for the IDE host: oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider, design-time metadata read from the metadata files it is given (parsed with JAXP).
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataProvider extends oracle.bali.xml.metadata.MetadataProvider {
    private final java.util.List<org.w3c.dom.Document> documents = new java.util.ArrayList<>();
    public StandaloneMetadataProvider() {}
    /** Reads every metadata file; a missing or malformed one is a StandaloneMetadataFileException. */
    public static StandaloneMetadataProvider create(java.util.List<java.net.URL> urls) throws StandaloneMetadataFileException {
        StandaloneMetadataProvider p = new StandaloneMetadataProvider();
        for (java.net.URL url : urls) {
            try (java.io.InputStream in = url.openStream()) {
                javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                p.documents.add(f.newDocumentBuilder().parse(in));
            } catch (Exception e) {
                StandaloneMetadataFileException ex = new StandaloneMetadataFileException();
                ex.initCause(e);
                throw ex;
            }
        }
        return p;
    }
    public static StandaloneMetadataProvider create(java.net.URL[] urls) throws StandaloneMetadataFileException { return create(java.util.Arrays.asList(urls)); }
    public java.util.List<org.w3c.dom.Document> getMetadataDocuments() { return java.util.Collections.unmodifiableList(documents); }
}
