// Stand-in for the IDE host: oracle.javatools.util.Pair, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class Pair<T0, T1> {
    public Pair() {}
    public oracle.jdeveloper.webservices.model.policy.IPolicyModel getSecond() { return null; }
}
