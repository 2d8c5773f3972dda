// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.wizard.resource.WSDataControlArb, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.adapter.webservice.wizard.resource;

public class WSDataControlArb {
    public WSDataControlArb() {}
}
