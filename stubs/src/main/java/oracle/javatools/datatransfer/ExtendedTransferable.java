// Stand-in for the IDE host: oracle.javatools.datatransfer.ExtendedTransferable, transferred data as a list of TransferDataInfos.
package oracle.javatools.datatransfer;

public class ExtendedTransferable {
    public ExtendedTransferable() {}
    private final java.util.List<TransferDataInfo> _infos = new java.util.ArrayList<>();
    public ExtendedTransferable(TransferDataInfo... infos) { _infos.addAll(java.util.Arrays.asList(infos)); }
    public java.util.List<TransferDataInfo> getDataInfos(java.awt.datatransfer.DataFlavor flavor) { java.util.List<TransferDataInfo> l = new java.util.ArrayList<>(); for (TransferDataInfo i : _infos) if (flavor == null || flavor.equals(i.getDataFlavor())) l.add(i); return l; }
}
