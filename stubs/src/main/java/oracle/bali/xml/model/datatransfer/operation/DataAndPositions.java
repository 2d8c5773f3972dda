// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.DataAndPositions, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.datatransfer.operation;

public class DataAndPositions {
    public DataAndPositions() {}
}
