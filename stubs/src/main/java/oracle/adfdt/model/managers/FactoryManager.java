// Stand-in for the IDE host: oracle.adfdt.model.managers.FactoryManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.managers;

public class FactoryManager {
    public FactoryManager() {}
}
