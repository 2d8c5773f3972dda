// Stand-in for the IDE host: oracle.jdeveloper.el.VariableProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

/**
 * Every method returns null or false, so ELManager skips this provider: supportsContext is false
 * for any context.
 */
public class VariableProvider {
    public VariableProvider() {}
    public String getShortLabel() { return null; }
    public String getLongLabel() { return null; }
    public javax.swing.Icon getIcon() { return null; }
    public String getToolTipText() { return null; }
    public boolean supportsContext(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType) { return false; }
    public java.util.Set<oracle.jdeveloper.el.Property> getVariables(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType, java.util.Map cache) { return null; }
    public java.util.Set<oracle.jdeveloper.el.Property> getVariables(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType) { return null; }
    public java.util.Set getProperties(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType, java.util.List variableNameTokens, java.util.Map cache) { return null; }
    public java.util.Set getProperties(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType, java.util.List variableNameTokens) { return null; }
    public oracle.jdeveloper.el.Property getProperty(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType elType, java.util.List propertyNameTokens) { return null; }
}
