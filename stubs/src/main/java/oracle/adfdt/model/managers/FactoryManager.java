// Stand-in for the IDE host: oracle.adfdt.model.managers.FactoryManager, the binding element factories by namespace.
package oracle.adfdt.model.managers;

public class FactoryManager {
    public FactoryManager() {}
    private static final FactoryManager _INSTANCE = new FactoryManager();
    public static FactoryManager getInstance() { return _INSTANCE; }
    private final java.util.Map<String, oracle.adfdt.model.objects.ElementObjectFactory> _factories = new java.util.LinkedHashMap<>();
    /** Registers the factory of the binding elements of its namespace. */
    public void registerFactory(oracle.adfdt.model.objects.ElementObjectFactory f) { _factories.put(f.getNameSpaceUrl(), f); }
    public oracle.adfdt.model.objects.ElementObjectFactory getFactory(String namespace) { return _factories.get(namespace); }
}
