// Stand-in for the IDE host: oracle.bali.xml.model.XmlContext, an XML file's context: its model, URL, related models; setup hooks run when one is made.
package oracle.bali.xml.model;

import java.net.URL;
import java.util.*;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class XmlContext {
    private static final List<XmlContextSetupHook> SETUP_HOOKS = new ArrayList<>();
    protected XmlModel _model;
    private GrammarProvider _grammarProvider;
    private final List<XmlViewFactory> _viewFactories = new ArrayList<>();

    public XmlContext() {}

    /** Registers a hook run on each context made from now on. */
    public static void registerSetupHook(XmlContextSetupHook hook) { if (hook != null) synchronized (SETUP_HOOKS) { SETUP_HOOKS.add(hook); } }
    public static List<XmlContextSetupHook> getSetupHooks() { synchronized (SETUP_HOOKS) { return new ArrayList<>(SETUP_HOOKS); } }
    /** Runs every registered setup hook on this context; a failing hook is reported on stderr. */
    public void runSetupHooks() {
        for (XmlContextSetupHook h : getSetupHooks()) {
            try { h.setup(this); } catch (RuntimeException | LinkageError e) { System.err.println("setup hook " + h.getClass().getName() + " failed: " + e); }
        }
    }

    private boolean _disposed;
    public boolean isDisposed() { return _disposed; }
    public void dispose() { _disposed = true; }
    /** The model over this context's document. */
    public XmlModel getModel() { return _model; }
    public void setModel(XmlModel model) { _model = model; if (model != null) model.setContext(this); }
    public URL getURL() { return null; }
    /** The model of another XML file, through its node's own context. */
    public XmlModel getRelatedXmlModel(URL url) {
        oracle.ide.model.Node n = oracle.ide.model.NodeFactory.findOrCreate(url);
        if (n instanceof oracle.bali.xml.addin.XMLSourceNode) return ((oracle.bali.xml.addin.XMLSourceNode) n).getNodeXmlContext(null).getModel();
        return null;
    }
    public String getRelativePathForURL(URL url) {
        URL base = getURL() == null ? null : URLFileSystem.getParent(getURL());
        return base == null ? (url == null ? null : url.toString()) : URLFileSystem.toRelativeSpec(url, base);
    }
    public URL getURLForRelativePath(String path) {
        URL base = getURL() == null ? null : URLFileSystem.getParent(getURL());
        return base == null ? URLFactory.newURL(path) : URLFactory.newURL(base, path);
    }
    /** The host's text for a key of its XML editing bundle (a MessageFormat pattern for most). */
    public String getTranslatedString(String key) { return TRANSLATED.getOrDefault(key, key); }
    private static final java.util.Map<String, String> TRANSLATED = java.util.Map.of(
        "NODE_WIZARD.CREATE_TITLE_FORMAT", "Create {0}", "XMLCOMPONENTMODEL_UNDO_INSERT", "Insert {0}", "XMLCOMPONENTMODEL_UNDO_DELETE", "Delete {0}");
    public GrammarProvider getGrammarProvider() { return _grammarProvider; }
    public void setGrammarProvider(GrammarProvider provider) { _grammarProvider = provider; }
    public void registerViewFactory(XmlViewFactory factory) { if (factory != null) _viewFactories.add(factory); }
    public List<XmlViewFactory> getViewFactories() { return new ArrayList<>(_viewFactories); }
    private final java.util.List<Object> _contextualActionProviders = new java.util.ArrayList<>();
    public void registerGlobalContextualActionProvider(Object provider) { if (provider != null) _contextualActionProviders.add(provider); }
    public Object getGrammarResolver() { return null; }
    private oracle.bali.xml.share.TransactionToken _transactionToken;
    public oracle.bali.xml.share.TransactionToken getTransactionToken() { return _transactionToken; }
    public void setTransactionToken(oracle.bali.xml.share.TransactionToken token) { _transactionToken = token; }
}
