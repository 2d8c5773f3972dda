/*
 * Builds a Swing panel for creating a collection that can optionally be bound to data. A checkbox
 * switches on a data-collection text field with a browse button and an element-type class picker,
 * and below them sits a placeholder holding a collection panel that the delegate builds. Typed
 * text (applied on focus loss), a value chosen in the browse picker, or a chosen class each
 * replace that placeholder content through the delegate. `_rawDataValue`, `_lastKnownExpression`
 * and the text-changed flag track the current binding, while `_inMiddleOfRebind` mutes the text
 * and class listeners while a picker result is applied.
 */
package oracle.adfmf.amx.dt.metadata.creators;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.common.ui.util.InterfaceUtils;
import oracle.adfdt.view.common.binding.utils.Two;
import oracle.adfdt.view.ui.editor.ExpressionOrDefinitionPicker;
import oracle.adfdt.view.unified.binding.util.ExpressionUtils;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.controls.ClassPickerPanel;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JComboCardPanel;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Element;

/**
 * Base panel for creating a collection, optionally bound to data. Subclasses supply
 * the labels, titles and sizing; the delegate supplies the collection panels.
 */
public abstract class CollectionCreationPanel extends JPanel {

    /**
     * @param delegate the collection creation delegate, must not be null
     * @param ideContext the IDE context
     */
    public CollectionCreationPanel(CollectionCreationDelegate delegate, Context ideContext) {
        // The delegate is needed at once: the constructor registers itself with it, and
        // `_populate` asks it for the first collection panel.
        if (delegate == null) {
            throw new NullPointerException("The collection creation delegate cannot be null");
        }
        this._delegate = delegate;
        // Tell the delegate who its panel is
        this._delegate.setCollectionCreationPanel(this);
        this._ideContext = ideContext;
        // `_populate` must run before the next line because it creates `_bindToData` and every
        // field that line enables or disables.
        this._populate();
        // The fields start enabled only if the checkbox starts checked, which comes from
        // `enableBindToDataByDefault()`.
        this._setEnabledBindDataNowComponents(this._bindToData.isSelected());
    }
    
    /**
     * Get the delegate's element
     * @return
     */
    public Element getElement() {
        return this._delegate.getElement();
    }
    
    /**
     * Commits the data collection text through the delegate.
     * @throws Exception
     */
    public void commit() throws Exception {
        // Passes the field text, not `_rawDataValue`, so a definition chosen in the picker is
        // committed as its generated collectionModel expression.
        this._delegate.commit(this._dataCollection.getText());
    }
    
    /** Disables the element type editor and clears its value **/
    public void disableElementTypeEditor() {
        // Nothing here re-enables the editor; `_setEnabledBindDataNowComponents(true)`, which
        // `_clearState` calls, turns it back on.
        this._elementType.setEnabled(false);
        this._elementTypeButton.setEnabled(false);
        this._elementTypeTextField.setEnabled(false);
        this._elementType.setClassName("");
        this._elementTypeTextField.setText("");
    }
    
    /**
     * Creates the collection panel for a new binding expression, using the class it resolves to.
     * @param newBinding
     * @return
     */
    public JComponent createNewCollectionPanelImpl(Object newBinding) {
        // Precondition: `newBinding` must be a String expression, or the cast throws
        // `ClassCastException`.
        String expression = (String)newBinding;
        String className = AMXUtils.getClassNameFromExpression(this._ideContext, this._delegate.getElement(), expression);
        if (className != null) {
            this._elementType.setClassName(className);
        }
        else {
            // When no class resolves, both the picker value and its visible label are cleared so
            // the editor shows no stale class.
            this._elementType.setClassName("");
            this._elementTypeTextField.setText("");
        }
        // A null class name yields a new empty list: the cache check needs a non-null hint, and
        // the empty/null test then returns before any lookup.
        List<Object> attributes = _getClassHintBasedAttributes(className);
        // Passes true, unlike the unbound default panel built with false, along with the
        // attributes found for the class.
        return this._delegate.createDefaultCollectionPanel(true, attributes);
    }
    
