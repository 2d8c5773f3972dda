/*
 * A wizard page where the user picks a REST connection and can tick an MCS option with a backend
 * id and an anonymous access key; the values live in the BusinessObjectGeneratorModel stored under
 * "model" in the traversable context. onEntry copies the model into the widgets, and the checkbox
 * listener keeps both text fields enabled only while the box is ticked. onExit looks up the chosen
 * connection's URL by name in the design-time connection context, validates it, and only then
 * writes the widget values back. Each validation failure is thrown as a TraversalException
 * carrying a localized message.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.connection.rest.RestConnection;
import oracle.adfdtinternal.model.adapter.webservice.wizard.rest.RestConnectionPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;

/**
 * Select the connection and mcs properties if MCS is used.
 */
public class SelectURLConnectionPanel
  extends DefaultTraversablePanel
  implements ActionListener
{


  public SelectURLConnectionPanel()
  {
    super();
    // Toggling the checkbox now calls actionPerformed, which is what enables or disables the two
    // text fields while the page is shown.
    _mcsField.addActionListener(this);

    // The connection panel fills the first row across six columns with a 20-pixel gap below it;
    // each later row puts a label in column 0 and its field in column 1.
    this.setLayout(new BorderLayout(0,15));
    JPanel top = new JPanel();
    add(top, BorderLayout.NORTH);
    GridBagLayout gbl = new GridBagLayout();
    top.setLayout(gbl);
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = 0;
    gc.gridy = 0;
    gc.gridwidth = 6;
    gc.gridheight = 1;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.insets = new Insets(0,0,20,5);

    top.add(_connUI,gc);

    gc.insets = new Insets(0,0,5,5);
    gc.gridwidth = 1;
    gc.gridy++;
    top.add(_mcsLabel,gc);
    gc.gridx++;
    // Only the field column gets weight, so extra width goes to the fields, not the labels.
    gc.weightx = 1.00;
    top.add(_mcsField,gc);

    // Reset before the next label, or column 0 would also take spare width.
    gc.weightx = 0.0;
    gc.insets = new Insets(0,0,5,5);
    gc.gridy++;
    gc.gridx = 0;
    top.add(_backendIdLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_backendIdField,gc);

    gc.weightx = 0.0;
    gc.insets = new Insets(0,0,5,5);
    gc.gridy++;
    gc.gridx = 0;
    top.add(_anonymousLabel,gc);
    gc.gridx++;
    gc.weightx = 1.00;
    top.add(_anonymousField,gc);
    gc.weightx = 0.0;

  }

  public void onExit(TraversableContext traversableContext) throws TraversalException
  {
    // A null name means no connection is selected, so the page is rejected before the model is
    // touched.
    String oldConnection = _connUI.getSrcConnection();

    if ( oldConnection == null )
    {
      throw new TraversalException(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_ERROR"));
    }

    BusinessObjectGeneratorModel model =
      (BusinessObjectGeneratorModel)traversableContext.get("model");

    // The name is stored before the URL checks, so a URL failure below still leaves the new name
    // in the model.
    model.setConnectionName(oldConnection);

    String uri = getConnectionUri(oldConnection);
    if ( uri != null &&
         _mcsField.isSelected() &&
         !uri.endsWith(_MOBILE_SUFFIX)
       )
    {
      throw new TraversalException(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_ERROR"));
    }

    if ( uri != null && uri.endsWith("/") )
    {
      throw new TraversalException(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_REST_SERVICE_CONNECTION_URI_SLASH_ERROR"));
    }

    // uri is null only when the lookup returned null, and then both URL checks above are skipped.
    model.setConnectionUri(uri);
    model.setUseMCS(_mcsField.isSelected());
    model.setMcsBackendId(_backendIdField.getText());
    model.setMcsAnonymousAccessKey(_anonymousField.getText());

    // The superclass exit runs only after every check has passed and the model is updated.
    super.onExit(traversableContext);
  }




  public void onEntry(TraversableContext traversableContext)
  {
    super.onEntry(traversableContext);

    BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel)traversableContext.get("model");
    // Restores the connection chosen on an earlier visit, if any.
    _connUI.updateSrcConnection(model.getConnectionName());
    this._callbacks  = traversableContext.getWizardCallbacks();

    this._callbacks.wizardEnableButtons(true, true, false);

    _mcsField.setSelected(model.isUseMCS());

    _backendIdField.setText(model.getMcsBackendId());

    _anonymousField.setText(model.getMcsAnonymousAccessKey());

    // JCheckBox.setSelected fires no action event, so the enabled state has to be derived here
    // instead of in actionPerformed.
    _backendIdField.setEnabled(_mcsField.isSelected());

    _anonymousField.setEnabled(_mcsField.isSelected());

  }




  public void actionPerformed(ActionEvent event)
  {
    if ( event.getSource() == _mcsField )
    {
      _backendIdField.setEnabled(_mcsField.isSelected());
      _anonymousField.setEnabled(_mcsField.isSelected());
    }
  }

  /**
   * Looks the name up in the design-time connection context and returns the connection's URL as a
   * string. An unknown name gives the naming error. Any other failure, including a bound object
   * that is not a RestConnection, gives the access error with the cause's message appended.
   */
  private String getConnectionUri(String connName) throws TraversalException
  {
    RestConnection rc = null;

    try
    {
      Context ctx = DTContext.getInstance().getConnectionContext();

      rc = (RestConnection) ctx.lookup(connName);

    }
    catch (NameNotFoundException ne)
    {
      throw new TraversalException(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_NAMING_URL_ERROR"));
    }
    catch (Exception e)
    {
      throw  new TraversalException(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_ACCESSING_URL_ERROR") + e.getLocalizedMessage());
    }

    String dest = null;

    if ( rc != null )
    {
      dest = rc.getURL().toString() ;
    }

    return dest;
  }


  private final RestConnectionPanel _connUI = new RestConnectionPanel(true);
  private WizardCallbacks _callbacks;

  private final JLabel _mcsLabel = new JLabel(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_MCS_CONNECTION_LABEL"));
  private final JCheckBox _mcsField = new JCheckBox();
  private final JLabel _backendIdLabel = new JLabel(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_MCS_BACKEND_ID_LABEL"));
  private final JTextField _backendIdField = new JTextField();
  private final JLabel _anonymousLabel = new JLabel(MobileResourceUtils.getText("SELECT_URL_CONNECTION_PANEL_MCS_ANONYMOUS_LABEL"));
  private final JTextField _anonymousField = new JTextField();


  /**
   * The ending a connection URL must have when MCS is ticked.
   */
  private static final String _MOBILE_SUFFIX = "/mobile";

}
