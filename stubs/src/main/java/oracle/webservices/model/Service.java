// Stand-in for the IDE host: oracle.webservices.model.Service, a web service with its name and its ports by local name.
package oracle.webservices.model;

public class Service {
    public Service() {}
    public Service(javax.xml.namespace.QName name, java.util.List<Port> ports) { _name = name; for (Port p : ports) _ports.put(p.getName().getLocalPart(), p); }
    private javax.xml.namespace.QName _name;
    private final java.util.Map<String, Port> _ports = new java.util.LinkedHashMap<>();
    public javax.xml.namespace.QName getName() { return _name; }
    public Port getPort(String name) { return _ports.get(name); }
}
