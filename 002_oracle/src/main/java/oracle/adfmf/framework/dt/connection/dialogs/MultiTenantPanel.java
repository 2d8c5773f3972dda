/*
 * Edits the multi-tenant settings and the custom authentication headers of a login connection. A
 * check box gates two radio buttons (tenant from a custom header or from the username) and a
 * header-name field. Its item listener enables or disables them, and the panel itself listens to
 * the radio buttons to toggle the header field. A two-column table holds custom header name/value
 * pairs. setCreateMode or setEditMode brings the controls into line with a new or stored config,
 * and setLoginConnectionConfig writes the scheme as "custom_header" or "username" plus the header
 * map back.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;

public class MultiTenantPanel
  extends BaseConnectionPanel
  implements ActionListener
{ 
  /**
   * Layout runs first so the radio buttons are in their ButtonGroup and placed before
   * initComponents wires listeners and disables them.
   */
  public MultiTenantPanel()
  {
    super();
    layoutComponents();
    initComponents();
  }

  /**
   * Forces the custom-header choice but leaves the whole scheme row disabled, because the
   * multi-tenant box starts unchecked. Checking the box later re-enables these controls through
   * the item listener.
   */
  public void setCreateMode(Context ideContext)
  {
    _radioButtonCustomHeader.setSelected(true);
    _radioButtonCustomHeader.setEnabled(false);
    _radioButtonUsername.setEnabled(false);
    _fieldHeaderName.setEnabled(false);
  }

  /**
   * Checking the box fires the item listener, which selects the custom-header button and enables
   * the header field. The lines after it then set the stored scheme over that. Unchecking an
   * already unchecked box fires no item event, so the explicit disabling in the else branch does
   * the work. The header table is loaded whether or not the connection is multi-tenant.
   */
  public void setEditMode(LoginConnectionConfig connInfo)
  {    
    if (connInfo.isMultiTenantAware())
    {      
      _checkIsMultiTenantAware.setSelected(true);
      _radioButtonCustomHeader.setEnabled(true);
      _radioButtonUsername.setEnabled(true);
      
      // Only the exact string "custom_header" restores the header name. Any other scheme, or null,
      // falls to the username branch.
      if ("custom_header".equals(connInfo.getMultiTenantScheme()))
      {
        _radioButtonCustomHeader.setSelected(true);
        _fieldHeaderName.setEnabled(true);
        _fieldHeaderName.setText(connInfo.getMultiTenantSchemeHeaderName());
      }
      else
      {
        _radioButtonUsername.setSelected(true);
        _fieldHeaderName.setEnabled(false);  
      }
    }
    else
    {
      _checkIsMultiTenantAware.setSelected(false);
      _radioButtonCustomHeader.setEnabled(false);
      _radioButtonUsername.setEnabled(false);  
      _fieldHeaderName.setEnabled(false);
    }
    
    _customHeadersTable.setData(connInfo.getCustomAuthHeaders());
  }

  /**
   * With the username scheme the header name is not written, and with multi-tenant off only the
   * flag is cleared, so earlier scheme values in connInfo stay as they were. The header name is
   * taken untrimmed here, while the validation getter trims it. Custom headers are written in
   * every case.
   */
  public void setLoginConnectionConfig(LoginConnectionConfig connInfo)
  {
    if (isMultiTenantAware())
    {
      connInfo.setIsMultiTenantAware(true);
      if (_radioButtonUsername.isSelected())
      {
        connInfo.setMultiTenantScheme("username");
      }
      else
      {
        connInfo.setMultiTenantScheme("custom_header");
        connInfo.setMultiTenantSchemeHeaderName(_fieldHeaderName.getText());        
      }
    }
    else
    {
      connInfo.setIsMultiTenantAware(false);
    }

    connInfo.setCustomAuthHeaders(getCustomAuthHeaders());
  }
  
  /**
   * A header name is required only for a multi-tenant connection using the custom-header scheme.
   * The getter trims the name before the emptiness test. An empty result string means the panel is
   * valid.
   */
  public String validateRequiredFieldsAndURL()
  {
    if (isMultiTenantAware() && 
        "custom_header".equals(getMultiTenantScheme()))
    {      
      String headerName = getMultiTenantSchemeHeaderName();
      if (isEmptyValue(headerName))
      {
        return MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM", MobileResourceUtils.getText("HEADER_NAME"));
      } 
    }
    return "";
  }
  
  /**
   * The two radio buttons carry the _USERNAME and _CUSTOM_HEADER commands. Any command other than
   * the username one enables the header field.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (_USERNAME.equals(e.getActionCommand()))
    {
      _fieldHeaderName.setEnabled(false);
    }
    else
    {
      _fieldHeaderName.setEnabled(true);   
    }    
  }
  
  public boolean isMultiTenantAware()
  {
    return _checkIsMultiTenantAware.isSelected();
  }
  
  /**
   * Reads the radio state even when multi-tenant is off, and returns "username" whenever the
   * custom-header button is not selected.
   */
  public String getMultiTenantScheme()
  {
    if (_radioButtonCustomHeader.isSelected())
    {
      return "custom_header";
    }
    
    return "username";
  }
  
  public String getMultiTenantSchemeHeaderName()
  {
    return _fieldHeaderName.getText().trim();
  }
  
  public Map<String,String> getCustomAuthHeaders()
  {
    return _customHeadersTable.getData();
  }
  

  /**
   * Putting both radio buttons in one ButtonGroup makes them mutually exclusive. Rows run from 1:
   * check box, scheme row, header-name row, a spacer strut, then the header table. The table spans
   * three columns and five rows and fills both directions with weights of 1.0, so it takes the
   * extra space when the dialog grows.
   */
  protected void layoutComponents()
  {
    super.layoutComponents();
    
    ButtonGroup bg = new ButtonGroup();
    bg.add(_radioButtonCustomHeader);
    bg.add(_radioButtonUsername);

    int rowAuthenPanel = 1;
    add(_checkIsMultiTenantAware,
        new GridBagConstraints(0, rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, ConnectionPanel.FIELD_INSETS, 0, 0));
    
    JPanel panel = _getMultiTenantSchemePanel();
    add(panel,
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, _CUSTOM_INSETS1, 0, 0)); 
    
    JPanel panel2 = _getMultiTenantSchemeHeaderPanel();
    add(panel2, 
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, _CUSTOM_INSETS2, 0, 0)); 

    add(Box.createHorizontalStrut(5), 
        new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));
    
    JPanel tablePanel = _customHeadersTable.getTablePanel();
    add(tablePanel,
        new GridBagConstraints(0, ++rowAuthenPanel, 3, 5, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                               ConnectionPanel.FIELD_INSETS, 0, 0));

    add(Box.createHorizontalStrut(5), 
        new GridBagConstraints(0, ++rowAuthenPanel, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, ConnectionPanel.LABEL_INSETS, 0, 0));

  }

  /**
   * Every control that depends on the check box starts disabled, matching its unchecked default.
   * The header field is prefilled with a default name, so switching on the custom-header scheme
   * passes validation without any typing.
   */
  protected void initComponents()
  {
    ResourceUtils.resButton(_checkIsMultiTenantAware, 
                      MobileResourceUtils.getText("CHECK_MULTI_TENANT"));
    
    // Multi-Tenant Scheme
    ResourceUtils.resLabel(_labelMultiTenantScheme, _radioButtonCustomHeader, 
                       MobileResourceUtils.getText("LABEL_MULTI_TENANT_SCHEME") );
    ResourceUtils.resButton(_radioButtonCustomHeader,
                      MobileResourceUtils.getText("LABEL_HEADER"));
    ResourceUtils.resButton(_radioButtonUsername,
                      MobileResourceUtils.getText("LABEL_USERNAME"));

    // Header Name
    ResourceUtils.resLabel(_labelHeaderName, _fieldHeaderName, 
                       MobileResourceUtils.getText("LABEL_HEADER_NAME") );
    _fieldHeaderName.setText("X-ID-TENANT-NAME");

    _radioButtonCustomHeader.setEnabled(false);
    _radioButtonUsername.setEnabled(false);  
    _labelHeaderName.setEnabled(false);
    _fieldHeaderName.setEnabled(false);
    
    // Selecting the box always resets the scheme to custom header, even if username was chosen
    // before. Deselecting only disables the controls and keeps the chosen scheme and header text.
    _checkIsMultiTenantAware.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if( e.getStateChange() == ItemEvent.SELECTED )         
          {
            _radioButtonCustomHeader.setEnabled(true);
            _radioButtonUsername.setEnabled(true);  
            _radioButtonCustomHeader.setSelected(true);
            _fieldHeaderName.setEnabled(true);
          }
          else if( e.getStateChange() == ItemEvent.DESELECTED )         
          {
            _radioButtonCustomHeader.setEnabled(false);
            _radioButtonUsername.setEnabled(false);  
            _fieldHeaderName.setEnabled(false);
          }
  
          // Refreshes layout and painting after the enabled states change.
          MultiTenantPanel.this.validate();
          MultiTenantPanel.this.repaint();
        }
      });

    // These commands are what actionPerformed compares. They differ from the scheme strings stored
    // in the config.
    _radioButtonCustomHeader.setActionCommand(_CUSTOM_HEADER);
    _radioButtonUsername.setActionCommand(_USERNAME);
    _radioButtonCustomHeader.addActionListener(this);
    _radioButtonUsername.addActionListener(this);
    
    // Custom Authentication Header
    _customHeadersTable.setLabel(StringUtils.stripMnemonic(MobileResourceUtils.getText("LABEL_CUSTOM_AUTH_HEADER")));

  }

  /**
   * Container.add moves a component out of any earlier parent. Each strut returned by this panel's
   * add therefore ends up inside insidePanel, leaving _HOR_SPACE (14) pixels between the items on
   * the line.
   */
  private JPanel _getMultiTenantSchemePanel()
  {
    JPanel insidePanel = new JPanel();
    insidePanel.setLayout(new BoxLayout(insidePanel, BoxLayout.LINE_AXIS));

    insidePanel.add(_labelMultiTenantScheme);
    insidePanel.add(add(Box.createHorizontalStrut(_HOR_SPACE)));
    insidePanel.add(_radioButtonCustomHeader);
    insidePanel.add(add(Box.createHorizontalStrut(_HOR_SPACE)));
    insidePanel.add(_radioButtonUsername);

    return insidePanel;
  }

  private JPanel _getMultiTenantSchemeHeaderPanel()
  {
    JPanel insidePanel = new JPanel();
    insidePanel.setLayout(new BoxLayout(insidePanel, BoxLayout.LINE_AXIS));

    insidePanel.add(_labelHeaderName);
    insidePanel.add(add(Box.createHorizontalStrut(_HOR_SPACE)));
    insidePanel.add(_fieldHeaderName);

    return insidePanel;
  }
 
  private JCheckBox  _checkIsMultiTenantAware = new JCheckBox();
  private final JLabel       _labelMultiTenantScheme = new JLabel();
  private final JRadioButton _radioButtonCustomHeader = new JRadioButton();
  private final JRadioButton _radioButtonUsername = new JRadioButton();
  private JLabel            _labelHeaderName = new JLabel();
  private JTextField        _fieldHeaderName = new JTextField();
  /**
   * Name/value table of custom authentication headers. The anonymous subclass only supplies
   * localized tooltips for its add and delete buttons.
   */
  private transient TwoColumnTable _customHeadersTable =
    new TwoColumnTable(new String[]
                       { MobileResourceUtils.getText("LABEL_CUSTOM_AUTH_HEADER_NAME"), 
                          MobileResourceUtils.getText("LABEL_CUSTOM_AUTH_HEADER_VALUE") } 
    ) {
    
      protected String getToolTipTextForAddButton()
      {
        return MobileResourceUtils.getText("ADD_CUSTOM_AUTH_HEADER");
      }

      protected String getToolTipTextForDeleteButton()
      {
        return MobileResourceUtils.getText("DELETE_CUSTOM_AUTH_HEADER");
      }
    };
  
  private static final int _HOR_SPACE = 14;
  private static final String _CUSTOM_HEADER = "CustomHeader";
  private static final String _USERNAME = "Username";

  
  /**
   * Both insets indent the scheme and header rows 20 pixels on each side. The header row gets 8
   * pixels below instead of 3 to set it apart from the spacer and table that follow.
   */
  private static final Insets _CUSTOM_INSETS1 = new Insets(2, 20, 3, 20);
  private static final Insets _CUSTOM_INSETS2 = new Insets(2, 20, 8, 20);
}
