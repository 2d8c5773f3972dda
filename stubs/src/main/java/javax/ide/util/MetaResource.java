// Stand-in for the IDE host: javax.ide.util.MetaResource, a plain placeholder the extension compiles against.
package javax.ide.util;

public class MetaResource {
    public MetaResource() {}
}
