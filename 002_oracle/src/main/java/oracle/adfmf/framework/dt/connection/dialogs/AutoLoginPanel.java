/*
 * A Swing panel for editing the auto-login settings of a login connection, built from three pairs
 * of checkboxes for user name, password and staying signed in. In each pair, the first checkbox
 * decides whether the option is offered at all, and the second decides whether that option starts
 * on. Item listeners keep each second checkbox enabled only while its first checkbox is selected,
 * and clear it when the first is deselected. setCreateMode or setEditMode seeds the boxes, and
 * setLoginConnectionConfig copies the current selections back into a LoginConnectionConfig.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

public class AutoLoginPanel extends BaseConnectionPanel
{    
  /**
   * Java runs the field initializers and the instance block before this body, after super()
   * returns, so the six checkboxes already exist when layoutComponents and initComponents use
   * them. Calling these methods from the base constructor instead would reach null fields.
   */
  public AutoLoginPanel() 
  {
    super();  
    layoutComponents();           
    initComponents();     
  }
  
 
  /**
   * Seeds a new connection so that only the user-name option is offered and it starts on. The
   * context argument is not read.
   */
  public void setCreateMode(Context context)
  {    
    // setSelected fires the item listener only when the state actually changes, so these calls may
    // also enable or clear the dependent "on by default" box.
    _checkOptionToRememberUserNameEnabled.setSelected(true);
    _checkOptionToRememberPasswordEnabled.setSelected(false);
    _checkOptionToRememberUserLoggedInEnabled.setSelected(false);
        
    _checkRememberUserNameDefault.setSelected(true);
    // Disabling the password default repeats what the listener does, but it also covers the case
    // where the option box was already deselected, when no event fires.
    _checkRememberPasswordDefault.setEnabled(false);
    _checkRememberUserLoggedInDefault.setSelected(false);
    _checkRememberUserLoggedInDefault.setEnabled(false);
  }  
  
  /**
   * Seeds the boxes from an existing config. oldConnInfo must be non-null, since its getters are
   * called at once.
   */
  public void setEditMode(LoginConnectionConfig oldConnInfo) 
  {   
    // The explicit setEnabled call after each setSelected is needed because no item event fires
    // when the stored value equals the current selection, so the listener would not update the
    // default box.
    boolean userNameEnabled = oldConnInfo.isOptionToRememberUserNameEnabled();
    _checkOptionToRememberUserNameEnabled.setSelected(userNameEnabled);
    _checkRememberUserNameDefault.setEnabled(userNameEnabled);
    
    boolean userPasswordEnabled = oldConnInfo.isOptionToRememberPasswordEnabled();
    _checkOptionToRememberPasswordEnabled.setSelected(userPasswordEnabled);
    _checkRememberPasswordDefault.setEnabled(userPasswordEnabled);
    
    
    boolean userLoggedInEnabled = oldConnInfo.isOptionToRememberUserLoggedInEnabled();
    _checkOptionToRememberUserLoggedInEnabled.setSelected(userLoggedInEnabled);
    _checkRememberUserLoggedInDefault.setEnabled(userLoggedInEnabled);
         
    // The defaults are applied only after all three option boxes are set, because deselecting an
    // option box clears its default through the listener. Setting the defaults first could be
    // wiped out by that listener.
    _checkRememberUserNameDefault.setSelected(oldConnInfo.rememberUserNameDefault());
    _checkRememberPasswordDefault.setSelected(oldConnInfo.rememberPasswordDefault());
    _checkRememberUserLoggedInDefault.setSelected(oldConnInfo.rememberUserLoggedInDefault());
    
    _checkRememberUserNameDefault.setSelected(oldConnInfo.rememberUserNameDefault());
    _checkRememberPasswordDefault.setSelected(oldConnInfo.rememberPasswordDefault());
    _checkRememberUserLoggedInDefault.setSelected(oldConnInfo.rememberUserLoggedInDefault());
    
  }
  
  /**
   * Writes all six selections into connInfo, which must be non-null. It reads live checkbox state,
   * so it reflects whatever the user last toggled.
   */
  public void setLoginConnectionConfig(LoginConnectionConfig connInfo) 
  {
    connInfo.setOptionToRememberUserNameEnabled(optionToRememberUserNameEnabled());
    connInfo.setOptionToRememberPasswordEnabled(optionToRemeberPasswordEnabled());
    connInfo.setOptionToRememberUserLoggedInEnabled(optionToRemeberUserLoggedInEnabled());
    connInfo.setRememberUserNameDefault(rememberUserNameDefault());
    connInfo.setRememberPasswordDefault(rememberPasswordDefault());
    connInfo.setRememberUserLoggedInDefault(rememberUserLoggedInDefault());
  }
  
  /**
   * Each of these six accessors returns the current selection of one checkbox. They feed
   * setLoginConnectionConfig.
   */
  public boolean optionToRememberUserNameEnabled()
  {
    return _checkOptionToRememberUserNameEnabled.isSelected();
  }
  
  public boolean optionToRemeberPasswordEnabled()
  {
    return _checkOptionToRememberPasswordEnabled.isSelected();
  }
  
  public boolean optionToRemeberUserLoggedInEnabled()
  {
    return _checkOptionToRememberUserLoggedInEnabled.isSelected();
  }
  
  public boolean rememberUserNameDefault()
  {
    return _checkRememberUserNameDefault.isSelected();
  }
  
  public boolean rememberPasswordDefault()
  {
    return _checkRememberPasswordDefault.isSelected();
  }
  
  public boolean rememberUserLoggedInDefault()
  {
    return _checkRememberUserLoggedInDefault.isSelected();
  } 
  
  /**
   * Places every component in column 0, below the strut the base class puts in row 0. The rows
   * work out as: hint label in rows 1–2, strut in row 3, the name pair in rows 4–5, the password
   * pair in rows 6–7, the signed-in pair in rows 8–9, and glue in row 10.
   */
  protected void layoutComponents()
  {
    super.layoutComponents();         
    // After the hint label is added at row 1, the post-increment leaves 2. Each later
    // ++rowLoginPanel therefore moves past the label's two-row span first.
    int rowLoginPanel = 1;
    add(_hintLabel,
        new GridBagConstraints(0, rowLoginPanel++, 1, 2, 0.0, 0.0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.NONE,
                               ConnectionPanel.LABEL_INSETS, 0, 0));    
    
    Component strutComp = Box.createHorizontalStrut(10);            
    
    add(strutComp, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.HORIZONTAL,
                               ConnectionPanel.LABEL_INSETS, 0, 0));
    
    add(_checkOptionToRememberUserNameEnabled, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.NONE, 
                               ConnectionPanel.LABEL_INSETS, 0, 0));
     
    // _LOGIN_INSETS gives a 20-pixel left indent, which sets each "on by default" box visually
    // under the option box it depends on.
    add(_checkRememberUserNameDefault, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               _LOGIN_INSETS, 0, 0));
    
    
    add(_checkOptionToRememberPasswordEnabled, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               ConnectionPanel.LABEL_INSETS, 0, 0));
    
    add(_checkRememberPasswordDefault, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               _LOGIN_INSETS, 0, 0));
    
    
    add(_checkOptionToRememberUserLoggedInEnabled, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               ConnectionPanel.LABEL_INSETS, 0, 0));
    
    add(_checkRememberUserLoggedInDefault, 
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               _LOGIN_INSETS, 0, 0));
    
      
    // The glue is the only component with non-zero weights (1.0, 1.0), so it takes up all extra
    // space. That keeps the checkboxes packed at the top-left when the panel grows.
    Component glueComp = Box.createVerticalGlue();    
      
    add(glueComp,
        new GridBagConstraints(0, ++rowLoginPanel, 1, 1, 1.0, 1.0, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.NONE, 
                                _LOGIN_INSETS, 0, 0));
  }
 
    
  /**
   * Sets the localized texts, then wires the three option-to-default dependencies. The three
   * default boxes share the same "ON_BY_DEFAULT" label text.
   */
  protected void initComponents()
  {      
    _hintLabel.setText(MobileResourceUtils.getText("AUTO_LOGIN_HEADER_TEXT"));
    
    ResourceUtils.resButton(_checkOptionToRememberUserNameEnabled, 
                                 MobileResourceUtils.getText("SHOW_REMEMBER_USER_NAME_OPTION"));
    ResourceUtils.resButton(_checkOptionToRememberPasswordEnabled,
                                 MobileResourceUtils.getText("SHOW_REMEMBER_PASSWORD_OPTION"));
    ResourceUtils.resButton(_checkOptionToRememberUserLoggedInEnabled,
                                 MobileResourceUtils.getText("SHOW_REMAIN_SIGNED_IN_OPTION"));
    
    
    ResourceUtils.resButton(_checkRememberUserNameDefault, 
                                 MobileResourceUtils.getText("ON_BY_DEFAULT"));
    ResourceUtils.resButton(_checkRememberPasswordDefault,
                                 MobileResourceUtils.getText("ON_BY_DEFAULT"));
    ResourceUtils.resButton(_checkRememberUserLoggedInDefault,
                                 MobileResourceUtils.getText("ON_BY_DEFAULT"));
         
    _checkOptionToRememberUserNameEnabled.addItemListener(new ItemListener() {
               public void itemStateChanged(ItemEvent itemEvent) {
                    // A deselected option box disables its default box and also unchecks it. A
                    // hidden option therefore can never be stored as on by default.
                    boolean itemChecked = itemEvent.getStateChange() == ItemEvent.SELECTED;
                    _checkRememberUserNameDefault.setEnabled(itemChecked);
                    if(!itemChecked)
                      _checkRememberUserNameDefault.setSelected(false);
               }
    });
    
    _checkOptionToRememberPasswordEnabled.addItemListener(new ItemListener() {
               public void itemStateChanged(ItemEvent itemEvent) {
                    boolean itemChecked = itemEvent.getStateChange() == ItemEvent.SELECTED;
                    _checkRememberPasswordDefault.setEnabled(itemChecked);
                    if(!itemChecked)
                      _checkRememberPasswordDefault.setSelected(false);
               }
    });
    
    _checkOptionToRememberUserLoggedInEnabled.addItemListener(new ItemListener() {
               public void itemStateChanged(ItemEvent itemEvent) {
                    boolean itemChecked = itemEvent.getStateChange() == ItemEvent.SELECTED;
                    _checkRememberUserLoggedInDefault.setEnabled(itemChecked);
                    if(!itemChecked)
                      _checkRememberUserLoggedInDefault.setSelected(false);
               }
    });
  }
  
  /**
   * These fields are final and assigned by field initializers and the instance block, so they are
   * set before any constructor body runs.
   */
  private final  JLabel    _hintLabel              = new JLabel();
  private final JCheckBox _checkOptionToRememberUserNameEnabled;  
  private final JCheckBox _checkOptionToRememberPasswordEnabled;  
  private final JCheckBox _checkOptionToRememberUserLoggedInEnabled;  
  private final JCheckBox _checkRememberUserNameDefault;    
  private final JCheckBox _checkRememberPasswordDefault;   
  private final JCheckBox _checkRememberUserLoggedInDefault;  
  {
    _checkOptionToRememberUserNameEnabled    = new JCheckBox();
    _checkOptionToRememberPasswordEnabled    = new JCheckBox();
    _checkOptionToRememberUserLoggedInEnabled= new JCheckBox();
    _checkRememberUserNameDefault            = new JCheckBox();
    _checkRememberPasswordDefault            = new JCheckBox();
    _checkRememberUserLoggedInDefault        = new JCheckBox();
  }
  
  /**
   * Insets are given as top 2, left 20, bottom 3, right 20. They are shared by the dependent
   * default boxes and the trailing glue.
   */
  private static final Insets _LOGIN_INSETS = new Insets(2, 20, 3, 20);
}
