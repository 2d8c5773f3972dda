package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdt.common.ui.util.InterfaceUtils;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXCollectionDecorator;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXListViewCollectionSummaryPanel;
import oracle.adfmf.amx.dt.editor.databinding.collection.AMXPrimitiveCollection;
import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.ui.RichHintLabel;

import org.w3c.dom.Element;

/**
 * A JPanel with ListView item editing options. These options are:
 *  - Collection collection definition table;
 *  - List item selection;
 *  - Divider attribute selection;
 *  - Divider mode selection.
 *
 */
public final class ListItemContentPanel extends JPanel {
    public enum SelectionMode {SINGLE, NONE}

    /**
     * List item selection - either single or none.
     */
    private SelectionMode _selectionMode = SelectionMode.SINGLE;

    /**
     * These are transient, so a deserialized panel has null element, decorator and collection.
     */
    private transient Element _listViewElement;
    private transient AMXCollectionDecorator _decorator;
    private transient AMXPrimitiveCollection _defCollection;
    private String _listViewFormatVariation;
    private String _listViewStyle;

    // Create GUI items as instance variables for retrieving states during commit handling
    private JRadioButton _singleItemSelection;
    private JRadioButton _noSelection;
    private JLabel _listItemSelectionLabel;
    private JComboBox _dividerAttribute;
    private JLabel _dividerAttributeLabel;
    private JComboBox _dividerMode;
    private JLabel _dividerModeLabel;
    
    private static final String _COMBO_PROTOTYPE_DISPLAY_VALUE = "XXXXXXXXXXXXXXXXXXXX";
    
    // Horizontal spacing amount for collection table panel
    private static final int _LABEL_COLUMN_WIDTH = 15;
    private static final int _ELEMENT_COLUMN_WIDTH = 150;
    
    // Horizontal spacing amount for list item selection panel
    private static final int _LIST_ITEM_SELECTION_LABEL_HOR_SPACE = 20;
    
    // Horizontal spacing amount for divider attribute and divider mode panels
    private static final int _DIVIDER_ATTR_LABEL_HOR_SPACE = 28;
    private static final int _DIVIDER_MODE_LABEL_HOR_SPACE = 45;
    
    private static final int _LABEL_VGAP = 4;
    
    /**
     * These names will appear in the 'Divider Attribute' combo box
     */
    private static final String _NO_DIVIDER = MobileResourceUtils.getText("LISTVIEW_EDITOR_NO_DIVIDER_VALUE");

