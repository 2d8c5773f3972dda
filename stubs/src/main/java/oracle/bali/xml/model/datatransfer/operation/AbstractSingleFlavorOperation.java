// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation, an operation that applies transferred data of one flavor at a DOM position.
package oracle.bali.xml.model.datatransfer.operation;

public abstract class AbstractSingleFlavorOperation {
    public AbstractSingleFlavorOperation() {}
    public abstract int getSupportedActions();
    public abstract String getDisplayName(oracle.bali.xml.model.AbstractModel model, oracle.javatools.datatransfer.TransferDataInfo data);
    public abstract float getSuitabilityRank();
    public abstract boolean apply(oracle.bali.xml.model.AbstractModel model, oracle.bali.xml.dom.position.DomPosition position, oracle.javatools.datatransfer.TransferDataInfo data, oracle.bali.xml.share.TransactionToken token) throws java.io.IOException, oracle.bali.xml.model.XmlCommitException;
    protected abstract java.awt.datatransfer.DataFlavor getRequiredDataFlavor();
    protected abstract java.util.List<DataAndPositions> getApplicableDataAndPositionsImpl(oracle.bali.xml.model.AbstractModel model, java.util.List positions, java.util.List dataInfos);
    /** The data of the required flavor that applies at the positions. */
    public java.util.List<DataAndPositions> getApplicableDataAndPositions(oracle.bali.xml.model.AbstractModel model, java.util.List positions, oracle.javatools.datatransfer.ExtendedTransferable data) { return getApplicableDataAndPositionsImpl(model, positions, data.getDataInfos(getRequiredDataFlavor())); }
}
