package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.net.URL;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.ui.Borders;
import oracle.javatools.util.ModelUtil;

/**
 * Keeps the chooser panel's current ImageInfo and preview in step with typed edits to its location
 * field.
 */
public final class ImageDocumentListener
 implements DocumentListener
{  
  public  ImageDocumentListener(ImageChooserPanel imageChooserPanel, JTextField field)
  {
    _thisTextField = field;
    _imageChooserPanel = imageChooserPanel;
  }
  
  public void changedUpdate(DocumentEvent e)
  {
    // All three document events run the same check against the full current text.
    _validateImageName();
  }
  
  public void insertUpdate(DocumentEvent e)
  {
    _validateImageName();
  }
  
  public void removeUpdate(DocumentEvent e)
  {
    _validateImageName();
  }
  
  /**
   * If the text field path name is valid, then:
   *  <ul>
   *   <li> update the url of the relevant ImageInfo object
   *   <li> update the image icon
   *  </ul>
   *  Otherwise, leave the URL unchanged and mark the text field
   *  with an error border.
   */
  private void _validateImageName()
  {
    // Cache the current string value of the text field
    String currImagePath = _thisTextField.getText();
    // An empty or missing path only marks the field with an error border. The ImageInfo keeps its
    // last valid URL, so a later save on exit writes the typed text anyway.
    if(ModelUtil.hasLength(currImagePath))
    {
      // The text is resolved against the same root URL the chooser panel uses to display and save
      // it.
      URL imageUrl = URLFactory.newURL(_imageChooserPanel.getImagOptionsRootUrl(), currImagePath);
      if(URLFileSystem.exists(imageUrl))
      {
        // Update the image url info to point to the new location
        _imageChooserPanel.setCurrentImageInfoUrl(imageUrl);
        _imageChooserPanel.updateImageIcon();
        Borders.restoreBorder(_thisTextField);
      }
      else
      {
        Borders.attachErrorBorder(_thisTextField);  
      }      
    }
    else
    {
      Borders.attachErrorBorder(_thisTextField);  
    }
  }
  
  private final JTextField _thisTextField;
  private final ImageChooserPanel _imageChooserPanel;
  
}
