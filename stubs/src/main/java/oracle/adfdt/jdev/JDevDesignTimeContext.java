// Stand-in for the IDE host: oracle.adfdt.jdev.JDevDesignTimeContext, the design-time context of a page: its XML context and IDE context.
package oracle.adfdt.jdev;

public class JDevDesignTimeContext extends oracle.adfdt.ADFDesignTimeContext {
    public JDevDesignTimeContext() {}
    public oracle.adfdt.model.objects.PageDefinition findPageDefinition() { return null; }
    private oracle.bali.xml.model.XmlContext _xmlContext;
    public JDevDesignTimeContext(oracle.bali.xml.model.XmlContext xmlContext) { _xmlContext = xmlContext; }
    public oracle.bali.xml.model.XmlContext getXmlContext() { return _xmlContext; }
    public oracle.bali.xml.share.TransactionToken getTransactionToken() { return _xmlContext == null ? null : _xmlContext.getTransactionToken(); }
    public oracle.ide.Context getIdeContext() { return _xmlContext instanceof oracle.bali.xml.gui.jdev.JDevXmlContext ? ((oracle.bali.xml.gui.jdev.JDevXmlContext) _xmlContext).getIdeContext() : null; }
}
