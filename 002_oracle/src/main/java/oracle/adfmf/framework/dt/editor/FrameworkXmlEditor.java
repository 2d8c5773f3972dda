/*
 * The overview editor for the application XML. A static list collects panel wrapper factories, and
 * registration skips null and any factory the list already contains. getXmlModel makes the
 * editor's current XML model publicly available. The list is not locked, and
 * getPanelWrapperFactoryList returns it directly, so callers can change it without the duplicate
 * check.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.LinkedList;
import java.util.List;

import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor;
import oracle.bali.xml.gui.jdev.overviewEditor.XmlPanelWrapperFactory;
import oracle.bali.xml.model.XmlModel;

/**
 * The overview editor of the application descriptor; its tabs come from the registered panel
 * wrapper factories.
 */
public class FrameworkXmlEditor extends AbstractOverviewEditor {
    /**
     * Shared by all editor instances for the life of the class.
     */
    private static final List<XmlPanelWrapperFactory> _panelWrapperFactoryList =
        new LinkedList<XmlPanelWrapperFactory>();

    public FrameworkXmlEditor() {
        super();
    }

    public static List<XmlPanelWrapperFactory> getPanelWrapperFactoryList() {
        // Returns the shared list itself, so changes made through it affect every editor.
        return _panelWrapperFactoryList;
    }

    /**
     * Null and an already registered factory are ignored, so repeated registration adds nothing.
     */
    public static void registerPanelWrapperFactory(XmlPanelWrapperFactory factory) {
        // contains uses equals, so a factory equal to one already in the list is skipped.
        if (factory != null && !_panelWrapperFactoryList.contains(factory)) {
            _panelWrapperFactoryList.add(factory);
        }
    }

    public XmlModel getXmlModel() {
        // Returns the XML model the editor is currently showing.
        return getCurrentXmlModel();
    }
}
