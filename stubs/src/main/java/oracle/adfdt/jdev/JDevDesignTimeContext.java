// Stand-in for the IDE host: oracle.adfdt.jdev.JDevDesignTimeContext, a plain placeholder the extension compiles against.
package oracle.adfdt.jdev;

public class JDevDesignTimeContext extends oracle.adfdt.ADFDesignTimeContext {
    public JDevDesignTimeContext() {}
    public oracle.adfdt.model.objects.PageDefinition findPageDefinition() { return null; }
}
