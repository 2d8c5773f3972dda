// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSModel, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.webservice;

public class WSModel {
    public WSModel() {}
    public oracle.webservices.model.Service getService(Object serviceName) { return null; }
}
