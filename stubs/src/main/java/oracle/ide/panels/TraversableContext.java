// Stand-in for the IDE host: oracle.ide.panels.TraversableContext, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class TraversableContext {
    public TraversableContext() {}
}
