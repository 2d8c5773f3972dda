// Stand-in for the IDE host: oracle.adfdt.model.objects.Application, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Application {
    public Application() {}
    public oracle.adfdt.ADFDesignTimeContext getDesigntimeContext() { return null; }
}
