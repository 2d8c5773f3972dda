// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.JDevXmlContext, the XmlContext of a file node in the IDE: node, IDE context, workspace, project.
package oracle.bali.xml.gui.jdev;

public class JDevXmlContext extends oracle.bali.xml.model.XmlContext {
    protected oracle.ide.model.Node _ideDocument;

    private oracle.ide.Context _ideContext;
    private final java.util.List<oracle.bali.xml.gui.XmlGuiFactory> _guiFactories = new java.util.ArrayList<>();

    public JDevXmlContext() {}
    public JDevXmlContext(oracle.ide.model.Node node, oracle.ide.Context ideContext) {
        _ideDocument = node;
        setIdeContext(ideContext);
    }
    public java.net.URL getURL() { return _ideDocument == null ? null : _ideDocument.getURL(); }
    /** The IDE context (workspace, project, node) the file was opened in. */
    public oracle.ide.Context getIdeContext() { return _ideContext; }
    public void setIdeContext(oracle.ide.Context c) {
        _ideContext = c == null ? oracle.ide.Context.newIdeContext(_ideDocument) : new oracle.ide.Context(c);
        if (_ideContext.getNode() == null) _ideContext.setNode(_ideDocument);
    }
    public oracle.ide.model.Workspace getWorkspace() { return _ideContext.getWorkspace(); }
    public oracle.ide.model.Project getProject() { return _ideContext.getProject(); }
    /** The XML context of the node a context names. */
    public static JDevXmlContext getXmlContext(oracle.ide.Context context) {
        return oracle.bali.xml.addin.XMLSourceNode.getXmlContext(context);
    }
    public void registerGuiFactory(oracle.bali.xml.gui.XmlGuiFactory factory) { if (factory != null) _guiFactories.add(factory); }
    public java.util.List<oracle.bali.xml.gui.XmlGuiFactory> getGuiFactories() { return new java.util.ArrayList<>(_guiFactories); }

    // The IDE node (file) whose XML this context edits.
    public oracle.bali.xml.addin.XMLSourceNode getIdeDocument() { return _ideDocument instanceof oracle.bali.xml.addin.XMLSourceNode ? (oracle.bali.xml.addin.XMLSourceNode) _ideDocument : null; }
    private final oracle.bali.xml.model.datatransfer.operation.OperationManager _operationManager = new oracle.bali.xml.model.datatransfer.operation.OperationManager();
    public oracle.bali.xml.model.datatransfer.operation.OperationManager getOperationManager() { return _operationManager; }
    /** A new IDE context on this file (its workspace, project and node). */
    public oracle.ide.Context createContext() { oracle.ide.Context c = new oracle.ide.Context(getIdeContext()); c.setNode(_ideDocument); return c; }
    private oracle.bali.xml.model.XmlView _activeView;
    /** The view of the editor showing the file, or null when none is open. */
    public oracle.bali.xml.model.XmlView getActiveView() { return _activeView; }
    public void setActiveView(oracle.bali.xml.model.XmlView view) { _activeView = view; }
    private final java.util.List<oracle.bali.xml.model.event.XmlContextLifecycleListener> _lifecycleListeners = new java.util.ArrayList<>();
    public void addLifecycleListener(oracle.bali.xml.model.event.XmlContextLifecycleListener l) { if (l != null) _lifecycleListeners.add(l); }
    public void removeLifecycleListener(oracle.bali.xml.model.event.XmlContextLifecycleListener l) { _lifecycleListeners.remove(l); }
    /** What the XML parser finds in the file's text: an error at its offset when it is not well-formed. */
    public oracle.javatools.status.IssueList getIssueList() {
        oracle.javatools.status.IssueList issues = new oracle.javatools.status.IssueList();
        String text = getIdeDocument() == null ? null : getIdeDocument().getText();
        if (text == null || text.trim().isEmpty()) return issues;
        try {
            javax.xml.parsers.SAXParserFactory f = javax.xml.parsers.SAXParserFactory.newInstance();
            f.setNamespaceAware(true);
            f.newSAXParser().parse(new org.xml.sax.InputSource(new java.io.StringReader(text)), new org.xml.sax.helpers.DefaultHandler());
        } catch (org.xml.sax.SAXParseException e) {
            int line = Math.max(0, e.getLineNumber() - 1), offset = new oracle.javatools.buffer.LineMap(text).getLineStartOffset(line) + Math.max(0, e.getColumnNumber() - 1);
            issues.add(new oracle.javatools.status.Issue(oracle.javatools.status.Severity.ERROR, e.getMessage(), offset));
        } catch (Exception e) {
            issues.add(new oracle.javatools.status.Issue(oracle.javatools.status.Severity.ERROR, String.valueOf(e.getMessage()), 0));
        }
        return issues;
    }
    public oracle.bali.xml.gui.swing.ComponentXmlGui getGui(oracle.bali.xml.model.XmlUsage usage) { return null; }
}
