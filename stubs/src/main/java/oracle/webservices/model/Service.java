// Stand-in for the IDE host: oracle.webservices.model.Service, a plain placeholder the extension compiles against.
package oracle.webservices.model;

public class Service {
    public Service() {}
    private javax.xml.namespace.QName _name;
    private final java.util.Map<String, Port> _ports = new java.util.LinkedHashMap<>();
    public javax.xml.namespace.QName getName() { return _name; }
    public Port getPort(String name) { return _ports.get(name); }
}
