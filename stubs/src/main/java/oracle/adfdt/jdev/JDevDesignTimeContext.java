// Stand-in for the IDE host: oracle.adfdt.jdev.JDevDesignTimeContext, the design-time context of a page: its XML context and IDE context.
package oracle.adfdt.jdev;

public class JDevDesignTimeContext extends oracle.adfdt.ADFDesignTimeContext {
    public JDevDesignTimeContext() {}
    /** The page definition of this context's page, made and registered in DataBindings.cpx when it has none. */
    public oracle.adfdt.model.objects.PageDefinition findOrCreatePageDefinition() {
        if (_pageDefinition != null && _pageDefinition.getFile().isFile()) return _pageDefinition;
        oracle.adfdt.model.objects.PageDefinition pd = findPageDefinition();
        if (pd != null) return _pageDefinition = pd;
        oracle.ide.Context c = ((oracle.bali.xml.gui.jdev.JDevXmlContext) _xmlContext).createContext();
        oracle.adfdt.model.objects.Application app = oracle.adfdt.model.ide.managers.ApplicationManager.findOrCreateApplication(c);
        oracle.adfdt.model.objects.PageDefinitionUsage u = oracle.adfdt.model.ide.managers.PageDefinitionManager.findOrCreatePageDefinitionUsage(app, c.getProject(), c.getNode().getURL());
        app.mapPage(oracle.adfdt.model.ide.managers.PageDefinitionManager.pagePath(oracle.adfdt.model.ide.managers.ApplicationManager.projectDir(c), c.getNode().getURL()), u.getId());
        return _pageDefinition = u.findOrCreatePageDefinition();
    }
    private oracle.adfdt.model.objects.PageDefinition _pageDefinition;
    /** The page definition of this context's page (through DataBindings.cpx), or null. */
    public oracle.adfdt.model.objects.PageDefinition findPageDefinition() {
        return _xmlContext instanceof oracle.bali.xml.gui.jdev.JDevXmlContext
            ? oracle.adfdt.model.ide.managers.PageDefinitionManager.findPageDefinition(((oracle.bali.xml.gui.jdev.JDevXmlContext) _xmlContext).createContext()) : null;
    }
    private oracle.bali.xml.model.XmlContext _xmlContext;
    public JDevDesignTimeContext(oracle.bali.xml.model.XmlContext xmlContext) { _xmlContext = xmlContext; }
    public oracle.bali.xml.model.XmlContext getXmlContext() { return _xmlContext; }
    public oracle.bali.xml.share.TransactionToken getTransactionToken() { return _xmlContext == null ? null : _xmlContext.getTransactionToken(); }
    public oracle.ide.Context getIdeContext() { return _xmlContext instanceof oracle.bali.xml.gui.jdev.JDevXmlContext ? ((oracle.bali.xml.gui.jdev.JDevXmlContext) _xmlContext).getIdeContext() : null; }
}
