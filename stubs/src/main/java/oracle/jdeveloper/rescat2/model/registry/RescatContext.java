// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.registry.RescatContext, a plain placeholder the extension compiles against.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContext {
    public RescatContext() {}
    public javax.naming.Context getConnectionContext() { return null; }
    public void flushChanges() {  }
}
