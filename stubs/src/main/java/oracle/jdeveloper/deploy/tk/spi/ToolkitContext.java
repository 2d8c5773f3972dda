// Stand-in for the IDE host: oracle.jdeveloper.deploy.tk.spi.ToolkitContext, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.tk.spi;

public class ToolkitContext {
    public ToolkitContext() {}
}
