// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.MethodBinding, the signature of a method an attribute binds to.
package oracle.jdevimpl.webapp.faces.backingfile;

public interface MethodBinding {
    String getPropertyName();
    String[][] getParameters();
    String getReturnType();
}
