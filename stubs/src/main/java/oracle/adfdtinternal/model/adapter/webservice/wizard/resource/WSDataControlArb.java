// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.wizard.resource.WSDataControlArb, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.adapter.webservice.wizard.resource;

public class WSDataControlArb {
    public WSDataControlArb() {}
    // Texts of the web service data control by number (plain: the number and the arguments).
    public static String getString(int id) { return "Web service data control message " + id; }
    public static String format(int id, Object[] args) { return getString(id) + (args == null ? "" : ": " + java.util.Arrays.toString(args)); }
}
