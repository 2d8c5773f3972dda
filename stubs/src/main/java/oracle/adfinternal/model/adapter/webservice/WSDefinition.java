// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSDefinition, a web service data control's definition read from its DataControls.dcx Source (WSDL, service, connection, operations by port).
package oracle.adfinternal.model.adapter.webservice;

public class WSDefinition extends oracle.adf.model.adapter.AbstractDefinition {
    public WSDefinition() {}
    private String _wsdl, _connectionName;
    private javax.xml.namespace.QName _serviceName;
    private final java.util.Map<String, Object> _operations = new java.util.LinkedHashMap<>();
    private WSConnection _connection = new WSConnection();
    /**
     * Read from the data control's Source definition: its wsdl attribute, and a service element
     * (name, namespace, connection) with port elements holding the operation elements the data
     * control exposes.
     */
    public WSDefinition(org.w3c.dom.Element definition) {
        setName(definition.getAttribute("name"));
        _wsdl = definition.getAttribute("wsdl");
        org.w3c.dom.Element service = (org.w3c.dom.Element) definition.getElementsByTagNameNS("*", "service").item(0);
        if (service == null) return;
        _connectionName = service.getAttribute("connection");
        _serviceName = new javax.xml.namespace.QName(service.getAttribute("namespace"), service.getAttribute("name"));
        java.util.List<oracle.webservices.model.Port> ports = new java.util.ArrayList<>();
        org.w3c.dom.NodeList portElements = service.getElementsByTagNameNS("*", "port");
        for (int i = 0; i < portElements.getLength(); i++) {
            org.w3c.dom.Element port = (org.w3c.dom.Element) portElements.item(i);
            ports.add(new oracle.webservices.model.Port(new javax.xml.namespace.QName(_serviceName.getNamespaceURI(), port.getAttribute("name"))));
            java.util.List<String> operations = new java.util.ArrayList<>();
            org.w3c.dom.NodeList ops = port.getElementsByTagNameNS("*", "operation");
            for (int j = 0; j < ops.getLength(); j++) operations.add(((org.w3c.dom.Element) ops.item(j)).getAttribute("name"));
            if (!operations.isEmpty()) _operations.put(port.getAttribute("name"), operations);
        }
        _connection = new WSConnection(_connectionName, new WSModel(new oracle.webservices.model.Service(_serviceName, ports)));
    }
    // The WSDL, the operations of the data control by port name (ports without operations are left out), and the service model.
    public Object getWSDL() { return _wsdl; }
    public java.util.Map<String, Object> getDCOperations() { return _operations; }
    public WSModel getModel() { return getConnection().getModel(); }
    public java.lang.Object getServiceName() { return _serviceName; }
    public String getConnectionName() { return _connectionName; }
    public WSConnection getConnection() { return _connection; }
}
