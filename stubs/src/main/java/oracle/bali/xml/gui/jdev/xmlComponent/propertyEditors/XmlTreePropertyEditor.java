// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlTreePropertyEditor, a tree of the elements of some keys under the element of the editor's key; the selected element is the node of the editor's model.
package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;

/**
 * Builds its Swing tree lazily in getXmlComponent: a JTree in a scroll pane whose root is the node
 * resolved for the editor's key, holding the descendant elements whose local name matches the
 * element name of the tree-node key or any other key, nested as in the document. A selection
 * listener puts the chosen node into the component model and the view's selection, then refreshes
 * the child editors; _updating stops rebuilds from feeding back into it. Each base-model change
 * rebuilds the tree and reselects the view's first selected node. Labels come from the tree view's
 * metadata resolver, else the local name; the view's constructor here ignores its keys.
 */
public class XmlTreePropertyEditor extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<Object> {
    private XmlKey _treeNodeKey;
    private XmlKey[] _otherKeys;
    private JTree _tree;
    private javax.swing.JScrollPane _component;
    private XmlView _treeView;
    private boolean _updating;

    public XmlTreePropertyEditor() { super(); }

    // The keys of the elements the tree shows.
    public void setTreeNodeXmlKey(XmlKey key, XmlKey... otherKeys) { _treeNodeKey = key; _otherKeys = otherKeys; }
    public XmlKey getTreeNodeXmlKey() { return _treeNodeKey; }
    public XmlKey[] getTreeNodeOtherXmlKeys() { return _otherKeys == null || _otherKeys.length == 0 ? null : _otherKeys; }
    public org.w3c.dom.traversal.NodeFilter getNodeFilter() { return null; }
    public JTree getTree() { getXmlComponent(); return _tree; }

    public XmlView createTreeView() { return new XmlTreePropertyEditorView(getXmlComponentModel().getXmlKey(), _treeNodeKey, _otherKeys == null ? new XmlKey[0] : _otherKeys); }
    public void selectFirstRowIfNoCurrentSelection() { if (_tree.getSelectionCount() == 0 && _tree.getRowCount() > 1) _tree.setSelectionRow(1); }

    public java.awt.Component getXmlComponent() {
        if (_component == null) {
            _tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
            _tree.setRootVisible(true);
            _component = new javax.swing.JScrollPane(_tree);
            _tree.addTreeSelectionListener(e -> {
                if (_updating || getXmlComponentModel() == null) return;
                Object sel = _tree.getLastSelectedPathComponent();
                org.w3c.dom.Node n = sel == null ? null : (org.w3c.dom.Node) ((DefaultMutableTreeNode) sel).getUserObject();
                getXmlComponentModel().setNode(n);
                if (n != null) getXmlComponentModel().getView().getSelection().set(n);
                if (getXmlComponentWrapper() != null) getXmlComponentWrapper().updateChildXmlComponents();
            });
            if (getXmlComponentModel() != null && getXmlComponentModel().getView() != null) {
                _treeView = createTreeView();
                if (_treeView.getBaseModel() == null) _treeView.setBaseModel(getXmlComponentModel().getView().getBaseModel());
                getXmlComponentModel().getView().getBaseModel().addModelListener(ev -> updateXmlComponentFromPropertyValue());
            }
            updateXmlComponentFromPropertyValue();
            selectFirstRowIfNoCurrentSelection();
        }
        return _component;
    }

    // Rebuilds the tree from the document and selects the element selected in the view.
    public void updateXmlComponentFromPropertyValue() {
        if (_tree == null || getXmlComponentModel() == null) return;
        XmlComponentModel m = getXmlComponentModel();
        org.w3c.dom.Node root = new XmlComponentModel(m.getView(), m.getXmlKey(), m.getParentXmlComponentModel()).getNode();
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(root);
        if (root != null) _addChildren(top, root);
        _updating = true;
        try {
            ((DefaultTreeModel) _tree.getModel()).setRoot(top);
            for (int i = 0; i < _tree.getRowCount(); i++) _tree.expandRow(i);
            org.w3c.dom.Node[] sel = m.getView().getSelection().getSelectedNodesArray();
            for (int i = 0; i < _tree.getRowCount(); i++) {
                DefaultMutableTreeNode t = (DefaultMutableTreeNode) _tree.getPathForRow(i).getLastPathComponent();
                if (sel.length > 0 && t.getUserObject() == sel[0]) { _tree.setSelectionRow(i); m.setNode(sel[0]); }
            }
        } finally { _updating = false; }
        if (getXmlComponentWrapper() != null) getXmlComponentWrapper().updateChildXmlComponents();
    }

    private void _addChildren(DefaultMutableTreeNode parent, org.w3c.dom.Node node) {
        for (org.w3c.dom.Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE || !_isTreeNode(c)) continue;
            DefaultMutableTreeNode t = new DefaultMutableTreeNode(c) {
                public String toString() {
                    XmlMetadataResolver r = _treeView == null ? null : _treeView.getXmlMetadataResolver();
                    return r == null ? ((org.w3c.dom.Node) getUserObject()).getLocalName() : r.getMediumDisplayName((org.w3c.dom.Node) getUserObject(), null);
                }
            };
            parent.add(t);
            _addChildren(t, c);
        }
    }
    private boolean _isTreeNode(org.w3c.dom.Node n) {
        java.util.List<XmlKey> keys = new java.util.ArrayList<>();
        if (_treeNodeKey != null) keys.add(_treeNodeKey);
        if (_otherKeys != null) keys.addAll(java.util.Arrays.asList(_otherKeys));
        for (XmlKey k : keys) if (k.getElementQName() != null && k.getElementQName().getName().equals(n.getLocalName())) return true;
        return false;
    }

    /** The tree view of the editor: a view of the elements under a root key, with its own metadata resolver. */
    public class XmlTreePropertyEditorView extends oracle.bali.xml.model.XmlView {
        private XmlMetadataResolver _resolver;
        public XmlTreePropertyEditorView(oracle.bali.xml.metadata.XmlKey rootKey, oracle.bali.xml.metadata.XmlKey childKey,
                                         oracle.bali.xml.metadata.XmlKey... childKeys) {}
        protected XmlMetadataResolver createXmlMetadataResolver(oracle.bali.xml.metadata.MetadataEvaluator evaluator) { return new XmlMetadataResolver(evaluator, this); }
        public XmlMetadataResolver getXmlMetadataResolver() {
            if (_resolver == null && getBaseModel() != null)
                _resolver = createXmlMetadataResolver(new oracle.bali.xml.metadata.MetadataEvaluator(getBaseModel().getMetadataProvider(),
                    getContext() == null ? null : getContext().getGrammarProvider()));
            return _resolver;
        }
    }
}
