// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry, a plain placeholder the extension compiles against.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContextRegistry {
    public RescatContextRegistry() {}
}
