// Stand-in for the IDE host: oracle.bali.xml.model.XmlView, a view over an XmlModel: reads and edits go to the model's document.
package oracle.bali.xml.model;

public class XmlView extends AbstractModel {
    private XmlModel _baseModel;
    private boolean _readOnly;
    public XmlView() {}
    public XmlView(XmlModel baseModel) { setBaseModel(baseModel); }
    public void setBaseModel(XmlModel model) { _baseModel = model; if (model != null) _context = model.getContext(); }
    public XmlModel getBaseModel() { return _baseModel; }
    public org.w3c.dom.Document getDocument() { return _baseModel == null ? _document : _baseModel.getDocument(); }
    public XmlContext getContext() { return _baseModel == null ? _context : _baseModel.getContext(); }
    public boolean isReadOnly() { return _readOnly; }
    public void setReadOnly(boolean readOnly) { _readOnly = readOnly; }
    public void acquireReadLock() { if (_baseModel != null) _baseModel.acquireReadLock(); else super.acquireReadLock(); }
    public void releaseReadLock() { if (_baseModel != null) _baseModel.releaseReadLock(); else super.releaseReadLock(); }
    public void startTransaction(String name) { if (_baseModel != null) _baseModel.startTransaction(name); else super.startTransaction(name); }
    public void commitTransaction() throws XmlCommitException { if (_baseModel != null) _baseModel.commitTransaction(); else super.commitTransaction(); }
    public void rollbackTransaction() { if (_baseModel != null) _baseModel.rollbackTransaction(); else super.rollbackTransaction(); }
}