    protected CollectionCreationDelegate getDelegate() {
        return this._delegate;
    }
    
    protected Context getContext() {
        return this._ideContext;
    }
    
    /**
     * The dialog title. 
     * @return
     */
    protected abstract String getCustomDialogTitle();
    
    /**
     * The pre-pended text of the data collection field
     * @return
     */
    protected abstract String getDataCollectionLabel();
    
    /**
     * The description header of the actual data handler.
     * @return
     */
    protected abstract String getHeaderDescription();
    
    /**
     * Sub classes may want to default checking and enabling 
     */
    protected abstract boolean enableBindToDataByDefault();
    
    /**
     * Extra sizing for certain kinds of views
     * @return
     */
    protected abstract Dimension getCollectionPanelDimension();
    
    /**
     * Each variant can have its own title
     * @return
     */
    protected abstract String getExpressionOrDefinitionPickerTitle();

    private void _populate() {
        // Both field rows go into one label/field/button grid before the grid is wrapped in the
        // checkbox card panel. The vertical box stacks the header, a 5 px gap, the card panel, a
        // 16 px gap and the collection placeholder, with 10 px margins on the north, west and
        // east.
        JPanel bindToDataContents = InterfaceUtils.createLabelFieldButtonPanel();

        // Data Collection clauses
        this._createDataCollectionFields(bindToDataContents);
        // Element Type Fields
        this._createElementTypeFields(bindToDataContents);
        Box contentPane = Box.createVerticalBox();
        contentPane.add(this._createHeader());
        contentPane.add(Box.createVerticalStrut(5));
        contentPane.add(this._createBindDataComboCardPanel(bindToDataContents));
        contentPane.add(Box.createVerticalStrut(16));
        contentPane.add(this._createDefaultCollectionPanel());
        this.setLayout(new BorderLayout());
        this.add(contentPane, BorderLayout.CENTER);
        this.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
        this.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        this.add(Box.createHorizontalStrut(10), BorderLayout.EAST);
    }
    
    private JComponent _createDefaultCollectionPanel() {
        // `_collectionPanel` is the placeholder that `_setNewCollectionPanel` later empties and
        // refills, so it must exist before any rebind.
        this._collectionPanel = new JPanel(new BorderLayout());
        // The first panel is built with false and an empty attribute list, the same as after a
        // reset in `_setDefaultCollectionPanel`.
        this._collectionPanel.add(this._delegate.createDefaultCollectionPanel(false, new ArrayList<Object>()), BorderLayout.CENTER);
        // The subclass sets the placeholder size, which stays fixed while its content is swapped.
        this._collectionPanel.setPreferredSize(this.getCollectionPanelDimension());
        return this._collectionPanel;
    }
    
