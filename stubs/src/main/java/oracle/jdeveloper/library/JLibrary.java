// Stand-in for the IDE host: oracle.jdeveloper.library.JLibrary, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public interface JLibrary {
}
