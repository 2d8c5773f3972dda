// Stand-in for the IDE host: oracle.ide.model.Locatable, a plain placeholder the extension compiles against.
package oracle.ide.model;

public interface Locatable {
}
