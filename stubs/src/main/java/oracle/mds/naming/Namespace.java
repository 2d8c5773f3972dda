// Stand-in for the IDE host: oracle.mds.naming.Namespace, a plain placeholder the extension compiles against.
package oracle.mds.naming;

public class Namespace {
    public Namespace() {}
}
