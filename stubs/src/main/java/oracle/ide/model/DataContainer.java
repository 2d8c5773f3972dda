// Stand-in for the IDE host: oracle.ide.model.DataContainer, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class DataContainer {
    public DataContainer() {}
}
