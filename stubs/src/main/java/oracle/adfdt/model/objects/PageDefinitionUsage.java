// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinitionUsage, a DataBindings.cpx entry naming a page definition file (dotted path under adfmsrc).
package oracle.adfdt.model.objects;

public class PageDefinitionUsage {
    public PageDefinitionUsage() {}
    private Application _app;
    private String _id, _path;
    public PageDefinitionUsage(Application app, String id, String path) { _app = app; _id = id; _path = path; }
    public String getId() { return _id; }
    /** adfmsrc/pageDefs/homePageDef.xml for the path "pageDefs.homePageDef". */
    public java.io.File getFile() { return new java.io.File(_app.getSourceRoot(), _path.replace('.', '/') + ".xml"); }
    /** The page definition, or null while its file does not exist. */
    public PageDefinition findPageDefinition() { return getFile().isFile() ? new PageDefinition(getFile()) : null; }
    /** The page definition, written empty (parameters, executables, bindings) when its file does not exist. */
    public oracle.adfdt.model.objects.PageDefinition findOrCreatePageDefinition() {
        if (!getFile().isFile()) {
            org.w3c.dom.Document d = Application.newDocument(PageDefinition.NS, "pageDefinition", _id);
            for (String s : new String[] { "parameters", "executables", "bindings" })
                d.getDocumentElement().appendChild(d.createElementNS(PageDefinition.NS, s));
            Application.write(d, getFile());
        }
        return findPageDefinition();
    }
}
