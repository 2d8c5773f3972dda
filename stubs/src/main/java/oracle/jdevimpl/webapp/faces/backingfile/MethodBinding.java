// Stand-in for the IDE host: oracle.jdevimpl.webapp.faces.backingfile.MethodBinding, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.faces.backingfile;

public class MethodBinding {
    public MethodBinding() {}
}
