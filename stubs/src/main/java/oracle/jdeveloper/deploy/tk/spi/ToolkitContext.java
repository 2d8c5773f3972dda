// Stand-in for the IDE host: oracle.jdeveloper.deploy.tk.spi.ToolkitContext, the IDE context a deployment toolkit works in.
package oracle.jdeveloper.deploy.tk.spi;

public class ToolkitContext {
    private oracle.ide.Context _ideContext;

    public ToolkitContext() {}

    public ToolkitContext(oracle.ide.Context ideContext) { _ideContext = ideContext; }

    public oracle.ide.Context getIdeContext() { return _ideContext; }
}
