// Stand-in for the IDE host: oracle.ide.model.RelativeDirectoryElement, a plain placeholder the extension compiles against.
package oracle.ide.model;

public interface RelativeDirectoryElement {
}
