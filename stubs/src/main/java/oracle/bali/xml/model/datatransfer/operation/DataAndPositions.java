// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.DataAndPositions, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.datatransfer.operation;

public class DataAndPositions {
    public DataAndPositions() {}
    private oracle.javatools.datatransfer.TransferDataInfo _info;
    private java.util.List _positions;
    public DataAndPositions(oracle.javatools.datatransfer.TransferDataInfo info, java.util.List positions) { _info = info; _positions = positions; }
    public oracle.javatools.datatransfer.TransferDataInfo getDataInfo() { return _info; }
}
