// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.wizard.rest.RestConnectionPanel, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.adapter.webservice.wizard.rest;

public class RestConnectionPanel {
    public RestConnectionPanel() {}
}
