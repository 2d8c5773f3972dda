// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSModel, the service model of a web service data control: its service by name.
package oracle.adfinternal.model.adapter.webservice;

public class WSModel {
    public WSModel() {}
    private final java.util.Map<Object, oracle.webservices.model.Service> _services = new java.util.LinkedHashMap<>();
    public WSModel(oracle.webservices.model.Service service) { _services.put(service.getName(), service); }
    /** The service of the name (a QName), or null. */
    public oracle.webservices.model.Service getService(Object serviceName) { return _services.get(serviceName); }
}
