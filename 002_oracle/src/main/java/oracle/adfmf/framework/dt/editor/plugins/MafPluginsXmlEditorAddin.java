package oracle.adfmf.framework.dt.editor.plugins;

import oracle.adfmf.framework.dt.plugins.MafPluginsConstants;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.xml.XMLRecognizer;

/**
 * Along with <tt>oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode</tt>, this
 * class is used by the Oracle XML Editor to install ADF Mobile-specific
 * support for MAF plugin XML elements in the
 * <tt>maf-plugins.xml</tt> file.  Please see the XML Editor Extension SDK
 * for more information.
 */
public class MafPluginsXmlEditorAddin extends XMLEditorAddin {
    public void initialize() {
        // Files whose root element in this namespace is the plugins root open as
        // MafPluginsXmlNode.
        XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/adf/mf",
                                              MafPluginsConstants.MAF_PLUGINS_ROOT_ELEM,
                                              MafPluginsXmlNode.class);
        XMLEditorAddin.register(MafPluginsXmlNode.class, ".xml");
        // The hook runs for every XmlContext, so filtering happens inside setup.
        XmlContext.registerSetupHook(new MafPluginsXmlContextSetupHook());
    }
    
    private static class MafPluginsXmlContextSetupHook implements XmlContextSetupHook {

        public void setup(XmlContext context) {
            if( context instanceof JDevXmlContext ) {
                JDevXmlContext jc = (JDevXmlContext) context;
                // This is an exact class comparison, so subclasses of MafPluginsXmlNode get no
                // model listener.
                if( ((Object) jc.getIdeDocument()).getClass() != MafPluginsXmlNode.class ) {
                    return;
                }
                // Each qualifying context gets its own listener, tied to the context's workspace.
                jc.getModel().addModelListener(new MafPluginsModelListener(jc.getWorkspace()));
            }
        }
    }
}
