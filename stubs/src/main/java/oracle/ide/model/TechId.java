// Stand-in for the IDE host: oracle.ide.model.TechId, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechId {
    public TechId() {}
}