    private void _createDataCollectionFields(JPanel bindToDataContents) {
        JLabel dataCollectionLabel = InterfaceUtils.createLabel(this.getDataCollectionLabel());
        bindToDataContents.add(InterfaceUtils.indentComponent(dataCollectionLabel, true));
        this._dataCollection = new JTextField();
        // Every change, typed or set in code, goes through `_dataCollectionTextChanged`, which
        // ignores changes made while the browse picker result is applied.
        this._dataCollection.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                CollectionCreationPanel.this._dataCollectionTextChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                CollectionCreationPanel.this._dataCollectionTextChanged();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                CollectionCreationPanel.this._dataCollectionTextChanged();
            }
        });
        this._dataCollection.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                // A temporary focus loss, such as another window activating, must not trigger the
                // confirm dialog.
                if (e.isTemporary()) {
                    // Ignore temporary focus changes
                    return;
                }
                if (!CollectionCreationPanel.this.isEnabled()) {
                    // Nothing to do while the panel is disabled
                    return;
                }
                // Acts only when the user typed since the last reset and the delegate holds
                // dynamic state; otherwise leaving the field does nothing, and the typed text just
                // remains in `_rawDataValue`. On refusal, `setText` fires the document listener,
                // which sets the changed flag again, so the flag is cleared after it to keep the
                // next focus loss from prompting once more.
                if (CollectionCreationPanel.this._dataCollectionTextChangedSinceLastReset 
                        && CollectionCreationPanel.this._delegate.hasDynamicState()) {
                    // Ask before discarding the dynamic state.
                    if (!CollectionCreationPanel.this._confirmChangeBinding()) {
                        // Reset the Data Collection to the last known good expression.
                        CollectionCreationPanel.this._dataCollection.setText(CollectionCreationPanel.this._lastKnownExpression);
                        // Mark that there's been no changes since it was reset.
                        CollectionCreationPanel.this._dataCollectionTextChangedSinceLastReset = false;
                        // Focus is moving away while this listener runs, so it is taken back later
                        // on the event thread, after that transfer ends.
                        SwingUtilities.invokeLater(new FocusGrabber(CollectionCreationPanel.this._dataCollection));
                    }
                    else {
                        // Confirmed: the typed text becomes the new binding, clearing the
                        // delegate's dynamic state and rebuilding the collection panel.
                        CollectionCreationPanel.this._handleNewDataCollectionChanges(CollectionCreationPanel.this._dataCollection.getText());
                    }
                }
            }
         });
         dataCollectionLabel.setLabelFor(this._dataCollection);
         this._dataCollectionButton = 
                 InterfaceUtils.createButton(MobileResourceUtils.getText("BROWSE_BUTTON_LABEL"), false);
         this._dataCollectionButton.addActionListener(new DataCollectionButtonListener());
         bindToDataContents.add(this._dataCollection);  
         bindToDataContents.add(InterfaceUtils.indentComponent(this._dataCollectionButton, false));
    }
    
    private void _createElementTypeFields(JPanel bindToDataContents) {
        JLabel elementTypeLabel = InterfaceUtils.createLabel(MobileResourceUtils.getText("ELEMENT_TYPE_LABEL"));
        // The class picker is scoped to the IDE project. Its button and label are taken out below
        // and placed one by one in the shared grid.
        this._elementType = new ClassPickerPanel(this._ideContext.getProject(), null);
        this._elementType.addPropertyChangeListener(new ElementTypeListener());
        elementTypeLabel.setLabelFor(this._elementType);
        this._elementTypeButton = this._elementType.getButtonComponent();
        this._elementTypeTextField = (JTextField)this._elementType.getLabelComponent();
        // The class name cannot be typed; it changes only through the picker button or in code.
        this._elementTypeTextField.setEditable(false);
        bindToDataContents.add(InterfaceUtils.indentComponent(elementTypeLabel, true));
        bindToDataContents.add(this._elementTypeTextField);
        bindToDataContents.add(InterfaceUtils.indentComponent(this._elementTypeButton, false));
    }
    
    private JPanel _createHeader() {
        JLabel headerLabel = new JLabel(this.getHeaderDescription());
        // The header is greyed out when the context node is a fragment, the same test that
        // disables the checkbox below.
        headerLabel.setEnabled(!AMXUtils.isFragmentNode(this.getContext().getNode()));
        JPanel headerPanel = new JPanel(new BorderLayout());
        headerPanel.add(headerLabel, BorderLayout.CENTER);
        return headerPanel;
    }
    
    private JPanel _createBindDataComboCardPanel(JPanel bindToDataContents) {
        String bindToDataLabel = MobileResourceUtils.getText("BIND_DATA_CHECKBOX_LABEL");
        // The checkbox's initial state comes from the subclass.
        this._bindToData = InterfaceUtils.createCheckBox(bindToDataLabel, this.enableBindToDataByDefault());
        this._bindToData.setEnabled(!AMXUtils.isFragmentNode(this.getContext().getNode()));
        this._bindToData.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(bindToDataLabel));
        this._bindToData.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Unchecking may show a dialog. `_setBindToDataAfterConfirmDialog` is true only
                // while that dialog is shown, so a further deselect in that time is ignored. If
                // the user cancels, `setSelected(true)` fires a SELECTED event, which re-enables
                // the fields through `_handleBindDataNow(true)` without clearing anything. The
                // flag is then reset.
                if (ItemEvent.DESELECTED == e.getStateChange()
                    && !CollectionCreationPanel.this._setBindToDataAfterConfirmDialog) {
                    if (CollectionCreationPanel.this._bindToDataConfirmChangeBinding()) {
                        CollectionCreationPanel.this._bindToData.setSelected(false);
                        CollectionCreationPanel.this._handleBindDataNow(false);
                    } 
                    else {
                        CollectionCreationPanel.this._bindToData.setSelected(true);
                    }
                    CollectionCreationPanel.this._setBindToDataAfterConfirmDialog = false;
                }
                else if (ItemEvent.SELECTED == e.getStateChange()) {
                    // Checking only enables the fields; the collection panel and any value are
                    // left as they are.
                    CollectionCreationPanel.this._handleBindDataNow(true);
                }
            }
        });
        // The checkbox heads the card panel, and the grid of data fields is its sub panel.
        JComboCardPanel ccp = new JComboCardPanel(null, this._bindToData);
        ccp.showSubPanel(bindToDataContents);
        JPanel northContainer = new JPanel(new BorderLayout());
        northContainer.add(ccp, BorderLayout.CENTER);
        return ccp;
    }
    
    /**
     * Clears the state and reverts to the default collection panel
     */
    private void _setDefaultCollectionPanel() {
        this._clearState();
        // Builds the same unbound panel as at construction: false and an empty attribute list.
        this._setNewCollectionPanel(this._delegate.createDefaultCollectionPanel(false, new ArrayList<Object>()));
    }
    
    private List<Object> _getClassHintBasedAttributes(String className) {
        // The attributes are cached by class name, so asking again for the same non-empty name,
        // for example "a.B" twice, returns the stored list without another lookup. A different
        // name replaces the cache.
        if (this._classHint != null && this._classHint.equals(className)) {
            return this._classHintBasedAttributes;
        }    
        this._classHint = className;
        this._classHintBasedAttributes = new ArrayList<Object>();
        if ("".equals(this._classHint) || this._classHint == null) {
            return this._classHintBasedAttributes;
        }
        // The project lookup runs only for a non-empty, non-null class name.
        this._classHintBasedAttributes = AMXUtils.getClassNameBasedAttributes(this._ideContext.getProject(), className);
        return this._classHintBasedAttributes;
    }
    
    private void _handleBindDataNow(boolean enabled) {
        if (!enabled) {
            // Reset the data collection and the element type
            this._rawDataValue = null;
            this._dataCollection.setText("");
            this._elementType.setClassName("");
            this._elementTypeTextField.setText("");
            this._setDefaultCollectionPanel();
        }
        // This must come after `_setDefaultCollectionPanel`, whose `_clearState` enables every
        // field. When unchecking, this call disables them again.
        this._setEnabledBindDataNowComponents(enabled);
    }
    
    private boolean _bindToDataConfirmChangeBinding() {
        /* Only prompt for confirmation if there is dynamic state or a data value to lose */
        if (!this._delegate.hasDynamicState()
            && (null == this._rawDataValue || this._rawDataValue.toString().isEmpty())) {
            return true;
        }
        // Set before the modal dialog opens, so the item listener ignores deselect events until it
        // resets the flag.
        this._setBindToDataAfterConfirmDialog = true;
        return this._confirmChangeBinding();
    }
    
    private boolean _confirmChangeBinding() {
        // Shows a modal yes/no dialog over the IDE main window and returns the user's choice; the
        // caller decides what to restore.
        boolean confirmChangeBinding = 
            MessageDialog.confirm(Ide.getMainWindow(), MobileResourceUtils.getText("CNF_LOSE_CHANGES_TEXT"),
                            MobileResourceUtils.getText("CNF_LOSE_CHANGES_TITLE"), null, true);
        return confirmChangeBinding;
    }
    
    /**
     * Set all the Bind-to-data-dependent components to some <code>enabled</code> state. 
     * @param enabled true if enabling, false if disabling
     */
    private void _setEnabledBindDataNowComponents(boolean enabled) {
        // `_dataCollection`, its button and the three parts of the element-type picker always
        // change together.
        this._dataCollection.setEnabled(enabled);
        this._dataCollectionButton.setEnabled(enabled);
        this._elementType.setEnabled(enabled);
        this._elementTypeButton.setEnabled(enabled);
        this._elementTypeTextField.setEnabled(enabled);
    }
    
    private void _handleExpressionFromBindingEditor() {
        Object newValue = this._launchBindingEditor();
        // A null value means the picker was cancelled. A value equal to the current raw value is
        // skipped, so the delegate's state and panel are kept.
        if (newValue != null) {
            // Only need to update if the returned value differs from the old value.
            if (!newValue.equals(_rawDataValue)) {
                this._handleNewDataCollectionChanges(newValue);
            }
        }
    }
    
    private Object _launchBindingEditor() {
        ExpressionOrDefinitionPicker picker = this._getPicker();
        Object oldState = this._rawDataValue;
        // Only a String value is shown back in the picker; a definition pair from an earlier
        // choice is not passed in.
        if (oldState instanceof String) {
            picker.setELExpression((String)oldState);
        }
        if (picker.launch()) {
            Object value = picker.getValue();
            // A data-control tree node is turned into a pair of its definition and data control,
            // the form `_getELExpressionForValue` turns into a collectionModel expression.
            if (value instanceof DataControlTreeNode) {
                DataControlTreeNode node = (DataControlTreeNode)value;
                return new Two(node.getDefinition(), node.getDataControl());
            }
            return value;
        }
        return null;
    }
    
    private ExpressionOrDefinitionPicker _getPicker() {
        // The picker is created once and reused, so its title, element and validator are those in
        // place at its first use.
        if (this._picker == null) {
            this._picker = 
                    new ExpressionOrDefinitionPicker(this.getExpressionOrDefinitionPickerTitle(), 
                                                     this._ideContext, this._delegate.getElement(), null,
                                                     this._delegate.getDefinitionValidator(), 
                                                     ExpressionOrDefinitionPicker.Mode.ALL);
        }
        return this._picker;
    }
    
    private void _handleNewDataCollectionChanges(Object newValue) {
        // Let's store the newly-set value.
        this._rawDataValue = newValue;
        // Clearing must come first: `_clearState()` nulls `_lastKnownExpression`, and
        // `_getELExpressionForValue` then sets it again.
        this._clearState();
        // Outside the browse-button path, this `setText` fires the document listener, which sets
        // the changed flag. The next line clears it, so the new text is not seen as user typing.
        this._dataCollection.setText(this._getELExpressionForValue(newValue));
        this._dataCollectionTextChangedSinceLastReset = false;
        // The delegate gets the raw value, which is either a String or a definition pair, not the
        // displayed text.
        this._setNewCollectionPanel(this._delegate.createNewCollectionPanel(newValue));
    }
    
    private void _clearState() {
        // Besides resetting the binding state, this always re-enables the bind fields.
        this._delegate.clearDynamicState();
        this._lastKnownExpression = null;
        this._dataCollectionTextChangedSinceLastReset = false;
        this._setEnabledBindDataNowComponents(true);
    }
    
    private void _dataCollectionTextChanged() {
        // While the picker result is applied, the programmatic `setText` must not replace
        // `_rawDataValue`, which keeps the definition pair rather than its generated text.
        if (!this._inMiddleOfRebind) {
            this._rawDataValue = this._dataCollection.getText();
            this._dataCollectionTextChangedSinceLastReset = true;
        }
    }
    
    /**
     * Converts a Binding Editor data object into a collectionModel EL expression. If <code>newBinding</code> is
     * a definition pair, a collectionModel expression is built from the definition name. Otherwise, we simply
     * return <code>newBinding</code>
     * @param newBinding
     * @return
     */
    private String _getELExpressionForValue(Object newBinding) {
        // The first element of the pair must be a NamedDefinition. A plain String is returned as
        // is and also becomes `_lastKnownExpression`.
        if (newBinding instanceof Two) {
            // Precondition: the pair's first element is a `NamedDefinition`. Its name and
            // "collectionModel" are passed to `ExpressionUtils` to build the expression. Any other
            // non-String value fails the String cast below.
            String defName = ((NamedDefinition)((Two)newBinding).getOne()).getName();
            this._lastKnownExpression = ExpressionUtils.createBaseExpression(defName, "collectionModel");
            return this._lastKnownExpression;
        }
        this._lastKnownExpression = (String)newBinding;
        return this._lastKnownExpression;
    }
    
    /**
     * Replaces the contents of the collection panel place holder with the given component.
     * @param component
     */
    private void _setNewCollectionPanel(JComponent component) {
        // Clearing first keeps exactly one child in the placeholder, and `validate` lays out the
        // new content.
        this._collectionPanel.removeAll();
        this._collectionPanel.add(component);
        this._collectionPanel.validate();
    }
    
    private final class DataCollectionButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // The flag covers the whole picker session and is cleared in `finally`, so the
            // listeners are not left muted if the picker throws.
            CollectionCreationPanel.this._inMiddleOfRebind = true;
            try {
                CollectionCreationPanel.this._handleExpressionFromBindingEditor();
            } 
            finally {
                CollectionCreationPanel.this._inMiddleOfRebind = false;
            }
        }
    }
    
    private final class ElementTypeListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent pce) {
            // Ignored during a rebind. Only a non-empty String rebuilds the panel, so clearing the
            // class with `setClassName("")` leaves the current panel in place.
            if ("className".equals(pce.getPropertyName())) {
                if (CollectionCreationPanel.this._inMiddleOfRebind) {
                    return;
                }
                Object newValue = pce.getNewValue();
                if (newValue != null &&
                    "java.lang.String".equals(newValue.getClass().getName()) &&
                    ((String)newValue).length() > 0 
                ) {
                    List<Object> attributes = 
                        CollectionCreationPanel.this._getClassHintBasedAttributes((String)newValue);
                    CollectionCreationPanel.this._setNewCollectionPanel(
                        CollectionCreationPanel.this._delegate.createDefaultCollectionPanel(true, attributes));
                }
            }
        }
    }
    
    /**
     * Runs on the event thread through `invokeLater` to return focus to a component after the
     * current focus change ends.
     */
    private static final class FocusGrabber implements Runnable {
        private JComponent _component;

        public FocusGrabber(JComponent component) {
            super();
            this._component = component;
        }

        public void run() {
            this._component.grabFocus();
        }
    }
    
    /**
     * True only while `DataCollectionButtonListener` handles a browse-button press.
     */
    private boolean _inMiddleOfRebind = false;
    /**
     * The class name whose attributes are held in `_classHintBasedAttributes`; together they form
     * a one-entry cache.
     */
    private String _classHint;
    private transient List<Object> _classHintBasedAttributes = new ArrayList<Object>();
    private transient ExpressionOrDefinitionPicker _picker;
    /**
     * Either null, a String typed or chosen, or a definition pair from the picker.
     */
    private transient Object _rawDataValue;
    private final transient CollectionCreationDelegate _delegate;
    private final transient Context _ideContext;

    private JCheckBox _bindToData;
    /**
     * Guards the checkbox listener while its confirm dialog is shown.
     */
    private boolean _setBindToDataAfterConfirmDialog = false;
    private JTextField _dataCollection;
    private JButton _dataCollectionButton;
    /**
     * This is set for each applied binding expression. It is null after `_clearState()`.
     */
    private String _lastKnownExpression;
    /**
     * Set by typing and cleared by a reset, rebind or `_clearState`. `focusLost` reads it to
     * decide whether to prompt.
     */
    private boolean _dataCollectionTextChangedSinceLastReset = false;
    private ClassPickerPanel _elementType;
    private Component _elementTypeButton;
    private JTextField _elementTypeTextField;
    private JPanel _collectionPanel;
    
    private static final long serialVersionUID = 1L;
}
