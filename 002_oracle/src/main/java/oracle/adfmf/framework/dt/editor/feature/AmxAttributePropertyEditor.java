/*
 * Edits a feature content attribute whose Browse and Add buttons act according to the content type
 * currently shown in the parent ContentTableEditor. For AMX pages, Browse opens a file dialog and
 * Add runs the AMX file wizard; for task flows, Browse shows a popup of task flow targets and Add
 * runs the bounded task flow wizard. Both wizards are given the feature directory and return the
 * new file's URL through the context's legacy params, and that URL becomes the attribute value.
 * For any other content type, clicks on these buttons do nothing here.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;

import oracle.adfdtinternal.controller.mobile.gallery.AdfMobileBoundedTaskFlowWizard;
import oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions;
import oracle.adfmf.amx.dt.editor.AMXFileBuilder;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFilter;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.builder.file.FileBuilder;

public class AmxAttributePropertyEditor extends FiletypeAttributePropertyEditor {
    private static final int _OFFSET = 8;
    private static final String _AMX_EXT = ".amx";

    public AmxAttributePropertyEditor(XmlContext xmlContext) {
        super(xmlContext);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        final Object source = event.getSource();
        // The content type is read again on each click, so it follows the parent table's current
        // choice.
        String type = _getContentType();

        if (source == getBrowseButton() && type.equals(ContentTableEditor.MAF_AMX_PAGE)) {
            URL url;
            setDialogOn(true);
            url = popFileDialog();
            setDialogOn(false);
            this.setValueAsURL(url);
        } else if (source == getAddButton() && type.equals(ContentTableEditor.MAF_AMX_PAGE)) {
            URL url;
            AMXFileBuilder wizard = new AMXFileBuilder(); 
            setDialogOn(true);
            url = _invokeNewFileWizard(wizard);
            setDialogOn(false);
            // _invokeNewFileWizard returns null when the wizard is cancelled or returns no params,
            // and that null is passed on as the value.
            this.setValueAsURL(url);
        } else if (source == getBrowseButton() && type.equals(ContentTableEditor.MAF_TASK_FLOW)) {
            // No value is set here; TaskflowAction sets it when a menu item is chosen.
            _popTaskFlowDialog(); 
        } else if (source == getAddButton() && type.equals(ContentTableEditor.MAF_TASK_FLOW)) {           
            URL url;
            AdfMobileBoundedTaskFlowWizard wizard = new AdfMobileBoundedTaskFlowWizard();           
            setDialogOn(true);
            url = _invokeNewFileWizard(wizard);
            setDialogOn(false);
            this.setValueAsURL(url);
        }
    }

    /**
     * Applies the flag to the feature-level state and to the component, and returns this so calls
     * can be chained.
     */
    public XmlComponentPropertyEditor setEnabled(boolean flag) {
        super.featureLevelEnabled(flag);
        super.setEnabled(flag);
        return this;
    }

    public String getAddButtonTooltip() {
        return EditorMetadataMethods.get("CREATE_AMX");
    }

    public String getBrowseButtonTooltip() {
        return EditorMetadataMethods.get("BROWSE_AMX");
    }

    /**
     * The .amx filter is created on first use only; later calls return the same filter.
     */
    protected URLFilter getURLFilter() {
        if (super.getURLFilter() == null) {
            setURLFilter(new DefaultURLFilter(EditorMetadataMethods.get("AMX_PAGE"),
                                              _AMX_EXT));
        }
        return super.getURLFilter();
    }

    protected boolean isSupportedFileType(String filename) {      
       return McAppUtils.isAmxFile(filename);
    }

    /**
     * An empty target list shows one placeholder item, which TaskflowAction ignores. The popup
     * opens 8 pixels right of and below the Browse button's top-left corner.
     */
    private void _popTaskFlowDialog() {
      JPopupMenu taskflowPopup = new JPopupMenu();
      List<String> taskflows = _getList();
      
      if(taskflows.size() > 0){
        for (String value : taskflows) {
          taskflowPopup.add(new TaskflowAction(value));
        }
      }
      else{
        taskflowPopup.add(new TaskflowAction(_NO_TASKFLOW));
      }
      taskflowPopup.show(getBrowseButton(), _OFFSET, _OFFSET);
      
    }


    /**
     * The feature directory URL, when known, goes in as the first legacy param. On success the
     * first returned param is parsed as the new file's URL; otherwise null is returned.
     */
    private URL _invokeNewFileWizard(FileBuilder wizard) {
      Context context = getIdeContext();
      URL dirURL = getFeatureDirURL(context);
      URL url = null;

      if (null != dirURL) {
          // pass the feature directory URL as String[] to the wizard
          String[] params = { dirURL.toString() };
          Wizard.setLegacyParams(context, params);
      }

      boolean ok = wizard.invoke(context);
      if (ok) {
          // Get new file URL from context params
          String[] returnParams = Wizard.getLegacyParams(context);
          if (returnParams != null && returnParams.length > 0) {
              // get URL from completed wizard
              String value = returnParams[0];
              url = URLFactory.newURL(value);
          }
      }

      return url;
  }
  
  /**
   * Targets are looked up with a new IDE context rather than the editor's own context.
   */
  private List<String> _getList(){
    AdfMobileDTInteractions dti = AdfMobileDTInteractions.getInstance();
    Context context = Context.newIdeContext();
    return dti.getTaskFlowTargets(context);
  }
  
  /**
   * The parent wrapper's property editor must be a ContentTableEditor; its display name is
   * compared with MAF_AMX_PAGE and MAF_TASK_FLOW in actionPerformed.
   */
  private String _getContentType() {
    ContentTableEditor parentTableEditor = 
                 (ContentTableEditor)getXmlComponentWrapper().getParent().getPropertyEditor();
    return parentTableEditor.getCurrentDisplayName(true); 
  }  
  
  /**
   * The task flow value serves as both the menu label and the action command, so actionPerformed
   * gets it back from the event.
   */
  private class TaskflowAction extends AbstractAction { 
      public TaskflowAction(String value) {
        super(value);
        putValue("ActionCommandKey", value);       
      }
      
      public void actionPerformed(ActionEvent e) {
        String value = e.getActionCommand();
        // Choosing the placeholder does nothing. Any other choice is set as the value and pushed
        // to the XML model at once, rather than waiting for the component's normal commit.
        if (!_NO_TASKFLOW.equals(value)) {
          AmxAttributePropertyEditor.this.setValue(value);
          // need to update model immediately
          AmxAttributePropertyEditor.this.
                                   getXmlComponentWrapper().updateModelFromXmlComponent();
        }
      }     
  }

  /**
   * Built once when the class loads, using the localized text.
   */
  private static final String _NO_TASKFLOW = 
    "<" + EditorMetadataMethods.get("NO_TASKFLOW") + ">";

}
