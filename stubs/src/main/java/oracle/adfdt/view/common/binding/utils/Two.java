// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.Two, a pair of values.
package oracle.adfdt.view.common.binding.utils;

public class Two<T0, T1> {
    public Two() {}
    private T0 _one;
    private T1 _two;
    public Two(T0 one, T1 two) { _one = one; _two = two; }
    public T0 getOne() { return _one; }
    public T1 getTwo() { return _two; }
}
