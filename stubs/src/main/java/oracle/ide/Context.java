// Stand-in for the IDE host: oracle.ide.Context, what an action or wizard works on: workspace, project, node, element, selection, properties.
package oracle.ide;

import java.util.*;
import oracle.ide.model.*;

/**
 * Holds the workspace, project, node, element, selection and keyed properties an action works on;
 * the copy constructor, getSelection and setSelection clone the selection array so no two holders
 * share it, and newIdeContext() reuses the current editor's context only when that editor is in
 * the active workspace.
 */
public class Context {
    private Object view;
    private Workspace workspace;
    private Project project;
    private Node node;
    private Element element;
    private Element[] selection = new Element[0];
    private final Map<String, Object> properties = new HashMap<>();

    public Context() {}
    public Context(Element element) {
        this(Ide.getActiveWorkspace(), Ide.getActiveProject());
        setElement(element);
        if (element instanceof Node) setNode((Node) element);
    }
    public Context(Context other) {
        if (other != null) {
            view = other.view; workspace = other.workspace; project = other.project; node = other.node;
            element = other.element; selection = other.selection.clone(); properties.putAll(other.properties);
        }
    }
    public Context(Workspace workspace, Project project) { this.workspace = workspace; this.project = project; }
    public Context(Object view, Workspace workspace, Project project, Node node) {
        this.view = view; this.workspace = workspace; this.project = project; this.node = node;
        if (node != null) { element = node; selection = new Element[] { node }; }
    }
    /** The context of the active view: the active editor's in the active workspace (its node and project), else the active workspace and project. */
    public static Context newIdeContext() {
        oracle.ide.editor.Editor e = oracle.ide.editor.EditorManager.getEditorManager().getCurrentEditor();
        if (e != null && e.getContext() != null && e.getContext().getWorkspace() == Ide.getActiveWorkspace()) return new Context(e.getContext());
        return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    }
    /** A context on a node, in the project of the active workspace that holds it. */
    public static Context newIdeContext(Node node) {
        Workspace ws = Ide.getActiveWorkspace();
        Project p = null;
        if (node instanceof Project) p = (Project) node;
        else if (ws != null && node != null) for (Project q : ws.projects()) if (q.containsChild(node)) { p = q; break; }
        if (p == null) p = Ide.getActiveProject();
        return new Context(null, ws, p, node);
    }
    public static Context newIdeContext(Element element) {
        return element instanceof Node ? newIdeContext((Node) element) : new Context(element);
    }

    public Object getView() { return view; }
    public void setView(Object view) { this.view = view; }
    public Workspace getWorkspace() { return workspace; }
    public void setWorkspace(Workspace workspace) { this.workspace = workspace; }
    public Project getProject() { return project; }
    public void setProject(Project project) { this.project = project; }
    public Node getNode() { return node; }
    public void setNode(Node node) { this.node = node; }
    public Element getElement() { return element; }
    public void setElement(Element element) { this.element = element; }
    public Element[] getSelection() { return selection.clone(); }
    public void setSelection(Element[] selection) { this.selection = selection == null ? new Element[0] : selection.clone(); }
    public Object getProperty(String key) { return properties.get(key); }
    public Object getProperty(String key, Object def) { return properties.containsKey(key) ? properties.get(key) : def; }
    public void setProperty(String key, Object value) { properties.put(key, value); }
    public boolean containsProperty(String key) { return properties.containsKey(key); }
    public Object removeProperty(String key) { return properties.remove(key); }
    public String toString() { return "Context[" + workspace + ", " + project + ", " + node + "]"; }
}
