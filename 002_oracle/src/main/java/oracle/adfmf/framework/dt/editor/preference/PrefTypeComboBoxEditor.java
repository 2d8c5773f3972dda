/*
 * Shows, by display name, which kind of preference element is selected in the parent tree, and
 * lets the user convert that element to another kind. setEnabled selects the matching entry while
 * the XML-component flag is raised, so the item listener registered in addItems ignores that
 * programmatic change. A later user selection is mapped back to an element name and handed to the
 * parent tree editor's changePreferenceType. _currentValue remembers the display name last
 * selected, and "Group" appears in the list only while a group element is selected.
 */
package oracle.adfmf.framework.dt.editor.preference;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlComboBoxEditor;

public class PrefTypeComboBoxEditor extends AbstractXmlComboBoxEditor<String> implements ItemListener {
    public PrefTypeComboBoxEditor(PropertyEditor propertyEditor) {
        super(propertyEditor);
    }

    @Override
    public void addItems() {
        // Items come from the values of a HashMap, so their order follows the map's iteration
        // order rather than the order of the constants.
        getComboBoxModel().asList().addAll(_elementMap.values());
        ((JComboBox)getXmlComponent()).addItemListener(this);
    }

    /**
     * Enabled method implemented to deal with visibility of this editor.
     * @param enabled enable state
     * @return This property editor
     */
    public XmlComponentPropertyEditor setEnabled(boolean enabled) {
        PrefXmlTreePropertyEditor parentTreeEditor = (PrefXmlTreePropertyEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
        String currentType = parentTreeEditor.getCurrentType();
        boolean visible = false;
        //set current value
        setXmlComponentFlag(true);
        // The flag raised just above makes itemStateChanged skip the selection made inside
        // setSelectedType.
        if (setSelectedType(currentType)) {
            visible = true;
            //the type of a group cannot be changed here
            if("preferenceGroup".equals(currentType)){
                // A group still shows its type but stays disabled, so it cannot be converted.
                enabled = false;
            }
        }
        setXmlComponentFlag(false);
        PreferencePanelHelper.setComponentVisible(getXmlComponent(), visible);
        return super.setEnabled(enabled);
    }

    /**
     * Returns false for a null or unmapped name and leaves the selection unchanged, which hides
     * the editor. For a group, "Group" is added once. For every other kind it is removed, so it
     * cannot be chosen as a target type.
     */
    private boolean setSelectedType(String currentType) {
        if (currentType != null) {
            String selectItem = _elementMap.get(currentType);
            if (selectItem != null) {
                if (PREF_GROUP.equals(selectItem)) {
                    if (!getComboBoxModel().asList().contains(PREF_GROUP)) {
                        getComboBoxModel().addElement(PREF_GROUP);
                    }
                } else {
                    getComboBoxModel().asList().remove(PREF_GROUP);
                }
                _currentValue = selectItem;
                getComboBoxModel().setSelectedItem(_currentValue);
                return true;
            }
        }
        return false;
    }

    public void itemStateChanged(ItemEvent e) {
        // Only selections made by the user are handled. The DESELECTED event fired for the
        // previous item is ignored.
        if (!getXmlComponentFlag() && e.getStateChange() == ItemEvent.SELECTED) {
            String newValue = (String)e.getItem();
            if (!newValue.equals(_currentValue)) {
                // For example, picking "Number" while _currentValue is "Text" calls
                // changePreferenceType("preferenceText", "preferenceNumber").
                String currentType = getElmentName(_currentValue);
                String newType = getElmentName(newValue);
                PrefXmlTreePropertyEditor parentTreeEditor =
                    (PrefXmlTreePropertyEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
                parentTreeEditor.changePreferenceType(currentType, newType);
                _currentValue = newValue;
            }
        }
    }

    /**
     * Reverse lookup by a linear scan over the map; returns null when no display name matches.
     */
    private final String getElmentName(String displayName) {
        for (Map.Entry<String, String> entry : _elementMap.entrySet()) {
            if (entry.getValue().equals(displayName)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static final String PREF_BOOLEAN = "Boolean";
    private static final String PREF_GROUP = "Group";
    private static final String PREF_LIST = "List";
    private static final String PREF_NUMBER = "Number";
    private static final String PREF_PAGE = "Page";
    private static final String PREF_TEXT = "Text";
    private String _currentValue = null;
    private static final Map<String, String> _elementMap;

    static {
        Map<String, String> eMap = new HashMap<String, String>();
        eMap.put("preferenceBoolean", PREF_BOOLEAN);
        eMap.put("preferenceGroup", PREF_GROUP);
        eMap.put("preferenceList", PREF_LIST);
        eMap.put("preferenceNumber", PREF_NUMBER);
        eMap.put("preferencePage", PREF_PAGE);
        eMap.put("preferenceText", PREF_TEXT);
        _elementMap = Collections.unmodifiableMap(eMap);
    }
}