    /**
     * These names will appear in the 'Divider Mode' combo box
     */
    private static final String[] _DIVIDER_MODE_VALUES = {MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_ALL"),
                                       MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER")};

    private static final Map<String, ImageIcon> _CACHED_IMAGES = new HashMap<String, ImageIcon>();

    public ListItemContentPanel(final Element listViewElement, final AMXCollectionDecorator decorator,
                                final AMXPrimitiveCollection defCollection, final String listViewFormatVariation,
                                final String listViewStyle, boolean enableDividerAttribute) {    
        super();

        _listViewElement = listViewElement;
        _decorator = decorator;
        _defCollection = defCollection;
        _listViewFormatVariation = listViewFormatVariation;
        _listViewStyle = listViewStyle;

        setLayout(new BorderLayout());

        // The summary panel goes to CENTER, the icon to WEST and the options to SOUTH. All fields
        // must be assigned before these calls.
        _addCollectionSummaryPanel();
        _addIcon();
        _createOptionsPanel(enableDividerAttribute);
    }

    public AMXPrimitiveCollection getDefinitionCollection() {
        return _defCollection;
    }

    /**
     * Call only after construction, since all combos and buttons must exist. _selectionMode only
     * ever moves to NONE here. With single selection chosen, selectedRowKeys and selectionListener
     * are left as they are on the element.
     */
    public void commit() {
        // Handle list item selection
        if (_noSelection.isSelected()) {
            _selectionMode = SelectionMode.NONE;

            // Remove the selectedRowKeys and selectionListener attributes
            _listViewElement.removeAttributeNS(null, "selectedRowKeys");
            _listViewElement.removeAttributeNS(null, "selectionListener");
        }

        // This never yields null: the combo is not editable and always holds "No Divider", so
        // something is always selected.
        String dividerAttributeValue = _dividerAttribute.getSelectedItem().toString();
        if (!_NO_DIVIDER.equals(dividerAttributeValue)) {
            // Handle divider attribute
            _listViewElement.setAttributeNS(null, "dividerAttribute", dividerAttributeValue);

            // Handle divider mode
            String selectedValue = _dividerMode.getSelectedItem().toString();
            // The match is against the localized display text. Any selection other than the "first
            // letter" entry, including the "all" entry at index 0, writes "all".
            String dividerModeValue = "all";
            if (MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_MODE_FIRST_LETTER").equals(selectedValue)) {
                dividerModeValue = "firstLetter";
            }
            _listViewElement.setAttributeNS(null, "dividerMode", dividerModeValue);
        }
        
        // If the List View style is "inset", then be sure to set it
        if (ListViewBindingUtils.isInsetSupported(_listViewStyle)) {
            _listViewElement.setAttributeNS(null, "styleClass", "adfmf-listView-insetList");
        }
    }

    public SelectionMode getSelectionMode() {
        return _selectionMode;
    }

    /**
     * This returns the "No Divider" text when the combo has not been built or nothing is selected.
     */
    public String getDividerAttributeValue() {
        String dividerAttributeValue = _NO_DIVIDER;

        if (_dividerAttribute != null && _dividerAttribute.getSelectedItem() != null) {
            dividerAttributeValue = _dividerAttribute.getSelectedItem().toString();
        }

        return dividerAttributeValue;
    }

    private void _addCollectionSummaryPanel() {
        AMXListViewCollectionSummaryPanel summaryPanel = new AMXListViewCollectionSummaryPanel(_defCollection, _decorator);
        
        // The resize calls that follow use the column order after this move.
        summaryPanel.moveColumn(1, 2);
        
        summaryPanel.resizeColumn(0, _LABEL_COLUMN_WIDTH);
        
        summaryPanel.resizeColumn(1, _ELEMENT_COLUMN_WIDTH);
        
        // With no constraint, BorderLayout places this in CENTER, so the table takes whatever
        // space the icon (WEST) and options (SOUTH) leave.
        add(summaryPanel);
    }

    private void _addIcon() {
        String iconPath = ListViewBindingUtils.
            getListViewFormatIconPath(_listViewFormatVariation);
        
        // No icon is shown when the format variation has no icon path.
        if (iconPath != null) {
            ImageIcon icon = _getIcon(iconPath);
            
            if (icon != null) {
                JPanel iconPanel = new JPanel(new BorderLayout());
                iconPanel.add(new JLabel(icon), BorderLayout.NORTH);
                
                // Add gap to the east
                JPanel spacerPanel = new JPanel(new BorderLayout());
                // This adds a fixed 16 pixel gap between the icon and the summary table.
                spacerPanel.add(Box.createHorizontalStrut(16), BorderLayout.EAST);
                
                JPanel combinedPanel = new JPanel(new BorderLayout());
                combinedPanel.add(iconPanel, BorderLayout.WEST);
                combinedPanel.add(spacerPanel, BorderLayout.EAST);
                        
                add(combinedPanel, BorderLayout.WEST);                                                 
            }
        }
    }
    
    /**
     * The static map is shared by all panels and entries are never removed, so each path is loaded
     * at most once per class lifetime.
     */
    private static ImageIcon _getIcon(String iconPath) {
        if (_CACHED_IMAGES.containsKey(iconPath)) {
            return _CACHED_IMAGES.get(iconPath);
        }

        ImageIcon icon = new ImageIcon(ListItemContentPanel.class.getResource(iconPath));
        _CACHED_IMAGES.put(iconPath, icon);
        
        return icon;
    }

    /**
     * Creates the options panel holding the list item selection, divider attribute
     * and divider mode rows.
     */
    private void _createOptionsPanel(boolean enableDividerAttribute) {

        JPanel listItemSelectionPanel = _createListItemSelectionPanel();
        JPanel divAttrPanel = _createDividerAttributePanel(enableDividerAttribute);
        JPanel divModePanel = _createDividerModePanel();

        // Select the second item in the divider attribute list (the first definition, after 'No Divider')
        // when the list view format supports divider attributes.
        if (_dividerAttribute.getItemCount() > 1 &&
            ListViewBindingUtils.isDividerAttributeSupported(_listViewFormatVariation)) {
            // This fires ComboBoxListener because the listener is already registered. So the
            // divider mode panel must be created first, or the listener's _dividerMode access
            // fails. The selection also enables the divider mode combo and its label.
            _dividerAttribute.setSelectedIndex(1);
        }
                
        // Add GUI items to panel
        JPanel options = new JPanel();
        options.setLayout(new BoxLayout(options, BoxLayout.Y_AXIS));
        // There are 10 pixels above the first row and 6 pixels between rows.
        options.add(Box.createVerticalStrut(10));
        options.add(listItemSelectionPanel);
        options.add(Box.createVerticalStrut(6));
        options.add(divAttrPanel);
        options.add(Box.createVerticalStrut(6));
        options.add(divModePanel);

        add(options, BorderLayout.SOUTH);
    }

    /**
     * Constructs a horizontal panel that contains two mutually exclusive 
     * "List Item Selection" radio buttons: "Single Item Selection" and "No Selection"
     */
    private JPanel _createListItemSelectionPanel() {
        // Group the options for selection (single and none)
        ButtonGroup selectionOptionsGroup = new ButtonGroup();

        // 'Single'
        _singleItemSelection = _createRadioButton(MobileResourceUtils.
            getText("LISTVIEW_EDITOR_SINGLE_ITEM_SELECTION"), selectionOptionsGroup);

        // 'None'
        _noSelection = _createRadioButton(MobileResourceUtils.
            getText("LISTVIEW_EDITOR_NO_SELECTION"), selectionOptionsGroup);

        _listItemSelectionLabel = InterfaceUtils.
            createLabel(MobileResourceUtils.getText("LISTVIEW_EDITOR_LIST_ITEM_SELECTION"));

        // Add GUI elements to the panel
        JPanel selectionPanel = new JPanel();
        selectionPanel.setLayout(new BoxLayout(selectionPanel, BoxLayout.X_AXIS));
        selectionPanel.add(_listItemSelectionLabel);
        selectionPanel.add(Box.createHorizontalStrut(_LIST_ITEM_SELECTION_LABEL_HOR_SPACE));
        selectionPanel.add(_singleItemSelection);
        selectionPanel.add(Box.createHorizontalStrut(8));
        selectionPanel.add(_noSelection);
        selectionPanel.add(Box.createGlue());        

         return selectionPanel;
    }
    
    private JRadioButton _createRadioButton(String labelText, ButtonGroup selectionOptionsGroup) {
        // Both buttons start selected, but ButtonGroup keeps only the first selected button added.
        // "Single Item Selection" is created first, so it ends up as the default and "No
        // Selection" is cleared.
        JRadioButton radioButton = new JRadioButton(StringUtils.stripMnemonic(labelText), true);
        // The displayed text has the mnemonic marker stripped, and the key code is taken from the
        // unstripped text.
        radioButton.setMnemonic(StringUtils.getMnemonicKeyCode(labelText));
        selectionOptionsGroup.add(radioButton);
        return radioButton;
    }

    /**
     * Divider attribute is optional.
     * 
     * @param enableDividerAttribute If the user can modify the divider mode by selecting a divider attribute
     */
    private JPanel _createDividerAttributePanel(boolean enableDividerAttribute) {
        
        // Add all the list view's definition collection's display names and a "No Divider" as potential
        // divider attributes

        List<String> dividerAttributeValues = new ArrayList<String>();
        // "No Divider" is always index 0, so the combo is never empty. Index 1, when present, is
        // the first definition.
        dividerAttributeValues.add(_NO_DIVIDER);

        // If divider attribute is not enabled, we can just add the no divider item
        if (enableDividerAttribute) {
            Collection<Object> definitions = _defCollection.getDefinitions();
            for (Object definition : definitions) {
                dividerAttributeValues.add(_defCollection.getDefinitionDisplayName(definition));
            }
        }
            
        _dividerAttribute = new JComboBox(dividerAttributeValues.toArray());
        // The listener is added after the items are set, so filling the combo fires no event.
        _dividerAttribute.addActionListener(new ComboBoxListener());

        _dividerAttributeLabel = InterfaceUtils.
                createLabel(MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_OPTION"));
        
        // If the editor does not support divider attributes for this mobile variation, disable the label
        _dividerAttributeLabel.setEnabled(enableDividerAttribute);            
    
        return _addDividerCombobox(_dividerAttributeLabel, _DIVIDER_ATTR_LABEL_HOR_SPACE,
                                   _dividerAttribute, enableDividerAttribute,
                                   8, 
                                   MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_ATTRIBUTE_DESC"));
    }

    /**
     * Divider mode combobox is created with predefined list of values and is initially disabled.
     */
    private JPanel _createDividerModePanel() {
        // List of predefined divider mode options that will be added to the combobox
        _dividerMode = new JComboBox(_DIVIDER_MODE_VALUES);

        _dividerModeLabel = InterfaceUtils.
                createLabel(MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_MODE_OPTION"));

        // Enabling/Disabling is handled in ComboBoxListener
        _dividerModeLabel.setEnabled(false);

        // The mode combo starts disabled. ComboBoxListener enables it once a divider attribute
        // other than "No Divider" is chosen.
        return _addDividerCombobox(_dividerModeLabel, _DIVIDER_MODE_LABEL_HOR_SPACE, _dividerMode, false, 8, MobileResourceUtils.getText("LISTVIEW_EDITOR_DIVIDER_MODE_DESC"));
    }

    private JPanel _addDividerCombobox(JLabel comboboxLabel, int labelHorSpace, JComboBox combobox, boolean isEnabled,
                                       int descHorSpace, final String descriptionText) {
        JPanel dividerPanel = new JPanel();
        dividerPanel.setLayout(new BoxLayout(dividerPanel, BoxLayout.X_AXIS));
        dividerPanel.add(comboboxLabel);
        dividerPanel.add(Box.createHorizontalStrut(labelHorSpace));

        combobox.setEditable(false);
        // Set an arbitrarily wide combo box, can't default to the size of "No Divider List View" text since it is internationalized
        combobox.setPrototypeDisplayValue(_COMBO_PROTOTYPE_DISPLAY_VALUE);
        combobox.setEnabled(isEnabled);
        dividerPanel.add(combobox);
        dividerPanel.add(Box.createHorizontalStrut(descHorSpace));

        RichHintLabel description = new RichHintLabel();
        description.setHtmlText(descriptionText);
        
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
        
        // Simulate a vertical gap - it seems that using a paragraphSeparation won't create a gap
        labelPanel.add(Box.createVerticalStrut(_LABEL_VGAP));
        labelPanel.add(description);        
        
        
        dividerPanel.add(labelPanel);

        return dividerPanel;
    }

    /**
     * Enables/Disables the 'Divider Mode' options in response to a change in 'Divider Attribute' option.
     */
    private final class ComboBoxListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();
            if (source == _dividerAttribute) {
                // When this evaluates to false (the "No Divider" entry is selected), the mode
                // combo and label are disabled, so commit writes no dividerMode.
                boolean isDividerModeEnabled = !_NO_DIVIDER.equals(_dividerAttribute.getSelectedItem().toString());
                _dividerMode.setEnabled(isDividerModeEnabled);
                
                // Also enable the label
                _dividerModeLabel.setEnabled(isDividerModeEnabled);                
            }
        }
    }

    private static final long serialVersionUID = 1L;
}
