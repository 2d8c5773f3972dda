// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.PageDefinitionManager, finds a page's page definition through its project's DataBindings.cpx and registers new ones.
package oracle.adfdt.model.ide.managers;

public class PageDefinitionManager {
    public PageDefinitionManager() {}
    public static void registerSchema(java.net.URL a0) {}
    public static void registerMetadataFile(java.net.URL a0) {}
    /** The usage mapped to the page, else a new one registered as <page>PageDef (pageDefs.<page>PageDef; folders joined by '_'). */
    public static oracle.adfdt.model.objects.PageDefinitionUsage findOrCreatePageDefinitionUsage(oracle.adfdt.model.objects.Application a0, oracle.ide.model.Project a1, java.net.URL a2) {
        String path = pagePath(ApplicationManager.projectDir(new oracle.ide.Context(null, null, a1, null)), a2);
        oracle.adfdt.model.objects.PageDefinitionUsage u = a0.findUsageForPage(path);
        if (u != null) return u;
        String name = path.substring(1);
        if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
        String id = name.replace('/', '_') + "PageDef";
        u = a0.findUsage(id);
        return u != null ? u : a0.addUsage(id, "pageDefs." + id);
    }
    /** The page definition of the page in the context, or null when it has none. */
    public static oracle.adfdt.model.objects.PageDefinition findPageDefinition(oracle.ide.Context context) {
        java.io.File dir = ApplicationManager.projectDir(context);
        if (dir == null || context.getNode() == null || context.getNode().getURL() == null) return null;
        oracle.adfdt.model.objects.Application app = new oracle.adfdt.model.objects.Application(dir);
        if (!app.getFile().isFile()) return null;
        oracle.adfdt.model.objects.PageDefinitionUsage u = app.findUsageForPage(pagePath(dir, context.getNode().getURL()));
        return u == null ? null : u.findPageDefinition();
    }
    /** The page's path under the project's public_html, starting with "/". */
    public static String pagePath(java.io.File projectDir, java.net.URL page) {
        java.nio.file.Path p = new java.io.File(projectDir, "public_html").toPath().relativize(new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(page)).toPath());
        return "/" + p.toString().replace(java.io.File.separatorChar, '/');
    }
}
