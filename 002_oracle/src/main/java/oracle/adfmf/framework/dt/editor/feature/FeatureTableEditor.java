/*
 * Table editor for feature rows whose add button runs a FeatureBuilder and refreshes the table
 * only when the builder reports success, and whose delete button wraps the inherited delete action
 * behind a confirmation dialog. The dialog holds a checkbox, checked by default, which, if still
 * selected on confirm, also removes references to the deleted feature's id from the workspace.
 * Name and id are read from the selected row before anything is deleted.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.LabelledXmlTableEditor;
import oracle.adfmf.framework.dt.ide.FeatureBuilder;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ide.Context;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;

public class FeatureTableEditor extends LabelledXmlTableEditor {
    /**
     * Table column indexes: the id is in column 0 and the name in column 1.
     */
    private static final int _COLUMN_NAME = 1;
    private static final int _COLUMN_ID = 0;
    
    public FeatureTableEditor(final String label) {
        super(label);
    }
    
    public Action createAddAction() {
      final Action addAction =
        new AbstractAction("", OracleIcons.getIcon("add.png")) {

        @Override
        public void actionPerformed(ActionEvent evt) {
          
          FeatureBuilder builder = new FeatureBuilder();
          
          Context context = Context.newIdeContext();
          // A false result leaves the table untouched, so no refresh happens when the builder did
          // not add a feature.
          boolean ok = builder.invoke(context);
          if (ok) {
            updateTableUIAfterRowInsert();
          }
        }
      };
      setToolTipForActionButton(addAction, "XMLCOMPONENTMODEL_UNDO_INSERT");
      return addAction;
    }
    
    @Override
    public Action createDeleteAction() {
      // The inherited delete action is kept and run only after confirmation, so the actual row
      // removal stays in the superclass.
      final Action action = super.createDeleteAction();
      final Action deleteAction =
        new AbstractAction("", OracleIcons.getIcon("delete.png")) {
        
        @Override
        public void actionPerformed(ActionEvent evt) {
          // The name and id are read before the delete runs, because the selected row no longer
          // exists afterwards; a non-String cell leaves the value as an empty string.
          Object name = getTable().getValueAt(getTable().getSelectedRow(), _COLUMN_NAME);
          String featureName = "";
          if (name instanceof String) {
            featureName = (String)name;
          }
          
          Object id = getTable().getValueAt(getTable().getSelectedRow(), _COLUMN_ID);
          String featureId = "";
          if (id instanceof String) {
            featureId = (String)id;
          }
          
          // The checkbox is created here rather than inside the dialog builder so its state can
          // still be read after the modal confirm returns.
          JCheckBox optionalCheckBox = new JCheckBox();
          final Component component = _createDialog(optionalCheckBox, featureName);
          boolean toDelete =
            MessageDialog.confirm(getTablePanel(), component,
                                  MobileResourceUtils.
                                  getText("CONFIRM_DELETE", featureName), null);
          if (toDelete) {
            action.actionPerformed(evt);
            // Reference removal runs after the row delete and only when the user left the box
            // checked.
            if (optionalCheckBox.isSelected()) {
              McAppUtils.removeFeatureReference(getWorkspace(), featureId);
            }
          }
        }
      };
      setToolTipForActionButton(deleteAction, "XMLCOMPONENTMODEL_UNDO_DELETE");
      return deleteAction;
    }
    
    private static final Component _createDialog(final JCheckBox box, final String featureName) {
      JPanel p = new JPanel();
      p.setLayout(new BorderLayout(0, 10));
      MultiLineLabel text = new MultiLineLabel();
      text.setTextWrapper(WordWrapper.getTextWrapper());
      text.setPreferredAspectRatio(5.0f);
      text.setText(MobileResourceUtils.getText("DELETE_FEATURE", featureName));
      p.add(text, BorderLayout.CENTER);
      
      // Pre-selected, so confirming without touching the box also removes the references.
      box.setSelected(true);
      box.setText(MobileResourceUtils.getText("DELETE_FEATURE_REF"));
      box.setMnemonic(MobileResourceUtils.getText("DELETE_FEATURE_REF_MNEMONIC").charAt(0));
      p.add(box, BorderLayout.SOUTH);
      
      return p;
    }
    
}
