/*
 * A wizard page that edits the UI generation settings of one UIDataObjectInfo at a time; the
 * objects come from the UIGeneratorModel stored under "model" in the traversable context. onEntry
 * fills the data-object combo with the objects' names and maps each name to its object. Choosing
 * another name first saves the widgets into the object that was current, then loads the chosen
 * one, and onExit saves the current object. The widgets are a single editor shared by all objects,
 * so the save must always run before _currentDataObject moves on.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.maf.impl.cdm.dt.model.UIAttributeInfo;
import oracle.maf.impl.cdm.dt.model.UIDataObjectInfo;
import oracle.maf.impl.cdm.dt.model.UIGeneratorModel;

/**
 * Configure the creation of UI artifacts
 */
public class UIGeneratorSettingsPanel
  extends DefaultTraversablePanel
  implements ActionListener
{
  public UIGeneratorSettingsPanel()
  {
    super();
    // Selecting a data object switches the edited object; changing the divider attribute toggles
    // the divider mode combo.
    _doilist.addActionListener(this);
    _dividerAttributeField.addActionListener(this);
    this.setLayout(new BorderLayout(0,15));
    JPanel top = new JPanel();
    add(top, BorderLayout.NORTH);
    GridBagLayout gbl = new GridBagLayout();
    top.setLayout(gbl);
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = 0;
    gc.gridy = 0;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    // The grid holds two label/field column pairs: columns 0-1 for the data object, titles, list
    // and divider attributes, and columns 2-3 for the checkboxes.
    gc.insets = new Insets(0,0,20,5);

    top.add(_doiLabel,gc);

    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_doilist,gc);

    gc.weightx = 0.0;
    gc.insets = new Insets(0,0,5,5);
    // The choices offered by the layout style combo; setCurrentDataObject selects one of them by
    // value.
    _layoutStyleField.addItem("list-form");
    _layoutStyleField.addItem("list");
    _layoutStyleField.addItem("form");
    gc.gridy++;
    gc.gridx = 0;
    top.add(_displayTitleSingularLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_displayTitleSingularField,gc);

    gc.weightx = 0.0;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_displayTitlePluralLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_displayTitlePluralField,gc);
    gc.weightx = 0.0;
    

    // Advancing twice leaves row 3 empty, so the list-attribute heading sits on row 4.
    gc.gridy++;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_listAttributesHeading,gc);
    gc.gridy++;
    gc.gridx = 0;
    top.add(_listAttributeLabel1,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_listAttributeField1,gc);
    gc.weightx = 0.00;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_listAttributeLabel2,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_listAttributeField2,gc);
    gc.weightx = 0.00;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_listAttributeLabel3,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_listAttributeField3,gc);
    gc.weightx = 0.00;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_listAttributeLabel4,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_listAttributeField4,gc);
    gc.weightx = 0.00;
    // Another empty row (9) separates the four list-attribute rows (5-8) from the divider rows
    // (10-11).
    gc.gridy++;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_dividerAttributeLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_dividerAttributeField,gc);
    gc.weightx = 0.00;
    gc.gridy++;
    gc.gridx = 0;
    top.add(_dividerModeLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_dividerModeField,gc);
    gc.weightx = 0.00;
    // These localized texts are the divider mode values; saveDataObjectProps stores the selected
    // text itself.
    _dividerModeField.addItem(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_FIRST_LETTER"));
    _dividerModeField.addItem(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_ALL"));
    
    // The checkbox column restarts at row 1, beside the title rows, and runs down to row 5. Its
    // insets move the 5-pixel gap to the left side so it is spaced from the left pair.
    gc.gridy = 1;
    gc.gridx = 2;
    gc.insets = new Insets(0,5,5,0);
    top.add(_createLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_createField,gc);
    gc.weightx = 0.0;
    gc.gridy++;
    gc.gridx = 2;
    top.add(_updateLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_updateField,gc);
    gc.weightx = 0.0;
    gc.gridy++;
    gc.gridx = 2;
    top.add(_deleteLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_deleteField,gc);
    gc.weightx = 0.0;
    gc.gridy++;
    gc.gridx = 2;
    top.add(_samePageLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_samePageField,gc);
    gc.weightx = 0.0;    
    gc.gridy++;
    gc.gridx = 2;
    top.add(_quickSearchLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_quickSearchField,gc);
    gc.weightx = 0.0;    

  }

  public void onEntry(TraversableContext traversableContext)
  {
    super.onEntry(traversableContext);
    model =
        (UIGeneratorModel)traversableContext.get("model");
    // Rebuilding the combo model selects its first name, which is the one looked up below.
    populateDataObjectList();
    // With no data objects nothing is selected and _currentDataObject stays as it was.
    if ( _doilist.getItemCount() > 0 )
    {
      UIDataObjectInfo doi = _dataObjectMap.get(_doilist.getSelectedItem());
      // The current object must be set before the selection call below. JComboBox.setSelectedItem
      // fires an action event, which reaches actionPerformed and saves the widgets into the
      // current object.
      setCurrentDataObject(doi);
      _doilist.setSelectedItem(_doilist.getItemAt(0));
    }
  }

  public void onExit(TraversableContext traversableContext)
  {
    // Writes the edits for the object shown last; objects not edited since their last switch were
    // saved at that switch.
    saveDataObjectProps();
  }

  public void actionPerformed(ActionEvent e)
  {
    if ( e.getSource() == _doilist )
    {
      // The newly chosen name is read first, because the save writes into the previous object,
      // which is still _currentDataObject.
      String propName = (String)_doilist.getSelectedItem();
      saveDataObjectProps();
      this.setCurrentDataObject(_dataObjectMap.get(propName));
    }
    else if ( e.getSource() == _dividerAttributeField )
    {
      // "" is the blank entry that populateListAttributeLists puts at the top of the divider list,
      // so the mode applies only once a real attribute is chosen.
      _dividerModeField.setEnabled(
          !"".equals(_dividerAttributeField.getSelectedItem()));
    }
  }

  /**
   * The combo models are rebuilt for this object's attributes before any selection is made, so
   * stored attribute names can be matched. A stored null selects nothing, and an empty selection
   * is saved back as null.
   */
  public void setCurrentDataObject(UIDataObjectInfo currentDataObject)
  {
    this._currentDataObject = currentDataObject;
    populateListAttributeLists();
    _layoutStyleField.setSelectedItem(currentDataObject.getLayoutStyle());
    _displayTitleSingularField.setText(currentDataObject.getDisplayTitleSingular());
    _displayTitlePluralField.setText(currentDataObject.getDisplayTitlePlural());
    _listAttributeField1.setSelectedItem(currentDataObject.getListAttribute1());
    _listAttributeField2.setSelectedItem(currentDataObject.getListAttribute2());
    _listAttributeField3.setSelectedItem(currentDataObject.getListAttribute3());
    _listAttributeField4.setSelectedItem(currentDataObject.getListAttribute4());
    _dividerAttributeField.setSelectedItem(currentDataObject.getDividerAttribute());
    _dividerModeField.setSelectedItem(currentDataObject.getDividerMode());
    // This test is on null, while actionPerformed tests the selection against ""; both mean that
    // no divider attribute is set.
    _dividerModeField.setEnabled(getCurrentDataObject().getDividerAttribute() != null);
    _createField.setSelected(currentDataObject.isCreate());
    _updateField.setSelected(currentDataObject.isUpdate());
    _deleteField.setSelected(currentDataObject.isDelete());
    _samePageField.setSelected(currentDataObject.isSamePage());
    _quickSearchField.setSelected(currentDataObject.isHasQuickSearch());
    // A child object (one with a parent) can be shown on its parent's page but gets no quick
    // search; a top-level object gets the reverse.
    boolean hasParent = currentDataObject.getParent() != null;
    _samePageField.setEnabled(hasParent);
    _quickSearchField.setEnabled(!hasParent);
  }

  public UIDataObjectInfo getCurrentDataObject()
  {
    return _currentDataObject;
  }

  private void populateDataObjectList()
  {

    List<UIDataObjectInfo> dois = model.getDataObjectInfos();

    List<String> names = new ArrayList<String>();

    // The map is keyed by name and is not cleared between entries. If two objects share a name,
    // both names appear in the list but both resolve to the later object.
    for (UIDataObjectInfo doi : dois)
    {
      _dataObjectMap.put(doi.getName(), doi);
      names.add(doi.getName());
    }
    this._doilist.setModel(new DefaultComboBoxModel(names.toArray()));
  }

  private void populateListAttributeLists()
  {
    // Builds the attribute choices, leaving out "isNewEntity" and "key". With attributes [key, id,
    // name], field 1 gets [id, name], while fields 2-4 and the divider get ["", id, name]. So
    // field 1 defaults to the first real attribute and the others default to blank.
    List<String> names = new ArrayList<>();
    for (UIAttributeInfo attr : _currentDataObject.getAttributeDefs())
    {
      if (!"isNewEntity".equals(attr.getAttrName()) && !"key".equals(attr.getAttrName()) )
      {
        names.add(attr.getAttrName());
      }
    }
    _listAttributeField1.setModel(new DefaultComboBoxModel(names.toArray()));
    // The blank entry is inserted only after field 1's model is built, so field 1 offers no empty
    // choice.
    names.add(0, "");
    _listAttributeField2.setModel(new DefaultComboBoxModel(names.toArray()));
    _listAttributeField3.setModel(new DefaultComboBoxModel(names.toArray()));
    _listAttributeField4.setModel(new DefaultComboBoxModel(names.toArray()));
    _dividerAttributeField.setModel(new DefaultComboBoxModel(names.toArray()));
  }

  /**
   * Copies every widget value into the current object, so a current data object must already be
   * set. List and divider attributes go through returnNullIfEmptyString, so the blank choice is
   * stored as null.
   */
  private void saveDataObjectProps()
  {
    getCurrentDataObject().setLayoutStyle((String) _layoutStyleField.getSelectedItem());
    getCurrentDataObject().setDisplayTitleSingular(_displayTitleSingularField.getText());
    getCurrentDataObject().setDisplayTitlePlural(_displayTitlePluralField.getText());
    getCurrentDataObject().setListAttribute1(
      returnNullIfEmptyString(_listAttributeField1.getSelectedItem()));
    getCurrentDataObject().setListAttribute2(
      returnNullIfEmptyString(_listAttributeField2.getSelectedItem()));
    getCurrentDataObject().setListAttribute3(
      returnNullIfEmptyString(_listAttributeField3.getSelectedItem()));
    getCurrentDataObject().setListAttribute4(
      returnNullIfEmptyString(_listAttributeField4.getSelectedItem()));
    getCurrentDataObject().setDividerAttribute(
      returnNullIfEmptyString(_dividerAttributeField.getSelectedItem()));
    getCurrentDataObject().setDividerMode((String)_dividerModeField.getSelectedItem());
    getCurrentDataObject().setCreate(_createField.isSelected());
    getCurrentDataObject().setUpdate(_updateField.isSelected());
    getCurrentDataObject().setDelete(_deleteField.isSelected());
    getCurrentDataObject().setSamePage(_samePageField.isSelected());
    getCurrentDataObject().setHasQuickSearch(_quickSearchField.isSelected());
  }

  /**
   * Maps the blank combo entry "" to null; a null selection also comes back as null, and any other
   * string is returned unchanged.
   */
  private String returnNullIfEmptyString(Object object)
  {
    return "".equals(object)?null:(String)object;
  }

  private final JLabel _doiLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_DATA_OBJECT"));
  private final JComboBox _doilist = new JComboBox();
  /**
   * Name-to-object lookup used by the data-object combo; filled in populateDataObjectList.
   */
  private final transient Map<String, UIDataObjectInfo> _dataObjectMap = new HashMap<String, UIDataObjectInfo>();
  private final JComboBox _layoutStyleField = new JComboBox();
  private final JLabel _displayTitleSingularLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_SINGULAR"));
  private final JTextField _displayTitleSingularField = new JTextField();
  private final JLabel _displayTitlePluralLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_TITLE_PLURAL"));
  private final JTextField _displayTitlePluralField = new JTextField();
  private final JLabel _listAttributesHeading = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_LIST_ATTRIBUTES"));
  private final JLabel _listAttributeLabel1 = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_LEFT"));
  private final JComboBox _listAttributeField1 = new JComboBox();

  private final JLabel _listAttributeLabel2 = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_MAIN_RIGHT"));
  private final JComboBox _listAttributeField2 = new JComboBox();

  private final JLabel _listAttributeLabel3 = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_LEFT"));
  private final JComboBox _listAttributeField3 = new JComboBox();

  private final JLabel _listAttributeLabel4 = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_SUB_RIGHT"));
  private final JComboBox _listAttributeField4 = new JComboBox();

  private final JLabel _dividerAttributeLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_ATTRIBUTE"));
  private final JComboBox _dividerAttributeField = new JComboBox();
  private final JLabel _dividerModeLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_DIVIDER_MODE"));
  private final JComboBox _dividerModeField = new JComboBox();

  private final JLabel _createLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_CREATE_ALLOWED"));

  private final JCheckBox _createField = new JCheckBox();
  private final JLabel _updateLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_UPDATE_ALLOWED"));
  private final JCheckBox _updateField = new JCheckBox();
  private final JLabel _deleteLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_DELETE_ALLOWED"));
  private final JCheckBox _deleteField = new JCheckBox();

  private final JLabel _samePageLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_SHOW_PARENT_PAGE"));
  private final JCheckBox _samePageField = new JCheckBox();

  private final JLabel _quickSearchLabel = new JLabel(MobileResourceUtils.getText("CDM_UI_GENERATOR_SETTINGS_PANEL_QUICK_SEARCH"));
  private final JCheckBox _quickSearchField = new JCheckBox();

  /**
   * The object whose settings the widgets currently show, and the target of saveDataObjectProps.
   */
  private transient UIDataObjectInfo _currentDataObject;
  private transient UIGeneratorModel model;

}
