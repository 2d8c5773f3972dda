// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilderModel, the state of a file wizard: the file to create and how to fill it.
package oracle.jdeveloper.builder.file;

public class FileBuilderModel extends oracle.jdeveloper.builder.AbstractBuilderModel {
    private final String _fileExtension;
    private oracle.jdeveloper.builder.SourceModel _sourceModel;
    public FileBuilderModel(oracle.ide.Context context, String fileExtension) { super(context); _fileExtension = fileExtension; }
    public String getFileExtension() { return _fileExtension; }
    protected oracle.jdeveloper.builder.SourceModel createSourceModel() { return new oracle.jdeveloper.builder.SourceModel(); }
    public oracle.jdeveloper.builder.SourceModel getSourceModel() { if (_sourceModel == null) _sourceModel = createSourceModel(); return _sourceModel; }
    public java.net.URL getDirectory() { return getSourceModel().getDirectory(); }
    public void setDirectory(java.net.URL dir) { getSourceModel().setDirectory(dir); }
    public String getFileName() { return getSourceModel().getFileName(); }
    public void setFileName(String name) { getSourceModel().setFileName(name); }
    /** The file to create: the directory and the file name (given the extension when it has none). */
    public java.net.URL getURL() { java.net.URL dir = getDirectory(); String name = getFileName(); if (dir == null || name == null || name.isEmpty()) return null; if (_fileExtension != null && !name.endsWith(_fileExtension)) name = name + _fileExtension; return oracle.ide.net.URLFactory.newURL(dir, name); }
    public void setURL(java.net.URL url) { if (url == null) return; setDirectory(oracle.ide.net.URLFileSystem.getParent(url)); setFileName(oracle.ide.net.URLFileSystem.getFileName(url)); }
    public String getFileType() { return ""; }
    public String getBuilderType() { return ""; }
    protected void initializeFromContext(oracle.ide.Context context) { oracle.ide.model.Project p = context == null ? null : context.getProject(); if (getDirectory() == null && p != null && p.getURL() != null) setDirectory(oracle.ide.net.URLFileSystem.getParent(p.getURL())); }
    /** Fills the new file; the node is empty and open. False stops the build. */
    protected boolean buildFile(oracle.ide.model.Node node) { return true; }
    /** Creates the file: makes its node, lets buildFile fill it, saves it and adds it to the project. */
    public boolean build() { java.net.URL url = getURL(); if (url == null || oracle.ide.net.URLFileSystem.exists(url)) return false; oracle.ide.net.URLFileSystem.mkdirs(oracle.ide.net.URLFileSystem.getParent(url)); oracle.ide.model.Node node = oracle.ide.model.NodeFactory.findOrCreate(url); if (!buildFile(node)) return false; try { node.save(); } catch (java.io.IOException e) { throw new IllegalStateException(e); } oracle.ide.Context c = getContext(); if (c != null && c.getProject() != null) c.getProject().add(node); return true; }
}
