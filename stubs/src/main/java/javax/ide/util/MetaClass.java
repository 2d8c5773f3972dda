// Stand-in for the IDE host: javax.ide.util.MetaClass, a plain placeholder the extension compiles against.
package javax.ide.util;

public class MetaClass<T> {
    public MetaClass() {}
}
