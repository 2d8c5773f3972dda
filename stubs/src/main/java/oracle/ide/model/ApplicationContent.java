// Stand-in for the IDE host: oracle.ide.model.ApplicationContent, the application folders beside a .jws (src, src/META-INF, .adf, .adf/META-INF) and its content sets.
package oracle.ide.model;

public class ApplicationContent {
    // Content set of the application's own source files (the Application Resources).
    public static final String APPLICATION_SRC_CONTENT_SET_KEY = "applicationSrcContentSet";

    private static final java.util.Map<Workspace, ApplicationContent> _instances = new java.util.WeakHashMap<>();

    private Workspace _workspace;
    private final java.util.Map<String, java.util.List<Node>> _contentSets = new java.util.HashMap<>();
    private String _appPackagePrefix = "mobile";

    public ApplicationContent() {}

    protected ApplicationContent(Workspace workspace) { _workspace = workspace; }

    // The application content of the workspace: folders beside the .jws file.
    public static synchronized ApplicationContent getInstance(Workspace workspace) {
        return _instances.computeIfAbsent(workspace, ApplicationContent::new);
    }

    private java.net.URL base() {
        java.net.URL ws = _workspace == null ? null : _workspace.getURL();
        return ws == null ? null : oracle.ide.net.URLFileSystem.getParent(ws);
    }

    private java.net.URL dir(String rel) {
        java.net.URL b = base();
        return b == null ? null : oracle.ide.net.URLFactory.newDirURL(b, rel);
    }

    // <app>/src/
    public java.net.URL getSourceURL() { return dir("src"); }

    // <app>/src/META-INF/
    public java.net.URL getApplicationMetaInfURL() { return dir("src/META-INF"); }

    // <app>/.adf/
    public java.net.URL getADFSourceURL() { return dir(".adf"); }

    // <app>/.adf/META-INF/
    public java.net.URL getADFMetaInfURL() { return dir(".adf/META-INF"); }

    // Java package prefix of the application's generated classes.
    public String getAppPackagePrefix() { return _appPackagePrefix; }


    // Adds a node to a content set of the application.
    public void add(Node node, String contentSetKey) {
        java.util.List<Node> nodes = _contentSets.computeIfAbsent(contentSetKey, k -> new java.util.ArrayList<>());
        if (!nodes.contains(node)) nodes.add(node);
    }

    public java.util.List<Node> getNodes(String contentSetKey) {
        return _contentSets.getOrDefault(contentSetKey, java.util.Collections.emptyList());
    }

    // The nodes of the .xml descriptor files directly in the folder (null for a missing folder).
    public java.util.Iterator<Node> getDescriptors(java.net.URL folder) {
        java.io.File dir = oracle.ide.net.URLFileSystem.toFile(folder);
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return null;
        java.util.Arrays.sort(files);
        java.util.List<Node> nodes = new java.util.ArrayList<>();
        for (java.io.File f : files) {
            if (f.isFile() && f.getName().endsWith(".xml")) {
                nodes.add(NodeFactory.findOrCreate(oracle.ide.net.URLFactory.newFileURL(f)));
            }
        }
        return nodes.iterator();
    }
}
