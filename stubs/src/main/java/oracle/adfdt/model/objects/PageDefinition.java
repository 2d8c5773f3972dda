// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinition, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class PageDefinition {
    public PageDefinition() {}
    public void removeElementObject(oracle.adfdt.model.objects.BaseElementObject a0) {}
    public oracle.adfdt.model.objects.Variable findVariable(String a0) { return null; }
    public oracle.adfdt.model.objects.Variable createVariable() { return null; }
    public void addVariable(oracle.adfdt.model.objects.Variable a0) {}
    public VariablesIterator getOrCreateVariablesIterator() { return new VariablesIterator(); }
    public void addControlBinding(ControlBinding binding) {}
}
