/*
 * An abstract base for the connection dialog panels. It supplies a GridBagLayout with a leading
 * strut in row 0, plus static helpers to test strings for emptiness and for URL or URI syntax.
 * Subclasses implement the create/edit/apply methods that move data between the widgets and a
 * LoginConnectionConfig. The required-field hooks default to "always satisfied" until a subclass
 * overrides them.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;

abstract class BaseConnectionPanel extends JPanel
{    
        
  protected abstract void initComponents();
    
  public BaseConnectionPanel(){}
  
  /**
   * True for null, for "" and for whitespace-only input such as "   ", because trim() reduces that
   * to length 0.
   */
  public static boolean isEmptyValue(String str) 
  {
    return (str == null ||
            str.trim().length() <= 0) ?  true : false;
  }

  /**
   * The input is trimmed before parsing, so a null str throws NullPointerException rather than
   * returning false. The result is true exactly when URLFactory.newURL returns a non-null URL.
   */
  public static boolean isValidURL(String str)
  {
    URL url = URLFactory.newURL(str.trim());
    return (url != null) ?  true : false;
  }
  
  /**
   * Unlike isValidURL, this does not trim. A leading or trailing space is an illegal URI
   * character, so input like " x" parses as invalid.
   */
  public static boolean isValidURI(String str)
  {
    try
    {
      URI uri = new URI(str);
      // A constructor never yields null, so any string that parses returns true. Only a
      // URISyntaxException gives false.
      return (uri != null) ?  true : false;
    }
    catch(URISyntaxException urise)
    {
      return false;
    }
    
  }
  
  public abstract void setCreateMode(Context ideContext);
  
  public abstract void setEditMode(LoginConnectionConfig oldConnInfo); 
         
  public abstract void setLoginConnectionConfig(LoginConnectionConfig connInfo); 
  
    
  //Add listeners
  public void attachListenerForRequiredFields(ConnectionController.OKButtonUpdater updater) {}
  
  //Are the "required" fields set ?
  public boolean areRequiredFieldsSet() {return true;}
  
  //Validate the "required" fields.
  public String validateRequiredFieldsAndURL() {return "";}
  
  /**
   * Subclasses call this first and then start adding rows at 1. Row 0 holds the base class's
   * 10-pixel strut.
   */
  protected void layoutComponents()
  {
    // The layout must be set before any add call, because GridBagConstraints objects only take
    // effect under a GridBagLayout.
    setLayout(new GridBagLayout());  
    Component strutComp = Box.createHorizontalStrut(10); 
           
    add(strutComp, 
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.HORIZONTAL,
                               ConnectionPanel.LABEL_INSETS, 0, 0));    
  }
}
