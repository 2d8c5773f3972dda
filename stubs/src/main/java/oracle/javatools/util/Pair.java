// Stand-in for the IDE host: oracle.javatools.util.Pair, a pair of values.
package oracle.javatools.util;

public class Pair<T0, T1> {
    private T0 _first;
    private T1 _second;
    public Pair() {}
    public Pair(T0 first, T1 second) { _first = first; _second = second; }
    public T0 getFirst() { return _first; }
    public T1 getSecond() { return _second; }
}
