// Stand-in for the IDE host: oracle.jdeveloper.library.JLibrary, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public interface JLibrary {
    default oracle.ide.net.URLPath getClassPath() { return null; }
    default java.lang.String getID() { return null; }
    default void setClassPath(oracle.ide.net.URLPath a0) {  }
    default void setDeployedByDefault(boolean a0) {  }
    default void setLocked(boolean a0) {  }
    default void setDeployedByDefault(java.lang.Boolean a0) {  }
    default java.lang.String getName() { return null; }
    default boolean getDeployedByDefault() { return false; }
}
