/*
 * Abstract text-field editor for an XML attribute whose value can also be set by dropping a file
 * name onto the field. getXmlComponent creates the field once, names it after the key's local name
 * and registers this object as its drop target. The focus-listener methods use that field, so
 * getXmlComponent must run first. A drop hands the string to setValueAsURL, which writes a
 * project-relative path for file URLs, or the full URL otherwise, and then pushes the text into
 * the XML model. Subclasses can narrow what is accepted with isSupportedFileType and change the
 * stripped prefix with getRelativePath.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JTextField;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTextComponentEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.net.URLFactory;

public abstract class FileDropHandlerTextAttributePropertyEditor 
  extends XmlTextComponentEditor
  implements ActionListener, DropTargetListener
{
  public FileDropHandlerTextAttributePropertyEditor(XmlContext xmlContext)
  {
    super();
    // Kept for path resolution and may be null; setValueAsURL then writes nothing.
    _xmlContext = xmlContext;
  }
  
  public Component getXmlComponent()
  {
    // The field is made once, so later calls return the same instance and only one DropTarget is
    // ever registered on it.
    if (null == _textField)
    {
        XmlComponentModel model = getXmlComponentModel();

        String xmlKeyName = model.getXmlKey().getLocalName();
        _textField = (JTextField)super.getXmlComponent();
        // For a key whose local name is url, the component name becomes urlTextField.
        String name = xmlKeyName + "TextField";
        _textField.setName(name);
        // Constructing the DropTarget attaches it to the field, so drops on the field now reach
        // drop() below; the object itself needs no reference.
        new DropTarget(_textField, this);
    }
    return _textField;
  }

  /**
   * Depends on _textField, which stays null until getXmlComponent has run.
   */
  public void addChildFocusListener(FocusListener focusListener)
  {
    _textField.addFocusListener(focusListener);
  }
  
  public void removeChildFocusListener(FocusListener focusListener)
  {
    _textField.removeFocusListener(focusListener);
  }

  /**
   * Implemented as a DropTargetListener
   */
  public void drop(DropTargetDropEvent dtde)
  {
    try
    {
      Transferable tr = dtde.getTransferable();
      DataFlavor[] flavors = tr.getTransferDataFlavors();
      
      // The first text flavor delivered as a String whose data passes isSupportedFileType is used. acceptDrop must come
      // before dropComplete.
      for (int i = 0; i < flavors.length; i++)
      {
        if (flavors[i].isFlavorTextType() && String.class.equals(flavors[i].getRepresentationClass()))
        {
          String filename = 
              (String)tr.getTransferData(flavors[i]);

          if(isSupportedFileType(filename))
          {
            // Once a suitable flavor is found, the method returns right after completing the drop,
            // so later flavors are never examined.
            dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
            URL fileURL = URLFactory.newURL(filename);
            setValueAsURL(fileURL);
            dtde.dropComplete(true);
            return;
          }
        }
      }
      
      // if reached here then the file type is not supported
      dtde.rejectDrop();
    } 
    catch (UnsupportedFlavorException e)
    {
      // If the flavor cannot be delivered or the data cannot be read, the drop is refused and the
      // attribute keeps its value.
      dtde.rejectDrop();
    } 
    catch (IOException e)
    {
      dtde.rejectDrop();
    }
  }

  /**
   * No checks happen while dragging; all filtering is done in drop.
   */
  public void dragEnter(DropTargetDragEvent dtde)
  {
  }

  public void dragOver(DropTargetDragEvent dtde)
  {
  }

  public void dropActionChanged(DropTargetDragEvent dtde)
  {
  }

  public void dragExit(DropTargetEvent dte)
  {
  }

  /**
   * A null URL, such as one from a cancelled dialog, leaves the value untouched. Without
   * updateModelFromXmlComponent, the new text would stay in the field and never reach the XML
   * model.
   */
  protected void setValueAsURL(URL url)
  {
    if(null == url)
    {
      return;
    }
    
    if(null != _xmlContext)
    {
      if ("file".equals(url.getProtocol()))
      {
        setValue(getRelativePathForURL(url));
      }
      else
      {
        setValue(url.toString());
      }
      getXmlComponentWrapper().updateModelFromXmlComponent();
    }
  }
  
  /**
   * The context gives a path relative to the project. If the path starts with getRelativePath(),
   * that prefix is cut off: "../../public_html/img/a.png" becomes "img/a.png", while
   * "../src/a.png" is returned unchanged.
   */
  protected String getRelativePathForURL(URL url)
  {
    String projectPath = _xmlContext.getRelativePathForURL(url);

    // remove leading relative path
    if (projectPath.indexOf(getRelativePath()) == 0) {
      return projectPath.substring(getRelativePath().length());
    }
    
    return projectPath;
  }
  
  protected String getRelativePath()
  {
    return "../../public_html/";
  }
  
  /**
   * The base rule accepts every dropped string.
   */
  protected boolean isSupportedFileType(String filename)
  {
    return true;
  }
  
  protected JTextField getTextField()
  {
    return _textField;
  }
  
  protected XmlContext getXmlContext()
  {
    return _xmlContext;
  }
  
  private JTextField _textField = null;
  private final XmlContext _xmlContext;


}
