// Stand-in for the IDE host: oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider, base of the providers of attribute values offered in the inspector.
package oracle.adfdt.controller.adfc.source.ui;

public abstract class BaseAttributeValueItemProvider {
    public BaseAttributeValueItemProvider() {}
    private oracle.bali.xml.model.metadata.PropertyEditorContext _ctx;
    public abstract java.util.List<oracle.bali.xml.util.AttributeValueItem> getAttributeValueItems();
    public boolean hasCustomRenderer() { return false; }
    public javax.swing.ListCellRenderer getCustomListCellRenderer(oracle.bali.xml.util.AttributeValueItem item) { return null; }
    public boolean isConstrainedToEnumeration() { return false; }
    public void setContext(oracle.bali.xml.model.metadata.PropertyEditorContext ctx) { _ctx = ctx; }
    public void clearContext() { _ctx = null; }
    /** The element owning the edited attribute. */
    protected org.w3c.dom.Element getAttachedElement() { org.w3c.dom.Node n = _ctx == null ? null : _ctx.getOwnerNode(); return n instanceof org.w3c.dom.Element ? (org.w3c.dom.Element) n : null; }
}
