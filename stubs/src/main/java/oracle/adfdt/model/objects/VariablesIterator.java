// Stand-in for the IDE host: oracle.adfdt.model.objects.VariablesIterator, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class VariablesIterator {
    public VariablesIterator() {}
}
