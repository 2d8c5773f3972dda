// Stand-in for the IDE host: oracle.jdeveloper.el.ELManager, the registered EL variable providers, and EL lookups through them.
package oracle.jdeveloper.el;

public class ELManager {
    public ELManager() {}
    private static final ELManager _INSTANCE = new ELManager();
    public static ELManager getELManager() { return _INSTANCE; }
    private final java.util.List<VariableProvider> _providers = new java.util.ArrayList<>();
    public synchronized void registerVariableProvider(VariableProvider p) { if (p != null && !_providers.contains(p)) _providers.add(p); }
    public synchronized java.util.List<VariableProvider> getVariableProviders() { return new java.util.ArrayList<>(_providers); }
    /** The dot-separated names of an expression without its #{ }: "a.b" gives [a, b]. */
    public java.util.List<String> tokenizeExpression(String expression) { java.util.List<String> l = new java.util.ArrayList<>(); if (expression != null) for (String t : expression.split("\\.")) if (!t.trim().isEmpty()) l.add(t.trim()); return l; }
    /** The property the tokens name, from the first provider for the context that knows it. */
    public Property getProperty(oracle.ide.Context context, Object location, ELType type, java.util.List tokens, java.util.Map cache) { for (VariableProvider p : getVariableProviders()) { if (!p.supportsContext(context, location, type)) continue; Property r = p.getProperty(context, location, type, tokens); if (r != null) return r; } return null; }
}
