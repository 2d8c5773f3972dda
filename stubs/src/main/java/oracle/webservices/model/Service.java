// Stand-in for the IDE host: oracle.webservices.model.Service, a plain placeholder the extension compiles against.
package oracle.webservices.model;

public class Service {
    public Service() {}
}
