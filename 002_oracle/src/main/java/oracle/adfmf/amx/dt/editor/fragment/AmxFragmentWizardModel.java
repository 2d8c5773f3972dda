/*
 * A Swing table model that lists a fragment's attribute elements in three columns (name, type and
 * value) so a user can enter values. The constructor sets localized headers with zero rows, stores
 * the fragment, the attribute elements and the XML model, and then _init fills one row per named
 * attribute. Only the value column can be edited. validateAttributes reports whether every
 * required row has a value, and commit writes each non-empty value into the fragment.
 */
package oracle.adfmf.amx.dt.editor.fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;

public final class AmxFragmentWizardModel extends DefaultTableModel {
    public AmxFragmentWizardModel(Element amxFragment, List<Element> fragmentAttributes, AbstractModel model) {
        super(new String[] { MobileResourceUtils.getText("PAGE_FRAGMENT_TABLE_ATTRIBUTE"),
                             MobileResourceUtils.getText("PAGE_FRAGMENT_TABLE_TYPE"),
                             MobileResourceUtils.getText("PAGE_FRAGMENT_TABLE_VALUE")
                           }, 0);
        _amxFragment = amxFragment;
        _attributeList = fragmentAttributes;
        _model = model;
        _init();
    }

    @Override
    public boolean isCellEditable(int row, int column)  {
        // Name and type cells are read-only; only COL_VALUE accepts edits.
        switch(column){
        case COL_VALUE:
            return true;
        default:
            return false;
        } 
    }

    public String getAttributeDescription(int row) {
        // Keys are the row indexes assigned in _init after unnamed attributes are skipped, so they
        // line up with table rows; a row with no entry yields null.
        AttributeInfo attributeInfo = _attributesInfoMap.get(row);

        if (attributeInfo != null) {
            return attributeInfo.getDescription();
        }

        return null;
    }

    public boolean isAttributeRequired(int row) {
        AttributeInfo attributeInfo = _attributesInfoMap.get(row);

        if (attributeInfo != null) {
            return attributeInfo.getIsRequired();
        }

        return false;
    }

    public void commit() {
        int rowCount = getRowCount();
        
        for (int row = 0; row < rowCount; row++) {
            // remove the asterisk (*) first if this is a required attribute.  
            String attributeName = (String) getValueAt(row, COL_NAME);
            // Strips the "*" that _init appends to required names, so "title*" is written as
            // "title".
            if (attributeName.endsWith("*")) {
                attributeName = attributeName.substring(0, attributeName.length() - 1);
            }
            
            String attributeValue = (String) getValueAt(row, COL_VALUE);
            
            // Blank values are skipped, so unset optional attributes add no element; commit does
            // not call validateAttributes itself.
            if (attributeValue != null && !attributeValue.isEmpty()) {
                AmxFragmentUtils.addAttributeToAmxFragment(_amxFragment, attributeName, attributeValue, _model);
            }
        }
    }
    
    /**
     * Returns false only if one of the required attributes have a null or empty string value.
     */
    public boolean validateAttributes() {
        int rowCount = getRowCount();

        for (int row = 0; row < rowCount; row++) {
            if (isAttributeRequired(row)) {
                String value = (String) getValueAt(row, COL_VALUE);
                
                if (value == null || value.isEmpty()) {
                    return false;
                }
            }
        }
        
        return true;
    }

    private void _init() {
        // This only runs with assertions enabled; an empty list otherwise gives a table with no
        // rows.
        assert(_attributeList != null && !_attributeList.isEmpty());

        // Rows are allocated for every element up front and trimmed at the end. For example, with
        // three elements where the second has no name, rows 0 and 1 are filled and setRowCount(2)
        // drops the unused third row.
        setRowCount(_attributeList.size());
        
        int row = 0;

        for (Element attribute : _attributeList) {
            String name = _getAttributeChildNodeValue(attribute, "attribute-name");
            String type = _getAttributeChildNodeValue(attribute, "attribute-type");
            String defaultValue = _getAttributeChildNodeValue(attribute, "default-value");
            String desc = _getAttributeChildNodeValue(attribute, "description");

            // skip attributes without a name
            if ((name == null) || name.isEmpty()) {
                // A skipped element does not advance row, so later attributes move up and keep the
                // row and map keys contiguous.
                continue;                
            }

            // append a * for required attributes
            String attrName = name;
            boolean isRequired = AmxFragmentUtils.isRequiredAttribute(attribute);
            
            if (isRequired) {
                attrName = name + "*";
            }
            
            _setRowString(row, COL_NAME, attrName, null);
            // A missing type shows as "String", and a missing default value shows as an empty
            // string rather than null.
            _setRowString(row, COL_TYPE, type, _DEFAULT_TYPE);
            _setRowString(row, COL_VALUE, defaultValue, "");

            AttributeInfo attributeInfo = new AttributeInfo(AttributeInfo.ElementName.ATTRIBUTE, name);
            attributeInfo.setDescription(desc);
            attributeInfo.setIsRequired(isRequired);
            _attributesInfoMap.put(row, attributeInfo);
            
            row++;
        }

        setRowCount(row);
    }

    private String _getAttributeChildNodeValue(Element attribute, String childElementName) {
        return XmlUtils.getChildNodeTextValue(attribute, "http://xmlns.oracle.com/adf/mf/amx/fragment", childElementName);
    }

    /**
     * Writes the fallback whenever newValue is null or empty, and returns whichever value was
     * stored.
     */
    private String _setRowString(int row, int col, String newValue, String defaultValue) {
        if ((newValue == null ) || newValue.isEmpty()) {
            setValueAt(defaultValue, row, col);
            return defaultValue;
        }

        setValueAt(newValue, row, col);
        return newValue;
    }

    public static final int COL_NAME    = 0;
    public static final int COL_TYPE    = 1;
    public static final int COL_VALUE   = 2;

    private static final String _DEFAULT_TYPE = "String";

    private final transient List<Element> _attributeList;
    private final transient Element _amxFragment;
    private final transient AbstractModel _model;

    /**
     * Maps each filled row index to its attribute's description and required flag, which are not
     * shown as table columns.
     */
    private transient Map<Integer, AttributeInfo>   _attributesInfoMap = new HashMap<Integer, AttributeInfo>();

    private static final long serialVersionUID = 1L;
}
