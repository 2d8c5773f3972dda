// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.audit.xdf.DependencyProvider, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.audit.xdf;

public interface DependencyProvider {
}
