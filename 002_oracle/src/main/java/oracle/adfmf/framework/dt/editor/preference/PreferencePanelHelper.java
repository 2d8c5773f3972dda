/*
 * Lays out the preference editing controls on any panel that implements PanelHelper, in a fixed
 * order. The tree of preference elements comes first. Every later wrapper is parented to that
 * tree, so each one edits the element selected in it. After the tree come the type combo box, the
 * id and label fields of every preference kind, the boolean default combo box and the table of
 * list values. setComponentVisible lets editors show or hide a field and its label together.
 */
package oracle.adfmf.framework.dt.editor.preference;

import com.sun.beans.editors.StringEditor;

import java.awt.Component;

import javax.swing.JComponent;

import oracle.adfmf.framework.dt.editor.FrameworkXmlKeys;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Builds the preferences part of the application and feature editors: the tree of preference
 * elements, and for the selected one its type, id, label, default value and, for a list, the table
 * of its values.
 */
public final class PreferencePanelHelper {

    /**
     * Adds the preference components to a panel.
     *
     * @param rootName the root element of the preferences ("application", or "features" in the
     *                 feature editor, where the preferences belong to the selected feature)
     * @param panelHelper the panel that receives the components
     * @param parentWrapper the wrapper the preferences belong to (the feature table), or null
     *                      when they belong to the root element
     */
    public static void addPanelComponents(String rootName, PanelHelper panelHelper,
                                          XmlComponentWrapper parentWrapper) {
        PrefXmlTreePropertyEditor treeEditor = new PrefXmlTreePropertyEditor();
        // These six element kinds are the ones the tree shows as nodes: groups, pages and the four
        // kinds of value preferences.
        treeEditor.setTreeNodeXmlKey(FrameworkXmlKeys.XMLKEY_PREFERNCE_GROUP,
                                     FrameworkXmlKeys.XMLKEY_PREFERNCE_PAGE,
                                     FrameworkXmlKeys.XMLKEY_PREFERNCE_BOOLEAN,
                                     FrameworkXmlKeys.XMLKEY_PREFERNCE_LIST,
                                     FrameworkXmlKeys.XMLKEY_PREFERNCE_NUMBER,
                                     FrameworkXmlKeys.XMLKEY_PREFERNCE_TEXT);
        XmlComponentWrapper tree =
            panelHelper.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_PREFERNCES).setPropertyEditor(treeEditor);
        // With a parent, the tree follows the parent's selection, such as the selected feature
        // row; without one, it navigates from the root element named by rootName.
        if (parentWrapper != null) {
            tree.setParent(parentWrapper);
        } else {
            tree.setNavigationXmlKey(ImmutableXmlKey.createElementKey(FrameworkXmlKeys.qn(rootName)));
        }
        // The tree and the list table take the full row width without a label; all other wrappers
        // use the default layout.
        panelHelper.addComponent(tree, new XmlLayoutOption().setAddLabel(false).setSpanEntireRow(true));

        // the type of the selected preference element
        _add(panelHelper, tree, FrameworkXmlKeys.XMLKEY_CUSTOM_PREF_TYPE,
             new PrefTypeComboBoxEditor(new StringEditor()));

        // id and label of each kind of preference element; only those of the selected kind show
        XmlKey[] attrKeys = new XmlKey[] {
            FrameworkXmlKeys.XMLKEY_PREF_GROUP_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_GROUP_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_PAGE_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_PAGE_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_BOOLEAN_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_BOOLEAN_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_LIST_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_LIST_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_NUMBER_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_NUMBER_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_NUMBER_ATTR_DEFAULT,
            FrameworkXmlKeys.XMLKEY_PREF_TEXT_ATTR_ID, FrameworkXmlKeys.XMLKEY_PREF_TEXT_ATTR_LABEL,
            FrameworkXmlKeys.XMLKEY_PREF_TEXT_ATTR_DEFAULT, FrameworkXmlKeys.XMLKEY_PREF_TEXT_ATTR_SECRET };
        // Wrappers are added in array order, so the fields appear in the order listed, each edited
        // for the element selected in the tree.
        for (XmlKey attrKey : attrKeys) {
            panelHelper.addComponent(panelHelper.createXmlComponentWrapper(attrKey).setParent(tree),
                                     new XmlLayoutOption());
        }

        // the default of a boolean preference
        _add(panelHelper, tree, FrameworkXmlKeys.XMLKEY_PREF_BOOLEAN_ATTR_DEFAULT,
             new PrefBooleanDefaultAttrComboBoxEditor(new StringEditor()));

        // the values of a list preference, the default one marked
        PreferenceListTableEditor listEditor = new PreferenceListTableEditor();
        // The three wrappers for the default marker, the value name and the value are handed to
        // the table editor in this order.
        listEditor.add(panelHelper.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_CUSTOM_PREF_LIST_DEFAULT))
                  .add(panelHelper.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_PREF_VALUE_ATTR_NAME))
                  .add(panelHelper.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_PREF_VALUE_ATTR_VALUE));
        // Parented to the tree, so the table holds the value elements of the selected preference.
        XmlComponentWrapper list =
            panelHelper.createXmlComponentWrapper(FrameworkXmlKeys.XMLKEY_PREFERNCE_VALUE).setParent(tree).setPropertyEditor(listEditor);
        panelHelper.addComponent(list, new XmlLayoutOption().setAddLabel(false).setSpanEntireRow(true));
    }

    /**
     * Shows or hides an editor's component together with its label.
     */
    public static void setComponentVisible(Component component, boolean visible) {
        // A null component is ignored, so callers need not check whether an editor has built its
        // component yet.
        if (component == null) {
            return;
        }
        component.setVisible(visible);
        if (component instanceof JComponent) {
            // JLabel.setLabelFor stores the label under the labeledBy client property, so a label
            // attached that way is hidden or shown with its field.
            Object label = ((JComponent)component).getClientProperty("labeledBy");
            if (label instanceof Component) {
                ((Component)label).setVisible(visible);
            }
        }
    }

    private static void _add(PanelHelper panelHelper, XmlComponentWrapper tree, XmlKey key,
                             oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor editor) {
        // Shared by the wrappers that need a custom editor: it creates the wrapper, parents it to
        // the tree, sets the editor and adds it with the default layout.
        panelHelper.addComponent(panelHelper.createXmlComponentWrapper(key).setParent(tree).setPropertyEditor(editor),
                                 new XmlLayoutOption());
    }

    /**
     * Only static helpers; the class is never instantiated.
     */
    private PreferencePanelHelper() {
    }
}
