// Stand-in for the IDE host: oracle.ide.net.DefaultURLFilter, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class DefaultURLFilter {
    public DefaultURLFilter() {}
}
