// Stand-in for the IDE host: oracle.webservices.model.Port, a web service port with its name.
package oracle.webservices.model;

public class Port {
    public Port() {}
    public Port(javax.xml.namespace.QName name) { _name = name; }
    private javax.xml.namespace.QName _name;
    public javax.xml.namespace.QName getName() { return _name; }
}
