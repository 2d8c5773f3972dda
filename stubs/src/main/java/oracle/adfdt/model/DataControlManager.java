// Stand-in for the IDE host: oracle.adfdt.model.DataControlManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model;

public class DataControlManager {
    public DataControlManager() {}
}
