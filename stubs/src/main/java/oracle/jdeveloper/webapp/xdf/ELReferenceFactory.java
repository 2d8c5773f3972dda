// Stand-in for the IDE host: oracle.jdeveloper.webapp.xdf.ELReferenceFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.xdf;

public class ELReferenceFactory {
    public ELReferenceFactory() {}
}
