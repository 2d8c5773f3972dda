// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationContent, the application folders beside a .jws, as oracle.ide.model.ApplicationContent.
package oracle.jdeveloper.model;

public class ApplicationContent extends oracle.ide.model.ApplicationContent {
    private static final java.util.Map<oracle.ide.model.Workspace, ApplicationContent> _contents = new java.util.WeakHashMap<>();

    public ApplicationContent() {}

    private ApplicationContent(oracle.ide.model.Workspace workspace) { super(workspace); }

    // The application content of the workspace (same folders as oracle.ide.model.ApplicationContent).
    public static synchronized ApplicationContent getInstance(oracle.ide.model.Workspace workspace) {
        return _contents.computeIfAbsent(workspace, ApplicationContent::new);
    }
}
