// Stand-in for the IDE host: oracle.javatools.datatransfer.TransferDataInfo, one flavor of transferred data, with its data, rank and metadata.
package oracle.javatools.datatransfer;

public class TransferDataInfo {
    public TransferDataInfo() {}
    private java.awt.datatransfer.DataFlavor _flavor;
    private Object _data;
    private float _rank;
    private java.util.Map _metadata;
    public TransferDataInfo(java.awt.datatransfer.DataFlavor flavor, Object data, float rank, java.util.Map metadata) { _flavor = flavor; _data = data; _rank = rank; _metadata = metadata; }
    public java.awt.datatransfer.DataFlavor getDataFlavor() { return _flavor; }
    public float getSuitabilityRank() { return _rank; }
    public Object getData(FetchMode mode, boolean allowUserInteraction) throws java.io.IOException { return _data; }
}
