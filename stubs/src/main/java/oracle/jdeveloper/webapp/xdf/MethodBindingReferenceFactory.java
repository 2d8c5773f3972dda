// Stand-in for the IDE host: oracle.jdeveloper.webapp.xdf.MethodBindingReferenceFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.xdf;

public class MethodBindingReferenceFactory {
    public MethodBindingReferenceFactory() {}
}
