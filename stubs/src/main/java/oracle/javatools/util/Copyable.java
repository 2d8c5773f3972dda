// Stand-in for the IDE host: oracle.javatools.util.Copyable, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public interface Copyable {
}
