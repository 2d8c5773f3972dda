// Stand-in for the IDE host: oracle.adfdt.model.objects.VariablesIterator, the page definition's variables iterator (id "variables").
package oracle.adfdt.model.objects;

public class VariablesIterator extends Executable {
    public VariablesIterator() {}
}
