package oracle.adfmf.framework.dt.editor.preference;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.metadata.XmlKey;

/**
 * A panel that lets PreferencePanelHelper create component wrappers and add them with a layout.
 */
public interface PanelHelper {

    /**
     * Creates a component wrapper for the given key in this panel.
     */
    public XmlComponentWrapper createXmlComponentWrapper(XmlKey xmlKey);

    /**
     * Adds the wrapper to this panel with the given layout.
     */
    public void addComponent(XmlComponentWrapper xmlComponentWrapper, XmlLayoutOption layoutOption);
}
