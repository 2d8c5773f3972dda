// Stand-in for the IDE host: oracle.mds.config.MDSConfig, the settings an MDS instance runs on: types, persistence (stores), customization, file types.
package oracle.mds.config;

public class MDSConfig {
    private Object _typeConfig;
    private PConfig _pConfig;
    private CustConfig _custConfig;
    private Object _fileTypeConfig;
    public MDSConfig() {}
    /** Read from an application's adf-config.xml: its cust-config element (type and file-type settings: none here). */
    public MDSConfig(java.net.URL adfConfigURL) throws MDSConfigurationException {
        try (java.io.InputStream in = adfConfigURL.openStream()) {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.NodeList l = f.newDocumentBuilder().parse(in).getElementsByTagNameNS("http://xmlns.oracle.com/mds/config", "cust-config");
            if (l.getLength() > 0) _custConfig = new CustConfig((org.w3c.dom.Element) l.item(0));
        } catch (Exception e) {
            throw new MDSConfigurationException("cannot read " + adfConfigURL, e);
        }
    }
    public MDSConfig(Object typeConfig, PConfig pConfig, CustConfig custConfig, Object fileTypeConfig) {
        _typeConfig = typeConfig; _pConfig = pConfig; _custConfig = custConfig; _fileTypeConfig = fileTypeConfig;
    }
    /** The application's settings joined with the components' (which add nothing here). */
    public MDSConfig(MDSConfig appConfig, java.util.List<MDSComponentConfig> componentConfigs) {
        this(appConfig._typeConfig, appConfig._pConfig, appConfig._custConfig, appConfig._fileTypeConfig);
    }
    public java.lang.Object getTypeConfig() { return _typeConfig; }
    public PConfig getPConfig() { return _pConfig; }
    public CustConfig getCustConfig() { return _custConfig; }
    public Object getFileTypeConfig() { return _fileTypeConfig; }
}
