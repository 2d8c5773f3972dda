package oracle.adfmf.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.TabbedWindow;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ComponentWithHint;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.TitledSeparator;
import oracle.javatools.ui.completion.CompletionTextField;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.javatools.ui.search.PromptedTextField;
import oracle.javatools.util.ModelUtil;

/** A class that extends DefaultTraversablePanel and provide convenience methods to add elements to the
 * underlying panel.
 */
public class ControlGroupPanel extends DefaultTraversablePanel
{
    /**
     * Default ControlGroupPanel constructor, creates a new panel that has the default
     * <b>GridBagLayout</b> constraints. Useful for generating UIs easily.
     */
    public ControlGroupPanel()
    {
        super();
        // Every add method here passes GridBagConstraints, so the layout must stay a
        // GridBagLayout; other layouts reject or ignore those constraints.
        setLayout(new GridBagLayout());
    }

    /**
     * Creates a radio button with the given label and adds it to the panel using the grid constraint
     * values of this object.
     * The radio button is not added to any group.
     * Caller is responsible for adding it to the desired button group.
     *
     * @param sLabelText String. Text to be used to label the radio button.
     * @param isSelected boolean. Determines if the radio button is selected by default.
     * @param gridX The grid value used to place the radio button in an X column.
     * @param gridY The grid value used to place the radio button in a Y row.
     *
     * @return Returns a new JRadioButton that was added to the panel.
     */
    public JRadioButton addRadioButton(String sLabelText, boolean isSelected, int gridX,
                                       int gridY)
    {
        // The button is in no ButtonGroup, so selecting it deselects nothing until the caller adds
        // it to one.
        JRadioButton jRadioButton = new JRadioButton(sLabelText, isSelected);
        ResourceUtils.resButton(jRadioButton, sLabelText);
        
        // A width of 0 is GridBagConstraints.REMAINDER, so the radio button takes the rest of row
        // gridY and nothing can follow it on the right.
        GridBagConstraints gridBagConstraints = gbc(gridX, gridY, 0, 1, 1, 0,
                                                    GridBagConstraints.LINE_END,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(m_topIndentPixelLen,
                                                               m_leftIndentPixelLen,
                                                               m_bottomIndentPixelLen, 0));
        add(jRadioButton, gridBagConstraints);
        return jRadioButton;
    }

    /**
     * Creates a number only LabeledTextField.
     * A convenience method used to create a number only JTextField object being wrapped by
     * a LabeledTextField.
     * The number only JTextField ensures that only number characters are entered into the text field.
     * If someone tries to type in an alphabetical character, or spaces, it won't be accepted.
     *
     * @param sLabelText String. Optional, text to be used to label the text field.
     * @param maxTFLen Integer. Maximum character length of the text field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     * 
     * @return PromptedTextField that was added to the panel.
     */
    public PromptedTextField addNumberPromptedTextField(String sLabelText, int maxTFLen, int gridX,
                                                        int gridY, boolean addVerticalStrut)
    {
        PromptedTextField thePromptedTextField = new PromptedTextField();
        JLabel theTextFieldLabel = new JLabel(sLabelText);
        // create text field of length max
        thePromptedTextField.setDocument(new LabeledTextFieldDocument(maxTFLen));
        ResourceUtils.resLabel(theTextFieldLabel, thePromptedTextField, sLabelText);
        // A width of 0 is GridBagConstraints.REMAINDER. When stacked, the label and the field each
        // run to the end of their row. Side by side, each takes exactly one column.
        addToPanel(theTextFieldLabel, addVerticalStrut ? 0: 1, thePromptedTextField,
                   addVerticalStrut ? 0: 1, gridX, gridY, addVerticalStrut);
        return thePromptedTextField;
    }

    /**
     * Creates a LabeledTextField that limits the number of characters to a max and only allows upper case alphabetical
     * characters.
     * A convenience method used to create a JTextField object being wrapped by a
     * LabeledTextField. The JTextField ensures that only alphabetical characters and optionally number characters are entered into
     * the text field. The JTextField can also optionally limit the length of the text input to an
     * assigned length If someone tries to type in a numerical character, or a space it won't be
     * typed in the field and the string is automatically converted to upper case.
     *
     * @param upperCaseOnly: Boolean. True if the text field value is limited to upper case only.
     * @param sTextFieldLabel String. Optional, text to be used to label the text field.
     * @param maxTFLen Integer. Maximum character length of the text field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     * @param alphaNumericalCharactersOnly Boolean. Determines if only alphabetical plus number characters are allowed. True if only alphabetical along with number characters should be allowed,
     * false to exclude number characters.
     * 
     * @return JTextField that was added to the panel.
     */
    public JTextField addLabeledTextField(String sTextFieldLabel, int maxTFLen, int gridX,
                                          int gridY, boolean upperCaseOnly, boolean addVerticalStrut,
                                          boolean alphaNumericalCharactersOnly)
    {
        JTextField theTextField = new JTextField();
        JLabel theTextFieldLabel = new JLabel(sTextFieldLabel);
        // create text field of length max, with only upper case and/or numerical characters allowed
        theTextField.setDocument(new LabeledTextFieldDocument(maxTFLen,
                upperCaseOnly,
                alphaNumericalCharactersOnly));
        ResourceUtils.resLabel(theTextFieldLabel, theTextField, sTextFieldLabel);
        // Same widths as the number field: 0 (to the end of the row) when stacked, one column each
        // side by side.
        addToPanel(theTextFieldLabel, addVerticalStrut ? 0: 1, theTextField,
                   addVerticalStrut ? 0: 1, gridX, gridY, addVerticalStrut);
        return theTextField;
    }
    
    /**
     * Creates a LabeledTextField that allows any number of alphabetical (upper or lower case) plus number characters.
     * A convenience method used to create a JTextField object being wrapped by a
     * LabeledTextField. The JTextField ensures that only alphabetical along with number characters are entered into
     * the text field.
     *
     * @param sLabelText String. Optional, text to be used to label the text field.
     * @param maxTFLen Integer. Maximum character length of the text field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param upperCaseOnly: Boolean. True if the text field value is limited to upper case only.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     * 
     * @return JTextField that was added to the panel.
     */
    public JTextField addLabeledTextField(String sLabelText, int maxTFLen, int gridX,
            int gridY, boolean upperCaseOnly, boolean addVerticalStrut)
        {
        // Delegates with alphaNumericalCharactersOnly set to false.
        return addLabeledTextField(sLabelText,
                                   maxTFLen,
                                   gridX,
                                   gridY,
                                   upperCaseOnly,
                                   addVerticalStrut,
                                   false);
        }

    /**
     * Adds a JChecBox to the panel using the provided grid coordinates. The label for the check box
     * will be assigned the value provided in the sLabelText parameter. The grid constraints for
     * this object will be used. A JCheckBox is used to represent a configuration option object
     * where the object's current state can toggled by a user clicking the check box.
     * @param sLabelText String. The text to be used to label the check button.
     * @param gridX The grid value used to position the check button in a X column.
     * @param gridY The grid value used to position the check button in a Y row.
     * @param isSelected boolean. Determines if the check box button is selected by default.
     * @return JCheckBox. The check box added to the panel.
     */
    public JCheckBox addCheckbox(String sLabelText, int gridX, int gridY, boolean isSelected)
    {
        // Check boxes follow m_weightX and the configured indents, with no right inset.
        GridBagConstraints gridBagCheckButtonGroupConstraints =
        gbc(gridX, gridY, 1, 1, this.m_weightX, 0.0, GridBagConstraints.LINE_END,
            GridBagConstraints.HORIZONTAL,
            new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        JCheckBox jcbCheckBox = new JCheckBox(sLabelText, isSelected);
        ResourceUtils.resButton(jcbCheckBox, sLabelText);
        
        add(jcbCheckBox, gridBagCheckButtonGroupConstraints);

        return jcbCheckBox;
    }

    /**
     * Add a combo box component based on the given Object array. A combo box is used to present a list of
     * options to the user.
     * No label is associated with this object. If a label is needed a jLabel must be associated with the returned
     * object.
     *
     * @param aObject Object[] The array of items to be used to create the combo box.
     * @param gridX The grid value used to position the combo box in a X column.
     * @param gridY The grid value used to position the combo box in a Y row.
     * @return JComboBox. Returns a handle to the new combo box added to the panel.
     */
    public JComboBox addComboBox(Object[] aObject, int gridX, int gridY)
    {
        JComboBox jComboBox;

        // No label is created; the box keeps its preferred width at the line start of its cell.
        GridBagConstraints gridBagCheckButtonGroupConstraints =
        gbc(gridX, gridY, 1, 1, this.m_weightX, 0.0, GridBagConstraints.LINE_START,
            GridBagConstraints.NONE,
            new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        jComboBox = new JComboBox(aObject);

        this.add(jComboBox, gridBagCheckButtonGroupConstraints);

        return jComboBox;
    }

    /**
     * A convenience method used to create a JPasswordField object.
     * De-masking of the password field is not implemented
     *
     * @param sTextFieldLabel String. Optional, text to be used to label the text field.
     * @param maxTFLen Integer. Maximum character length of the text field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     * @return Returns the JPasswordField that was created and added to the panel.
     */
    public JPasswordField addLabeledPasswordTextField(String sTextFieldLabel, int maxTFLen,
                                                      int gridX, int gridY, boolean addVerticalStrut)
    {
        JPasswordField jpPasswordTextField = new JPasswordField();

        jpPasswordTextField.setDocument(new LabeledTextFieldDocument(maxTFLen, false, false));
        JLabel jlPasswordLabel = new JLabel(sTextFieldLabel);
        ResourceUtils.resLabel(jlPasswordLabel, jpPasswordTextField, sTextFieldLabel);

        // Same widths and placement rules as the text fields above.
        addToPanel(jlPasswordLabel, addVerticalStrut ? 0: 1, jpPasswordTextField,
                   addVerticalStrut ? 0: 1, gridX, gridY, addVerticalStrut);

        return jpPasswordTextField;
    }

    /**
     * Adds a JComboBox to the panel using the provided grid coordinates. The label for the combo box
     * will be assigned the value provided in the sLabelText parameter.
     * @param sLabelText String. The text to be used to label the check button.
     * @param sArComboBoxItems a String array that contains the names of the items in the combo box.
     * @param gridX The grid value used to position the combo box in a X column.
     * @param gridY The grid value used to position the combo box in a Y row.
     * @param makeEditable A boolean variable that is set to true if the combo box is to allow to user
     * to add to the list of available combo box items.. 
     * @return JComboBox<String>. The combo box added to the panel.
     */
    public JComboBox<String>
    addLabeledComboBox(String sLabelText, String[] sArComboBoxItems, int gridX, int gridY, boolean makeEditable)
    {        
        // The label cell takes no spare width; only the combo box added after it gets weightx 1.0.
        GridBagConstraints gridBagCheckButtonGroupConstraints =
        gbc(gridX, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
            GridBagConstraints.NONE,
            new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        JLabel jLabel = new JLabel(sLabelText);
        JComboBox<String> jComboBox = null;
        
        // A null item array gives an empty combo box instead of failing.
        if (null != sArComboBoxItems)
        {
            jComboBox = new JComboBox<String>(sArComboBoxItems);
        }
        else
        {
            jComboBox = new JComboBox<String>();
        }

        ResourceUtils.resLabel(jLabel, jComboBox, sLabelText);
               
        jComboBox.setEditable(makeEditable);
        this.add(jLabel, gridBagCheckButtonGroupConstraints);

        // The combo box shares the label's constraints. It goes one column right with weightx 1.0
        // and an 8 pixel left gap, while the top and bottom indents stay as for the label. Fill
        // stays NONE, so the column widens but the box keeps its preferred width.
        gridBagCheckButtonGroupConstraints.gridx++;
        gridBagCheckButtonGroupConstraints.weightx = 1.0;
        gridBagCheckButtonGroupConstraints.insets.left = 8;
        
        this.add(jComboBox, gridBagCheckButtonGroupConstraints);

        return jComboBox;
    }
    
    /**
     * Adds a JComboBox to the panel using the provided grid coordinates. The label for the combo box
     * will be assigned the value provided in the sLabelText parameter.
     * @param sLabelText String. The text to be used to label the check button.
     * @param sArComboBoxItems a String array that contains the names of the items in the combo box.
     * @param gridX The grid value used to position the combo box in a X column.
     * @param gridY The grid value used to position the combo box in a Y row. 
     * @return JComboBox<String>. The combo box added to the panel.
     */
    public JComboBox<String>
    addLabeledComboBox(String sLabelText, String[] sArComboBoxItems, int gridX, int gridY)
    {
        // Delegates with makeEditable false, so the box is not editable.
        return addLabeledComboBox(sLabelText, sArComboBoxItems, gridX, gridY, false);
    }
    
    /**
     * A convenience method used to create a JWrappedLabel object.
     * Label text in the returned label will be automatically wrapped based on the size of the
     * panel that it will be added to.
     *
     * @param sLabelText String. The text that will be used to label the wrapped text label created.
     * @param gridX Integer, the grid column the label text field is placed within.
     * @param gridY Integer. The grid row the label text field is placed within.
     * @param gridWidth Integer. The width of the label text field, how many additional columns
     * it should span.
     * @param fillHorizontally Boolean. True if the label should fill its cell horizontally.
     * @return Returns the wrapped label text that was created and added to the panel.
     */
    public JWrappedLabel addJWrappedLabel(String sLabelText, int gridX, int gridY, int gridWidth,
                                          boolean fillHorizontally)
    {
        JWrappedLabel theWrappedLabel;
        // weightx is fixed at 1 whatever m_weightX holds. When fillHorizontally is false, the
        // label keeps its preferred width at the line end of its cell.
        GridBagConstraints gridBagWrappedTextConstraints =
        gbc(gridX, gridY, gridWidth, 1, 1, 0, GridBagConstraints.LINE_END,
            fillHorizontally ? GridBagConstraints.HORIZONTAL: GridBagConstraints.NONE,
            new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        theWrappedLabel = new JWrappedLabel(sLabelText);
        
        this.add(theWrappedLabel, gridBagWrappedTextConstraints);

        return theWrappedLabel;
    }

    /**
     * Adds a label and its JTextField to the panel. The text field is placed either in the column
     * next to the label or in the row below it.
     *
     * @param textFieldLabel: The JLabel that is associated with the JtextField.
     * @param labelWidth int. The width of the label.
     * @param theTextField: The JTextField.
     * @param textFieldWidth int. Width of the JTextField.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     */
    private void addToPanel(JLabel textFieldLabel, int labelWidth, JTextField theTextField,
                            int textFieldWidth, int gridX, int gridY, boolean addVerticalStrut)
    {
        GridBagConstraints gridBagWrappedNumOnlyConstraints = null;
        double weightx = this.m_weightX;
        // When stacked, the label's weightx is 1.0 whatever m_weightX holds. Side by side, the
        // label uses m_weightX and only the field gets 1.0.
        if (addVerticalStrut)
        {
            weightx = 1.0;
        }
        gridBagWrappedNumOnlyConstraints =
                gbc(gridX, gridY, labelWidth, 1, weightx, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));
        // The label is added before the shared constraints are edited for the field. GridBagLayout
        // keeps its own copy of the constraints, insets included, on each add, so the edits below
        // move only the field. Adding the label after those edits would put it in the field's
        // cell.
        this.add(textFieldLabel, gridBagWrappedNumOnlyConstraints);
        // Associate the label with the text field
        gridBagWrappedNumOnlyConstraints.gridwidth = textFieldWidth;
        // When stacked, the field stays in column gridX one row down, so the caller must leave row
        // gridY + 1 free. Side by side, the field moves one column right and takes the spare width
        // (weightx 1.0). Its insets become a fixed 0/8/6, so the configured top and left indents
        // apply only to the label. Example: gridX 2, gridY 5 side by side puts the label in (2,5)
        // and the field in (3,5); stacked puts the field in (2,6).
        if (addVerticalStrut)
        {
            gridBagWrappedNumOnlyConstraints.gridy = gridY + 1;
        }
        else
        {
            gridBagWrappedNumOnlyConstraints.gridx++;
            gridBagWrappedNumOnlyConstraints.weightx = 1.0;
            gridBagWrappedNumOnlyConstraints.insets.set(0, 8, 6, 0);
        }
        this.add(theTextField, gridBagWrappedNumOnlyConstraints);
    }
    
    /**
     * Add a text field with a hint label.
     * @param textFieldLabel
     * @param hint
     * @param labelWidth
     * @param theTextField
     * @param textFieldWidth
     * @param gridX
     * @param gridY
     * @param addVerticalStrut
     */
    private void addTextFieldWithHintToPanel(JLabel textFieldLabel, String hint, int labelWidth, 
                                    JTextField theTextField, int textFieldWidth, int gridX, int gridY, 
                                    boolean addVerticalStrut)
    {
        GridBagConstraints gridBagWrappedNumOnlyConstraints = null;
        double weightx = this.m_weightX;
        
        if (addVerticalStrut)
        {
            weightx = 1.0;
        }
        
        gridBagWrappedNumOnlyConstraints =
                gbc(gridX, gridY, labelWidth, 1, weightx, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));      
        
        this.add(textFieldLabel, gridBagWrappedNumOnlyConstraints);

        // Associate the label with the text field
        gridBagWrappedNumOnlyConstraints.gridwidth = textFieldWidth;
        
        // Same placement rules as addToPanel. Stacked moves the field down a row; side by side
        // moves it a column right with weightx 1.0 and 0/8/6 insets.
        if (addVerticalStrut)
        {
            gridBagWrappedNumOnlyConstraints.gridy = gridY + 1;
        }
        else
        {
            gridBagWrappedNumOnlyConstraints.gridx++;
            gridBagWrappedNumOnlyConstraints.weightx = 1.0;
            gridBagWrappedNumOnlyConstraints.insets.set(0, 8, 6, 0);
        }
                
        // This is the only step that differs from addToPanel: the wrapper, not the bare field,
        // takes the field's cell, and the placement rules there apply unchanged.
        ComponentWithHint<JTextField> compWHint = new ComponentWithHint<>(theTextField, hint);
        
        this.add(compWHint, gridBagWrappedNumOnlyConstraints);
    }

    /**
     * Add a titled horizontal labeled separator that spans the entire width of the panel.
     * A horizontal separator is part of an overall grouping of elements, and extends to the maximum child element
     * objects that it represents.
     * @param labelText String. The text to be used to title the separator
     * @param gridX The grid value used to position the separator in an X column.
     * @param gridY The grid value used to position the separator in a Y row.
     * @return TitledSeparator. Returns a reference to the separator created.
     */
    public TitledSeparator addLabeledSeparator(String labelText, int gridX, int gridY)
    {
        TitledSeparator titledSeparator =
                                                new TitledSeparator(labelText);
        // A width of 0 is GridBagConstraints.REMAINDER, so the separator runs from gridX to the
        // last column of the row.
        GridBagConstraints gridBagHeaderSeparatorConstraints =
                gbc(gridX, gridY, 0, 1, 0.0, this.m_weightX, GridBagConstraints.LINE_START,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        this.add(titledSeparator, gridBagHeaderSeparatorConstraints);
        return titledSeparator;
    }

    /**
     * Creates a JLabel object that will display the image. 
     * The JLabel is assigned the given icon.
     * The sLabelText paramenter is optional, if assigned a non-null or empty value, it will be assigned to the
     * JLabel as the text of the label. Note it is possible to have the JLabel display both text and the
     * image. The image can be to the left, to the right, centered etc.. 
     * @param iconImage The image to be displayed.
     * @param sLabelText String. Text to be assigned to the label. 
     * @return Returns the label, which can also be wrapped in a scroll pane if needed.
     */
    public JLabel addImageLabel(ImageIcon iconImage, String sLabelText)
    {
        JLabel imageLabel = new JLabel();
        
        // Without text the label shows only the icon.
        if(ModelUtil.hasLength(sLabelText))
        {
            imageLabel.setText(sLabelText);
        }
        //Set the icon of the JLabel to the image created
        imageLabel.setIcon(iconImage);        
        Insets imageLabelPadding = imageLabel.getInsets();
        imageLabelPadding.set(10, 10, 10, 10);
        //add the label to the panel, if needed a scroll pane can be added by the caller    
        this.add(imageLabel);
        return imageLabel;
    }

    /**
     * Add a horizontal label that spans the entire width of the panel, is wrapped, and can optionally contain html hint.
     * @param hintText String. The text to be added to the hint label, can be wrappable or HTML formatted.
     * @param gridX The grid value used to position the separator in an X column.
     * @param gridY The grid value used to position the separator in a Y row.
     * @param gridWidth int. To specify the number of cells in a row for the component's display area.
     * @return A reference to the hint label added.
     */
    public RichHintLabel addHintLabel(String hintText, int gridX, int gridY, int gridWidth)
    {

        RichHintLabel richHintLabel = new RichHintLabel();
        richHintLabel.setHtmlText(hintText);

        // Hint labels follow m_weightX and stretch horizontally across gridWidth columns.
        GridBagConstraints gridBagHintHintLabelConstraints =
                gbc(gridX, gridY, gridWidth, 1, m_weightX, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        this.add(richHintLabel, gridBagHintHintLabelConstraints);
        return richHintLabel;
    }
    
    /**
     * Allows a panel to configure the left index that it does not want to use.
     * @param leftIndentPixelLen int. Left Indent in terms of pixel size.
     */
    public void setLeftIndentPixelSize(int leftIndentPixelLen)
    {
        // Indents are read when each component is added, so a new value affects only components
        // added afterwards; nothing already on the panel moves. The default left indent is 0.
        this.m_leftIndentPixelLen = leftIndentPixelLen;
    }
    
    /**
     * Allows a panel to configure the top index that it does not want to use.
     * @param topIndentPixelLen int. Top Indent in terms of pixel size.
     */
    public void setTopIndentPixelSize(int topIndentPixelLen)
    {
        // Read at add time like the left indent; the default top indent is 0.
        this.m_topIndentPixelLen = topIndentPixelLen;
    }
    
    /**
     * Allows a panel to configure the bottom index that it does not want to use.
     * @param bottomIndentPixelLen int. Bottom Indent in terms of pixel size.
     */
    public void setBottomIndentPixelSize(int bottomIndentPixelLen)
    {
        // The default bottom indent is 6 pixels. Side-by-side fields and addButton use a fixed 6
        // instead.
        this.m_bottomIndentPixelLen = bottomIndentPixelLen;
    }
    
    /**
     * Allows the state of the x weight to be changed, allowing elements to be centered in the panel by
     * assigning a zero value for example to the weight X. 
     * @param weightX
     */
    public void setWeightX(double weightX)
    {
        // Read at add time like the indents; the default is 0. With every column at weight 0,
        // GridBagLayout centres the grid and leaves spare width at the edges. Nested panels,
        // tabbed windows and side-by-side fields use 1.0 whatever this holds.
        this.m_weightX = weightX;
    }
    
    //---------------------------------------------------------------------------
    // addButton
    //---------------------------------------------------------------------------
    /**
     * Add a standard size (non-icon) regular button at the specified location.
     *
     * @param x int x location
     * @param y int y location
     * @param sLabelText String label for button
     * @return JButton new JButton object
     */
    public JButton addButton(int x, int y, String sLabelText)
    {
        JButton button = new JButton();

        ResourceUtils.resButton(button, sLabelText);
        
        // Fixed 0/8/6 insets, independent of the indent setters, the same inset a field gets
        // beside its label.
        GridBagConstraints gridBagButtonConstraints =
            gbc(x, y, 1, 1, this.m_weightX, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(0, 8, 6, 0));
        this.add(button, gridBagButtonConstraints);

        return button;
    }

    /**
     * Add a minimal icon button at the correct row and determine the correct width
     * of the column components based on the width of the other items in this list
     * row.
     *
     * @param gridX the x value on the grid to place this item
     * @param gridY the y value on the grid to place this item
     * @param aIcon an Icon type that will define this button
     * @param tooltipText the string to use as tooltip of the button.
     *
     * @returns JButton the new JButton object
     */
    public JButton addIconButtonWithToolTip(int gridX, int gridY, Icon aIcon, String tooltipText)
    {
        final int leftRightButtonInset = 4;
        final int topBottomButtonInset = 4;
        JButton button = new JButton();
        Border theButtonBorder =
            BorderFactory.createEmptyBorder(topBottomButtonInset, leftRightButtonInset, topBottomButtonInset, leftRightButtonInset);

        // With the content area left unfilled, the button shows its icon inside a 4 pixel empty
        // border on every side.
        IconicButtonUI.install(button);
        button.setContentAreaFilled(false);
        button.setBorder(theButtonBorder);
        button.setIcon(aIcon);
        button.setToolTipText(tooltipText);
        // Top inset is 0 and left is a fixed 8, the same as a field placed beside its label; only
        // the bottom follows m_bottomIndentPixelLen.
        GridBagConstraints gridBagOKButtonConstraints =
            gbc(gridX, gridY, 1, 1, this.m_weightX, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(0, 8,
                           m_bottomIndentPixelLen, 0));
        this.add(button, gridBagOKButtonConstraints);

        return button;
    }
    
    /**
     * Similar to addButton(), except takes an Icon as a parameter and also anticipates
     * a button that displays a picture
     *
     * @param x int x location
     * @param y int y location
     * @param iconImage The image to be displayed.
     * @returns JButton the new JButton object
     */
    public JButton addButton(int x, int y, Icon iconImage)
    {
        // Every button from this overload gets the same tooltip, read from the BROWSE_ICON_LABEL
        // resource. addImageIconButtonWithToolTip overwrites it.
        return addIconButtonWithToolTip(x, y, iconImage,
                         MobileResourceUtils.getText("BROWSE_ICON_LABEL"));
    }

    /**
     * Add a image button at the correct row and determine the correct width
     * of the column components based on the width of the other items in this list
     * row. 
     *
     * @param iconImage an ImageIcon instance which is the image to be displayed
     * @param border Border for the button.
     * @param gridX the x value on the grid to place this item
     * @param gridY the y value on the grid to place this item
     * @param tooltipText the string to use as tooltip of the button.
     * @returns JButton the new JButton object 
     */
    public JButton addImageIconButtonWithToolTip(ImageIcon iconImage, Border border, int gridX, int gridY, String tooltipText)
    {
        JButton button = addButton(gridX, gridY, iconImage);
        // These calls must come after addButton, which installs the iconic look, a 4 pixel empty
        // border and an unfilled content area. They replace that border and turn content filling
        // and border painting back on.
        button.setBorder(border);
        button.setContentAreaFilled(true);
        button.setBorderPainted(true);
        button.setToolTipText(tooltipText);
        return button;
    }
    
    /**
     * Allows a one ControlGroup panel to contain within it another ControlGroup panel.
     * Reason for such a use case is as follows, if we used one single grid bag panel, and snapped in whatever element we
     * placed upon it, we would have to calculate out grid values, and maintain that all of our insets are consistent and that
     * the various item altogether do not over lap. Grids can also be complicate to visualize, if at some point items of various
     * size are added to the grid. Using a main grid panel that represents the overall size of the control panel object, which
     * it can then add sub-panels of sub-panels and so on in any order, will be far more manageable.
     * When adding a ControlGroup panel with this method, the caller should build the sub-panel and add it to a common ControlGroupPanel.
     * 
     * @param ctrlGroupPanel A ControlGroupPanel that can be placed inside of this ControlGroup Panel.
     * @param gridX
     * @param gridY
     */
    public void addPanel(ControlGroupPanel ctrlGroupPanel, int gridX, int gridY) {
        // Delegates with a grid width of one column.
        addPanel(ctrlGroupPanel, gridX, gridY, 1);
    }
    
    /**
     * Allows a one ControlGroup panel to contain within it another ControlGroup panel.
     * Reason for such a use case is as follows, if we used one single grid bag panel, and snapped in whatever element we
     * placed upon it, we would have to calculate out grid values, and maintain that all of our insets are consistent and that
     * the various item altogether do not over lap. Grids can also be complicate to visualize, if at some point items of various
     * size are added to the grid. Using a main grid panel that represents the overall size of the control panel object, which
     * it can then add sub-panels of sub-panels and so on in any order, will be far more manageable.
     * When adding a ControlGroup panel with this method, the caller should build the sub-panel and add it to a common ControlGroupPanel.
     * 
     * @param ctrlGroupPanel A ControlGroupPanel that can be placed inside of this ControlGroup Panel.
     * @param gridX
     * @param gridY
     * @param gridWidth
     */
    public void addPanel(ControlGroupPanel ctrlGroupPanel, int gridX, int gridY, int gridWidth) {
        // Nested panels always get weightx 1.0, whatever m_weightX holds, and stretch horizontally
        // across their cells.
        GridBagConstraints gridBagConstraints =
            gbc(gridX, gridY, gridWidth, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(this.m_topIndentPixelLen, m_leftIndentPixelLen,
                           this.m_bottomIndentPixelLen, 0));
        this.add(ctrlGroupPanel, gridBagConstraints);
    }

    /**
     * Creates a number spinner. A convenience method used to create a number spinner object. A number spinner
     * allows traversal through a numerical range of numbers, using a a scroll bar to walk up and down the list.
     * The number spinner ensures that only number characters are entered into the text field. If someone tries to type in
     * an alphabetical character, or spaces, it won't be accepted.
     *
     * @param sLabelText String. Optional, text to be used to label the text field.
     * @param numberSpinnerModel - A SpinnerNumberModel that allows traversal of a series of numbers.
     * @param gridWidth Integer. The width of the label text field, how many additional columns
     * @param padX - an int specifying the number of pixels to add to the width of the component.
     * @param gridX Integer, the grid column the spinner is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * 
     * @return The JSpinner control that was added to the panel.
     */
    public JSpinner addLabeledNumberSpinner(String sLabelText, SpinnerNumberModel numberSpinnerModel,
                                            int gridWidth, int padX, int gridX, int gridY) {
        JSpinner theNumberSpinner = new JSpinner(numberSpinnerModel);
        JLabel theSpinnerLabel = new JLabel(sLabelText);
        // The label is bound to the spinner's editor component, not the spinner. Replacing the
        // editor after this call leaves the label bound to the old editor.
        ResourceUtils.resLabel(theSpinnerLabel, theNumberSpinner.getEditor(), sLabelText);
        
        GridBagConstraints gridBagWrappedNumOnlyConstraints =
                gbc(gridX, gridY, gridWidth, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        this.add(theSpinnerLabel, gridBagWrappedNumOnlyConstraints);
        // The spinner shares the label's constraints, so it also keeps the label's gridWidth. It
        // goes one column right with full weight, a fixed 0/8/6 inset and padX extra pixels of
        // width. It has no fill and is anchored west, so it keeps its preferred width plus padX.
        gridBagWrappedNumOnlyConstraints.gridx++;
        gridBagWrappedNumOnlyConstraints.weightx = 1.0;
        gridBagWrappedNumOnlyConstraints.insets.set(0, 8, 6, 0);
        gridBagWrappedNumOnlyConstraints.ipadx = padX;
        gridBagWrappedNumOnlyConstraints.fill = GridBagConstraints.NONE;
        gridBagWrappedNumOnlyConstraints.anchor = GridBagConstraints.WEST;
        this.add(theNumberSpinner, gridBagWrappedNumOnlyConstraints);

        return theNumberSpinner;
    }

    /**
     * Creates and adds a set of tabbed panels to the control group panel,
     * The tabbed panels are defined from an array list contain a set of control group panels, and an
     * array of tab titles. A parallel array list of tooltips can be provided, in which it must
     * contain the same number of elements where each tooltip string element will be associated to each tab, based
     * on the index order. The number of elements must equal a 1-1 ratio with the tab titles and control group panels,
     * otherwise a null tooltip list should be passed in. 
     * @param tabTitles A String array list that contains the titles of the tabs that will be added to the tabbed window.
     * @param toolTips An optional list of string tool tips where the index of the tooltip correlates with the tab title and
     * if set, it must have the same number of elements as the tab titles list and tooltip title list.
     * @param panelList List of ControlGroup panels that will added to each tab. 
     * @param gridX The grid column the tab panels will be added to.
     * @param gridY The grid row which the tab panels will be added to. 
     * @return A TabbedWindow that will contain the panels and tabs. 
     */
    public TabbedWindow
    addTabbedWindow(List<String> tabTitles, List<String> toolTips, List<ControlGroupPanel> panelList, int gridX,
                    int gridY) {
        TabbedWindow theTabbedWindow = null;

        theTabbedWindow = new TabbedWindow();
        // Index kept in step with the panel loop, so element i of tabTitles and toolTips belongs
        // to tab i.
        int i = 0;
        // Titles and panels are both required and must be the same size. A null or a mismatch
        // throws IllegalArgumentException with no message, before any tab is added.
        if ((null == tabTitles) || (null == panelList) ||
            (tabTitles.size() != panelList.size())) {
            throw new IllegalArgumentException();
        } else {
            // Tooltips are optional. Null means no tooltips; otherwise the list must match
            // panelList in size, e.g. three panels need three tooltips.
            if ((null != toolTips) && (toolTips.size() != panelList.size())) {
                throw new IllegalArgumentException();
            } else {
                for (ControlGroupPanel currPanel : panelList) {
                    if (null != toolTips) {
                        theTabbedWindow.add(tabTitles.get(i), null, currPanel, toolTips.get(i), null);
                    } else {
                        // tooltips set to null.
                        theTabbedWindow.add(tabTitles.get(i), null, currPanel, null, null);
                    }
                    i++;
                }

                // The tabbed window fills one cell and takes a full share of spare width, whatever
                // m_weightX holds.
                GridBagConstraints gridBagTabContainerConstraints =
                    gbc(gridX, gridY, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

                // An empty panelList passes both size checks, since 0 equals 0, but get(0) then
                // throws IndexOutOfBoundsException. At least one panel is needed, and on any
                // failure nothing is added to this panel.
                theTabbedWindow.setActive(panelList.get(0));
                this.add(theTabbedWindow, gridBagTabContainerConstraints);
            }
        }
        return theTabbedWindow;
    }

    
    /**
     * Add "Glue" at the specified grid position (glue is an empty expandable space added between
     * other panel items
     * 
     * @param gridX
     * @param gridY
     */
    public final void addGlue(int gridX, int gridY) {
        final Component glue = Box.createGlue();
        // Zero insets, so the glue adds only the space the layout gives it and none of the
        // configured indents.
        add(glue, gbc(gridX, gridY, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    }

    /**
     * Add a vertical "Strut" at the specified grid position. Add a strut allows space between components.
     * space can be reserved between elements for example.
     * 
     * @param gridX
     * @param gridY
     * @param height
     */
    public final void addVerticalStrut(int gridX, int gridY, int height) {
        // The strut has the given height and zero width, so it reserves vertical space only; e.g.
        // height 12 keeps row gridY at least 12 pixels tall.
        final Component strut = Box.createVerticalStrut(height);
        add(strut, gbc(gridX, gridY, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, 
                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    }

    /**
     * Add a JList of objects.
     * @param gridX
     * @param gridY
     * @param gridWidth
     * @param listLabel
     * @param listElementArray
     * @param listPixelWidth
     * @param listPixelHeight
     * @param listBorderColor
     * @param listSelectionMode
     * @return Returns a reference to the JList created. 
     */
    public JList addLabeledJList(int gridX, int gridY, int gridWidth, String listLabel, Object[] listElementArray,
                                 int listPixelWidth, int listPixelHeight, Color listBorderColor, int listSelectionMode) {

        JList jList = new JList(listElementArray);
        jList.setSelectionMode(listSelectionMode);

        Dimension listDimensions = new Dimension(listPixelWidth, listPixelHeight);
        // Minimum, maximum and preferred size all get the same dimension, so the layout gives the
        // list exactly that size. There is no scroll pane here, so items beyond the height are cut
        // off; addScrollableLabeledObjectJList suits long lists.
        jList.setMinimumSize(listDimensions);
        jList.setMaximumSize(listDimensions);
        jList.setPreferredSize(listDimensions);
        Border jListMargin = BorderFactory.createLineBorder(listBorderColor);
        jList.setBorder(jListMargin);
        
        JLabel theJListLabel = new JLabel(listLabel);
        ResourceUtils.resLabel(theJListLabel, jList, listLabel);

        GridBagConstraints gridBagJListLabelConstraints =
            gbc(gridX, gridY, gridWidth, 1, this.m_weightX, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));
        
        this.add(theJListLabel, gridBagJListLabelConstraints);
        // The list goes in the row below its label, in the same column and width, so row gridY + 1
        // must be free.
        gridBagJListLabelConstraints.gridy++;
        this.add(jList, gridBagJListLabelConstraints);

        return jList;
    }

    /**
     * Add a JList of objects inside a scroll pane.
     * @param gridX
     * @param gridY
     * @param gridWidth
     * @param listLabel
     * @param listElementArray
     * @param listPixelWidth
     * @param listPixelHeight
     * @param listBorderColor
     * @param listSelectionMode
     * @return Returns a reference to the JList created. 
     */
    public JList addScrollableLabeledObjectJList(int gridX, int gridY, int gridWidth, String listLabel,
                                                 Object[] listElementArray, int listPixelWidth, int listPixelHeight, Color listBorderColor, int listSelectionMode) {

        JList jList = new JList(listElementArray);
        jList.setSelectionMode(listSelectionMode);

        Border jListMargin = BorderFactory.createLineBorder(listBorderColor);
        jList.setBorder(jListMargin);

        JLabel theJListLabel = new JLabel(listLabel);
        ResourceUtils.resLabel(theJListLabel, jList, listLabel);
        
        GridBagConstraints gridBagJListLabelConstraints =
            gbc(gridX, gridY, gridWidth, 1, this.m_weightX, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));

        this.add(theJListLabel, gridBagJListLabelConstraints);
        // The scroll pane goes in the row below the label, with the same column and width; row
        // gridY + 1 must be free.
        gridBagJListLabelConstraints.gridy++;

        JScrollPane scrollPane = new JScrollPane(jList);

        // The fixed size is put on the scroll pane, not the list. The list keeps its natural size,
        // and a scroll bar appears once its items no longer fit within listPixelWidth by
        // listPixelHeight.
        Dimension listDimensions = new Dimension(listPixelWidth, listPixelHeight);
        scrollPane.setMinimumSize(listDimensions);
        scrollPane.setMaximumSize(listDimensions);
        scrollPane.setPreferredSize(listDimensions);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        this.add(scrollPane, gridBagJListLabelConstraints);

        return jList;
    }

    
    /**
     * Creates a CompletionTextField. Allows auto-completion of user input data. The field can also have a
     * Hint prompt to the left of the text box. The caller can set the width of the label and text box. To
     * change or modify the available completion options, the caller must configure and the set the
     * completion list factory. 
     * @param labelText The text to be used to label the Text Field.
     * @param hintText Text to use as hint label to help guide the user in the use of the field.
     * @param labelWidth Expected label with value to us. 
     * @param textFieldWidth The Expected width of the text field. 
     * @param maxTFLen Integer. Maximum character length of the text field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param upperCaseOnly: Boolean. True if the text field value is limited to upper case only.
     * @param addVerticalStrut Boolean. True to place the text field in the row below its label,
     * false to place it in the column next to the label.
     * @param alphaNumericalCharactersOnly Boolean. Determines if only alphabetical plus number characters are allowed. True if only alphabetical along with number characters should be allowed,
     * false to exclude number characters.
     * @return The CompletionTextField that was added to the panel.
     */
    public CompletionTextField addLabeledCompletionTextField(String labelText, String hintText, int labelWidth,
                                                             int textFieldWidth, int maxTFLen, int gridX, int gridY,  
                                                             boolean upperCaseOnly, boolean addVerticalStrut, 
                                                             boolean alphaNumericalCharactersOnly) {
 
        JLabel theTextFieldLabel = new JLabel(labelText);
        CompletionTextField theTextField = new CompletionTextField();

        // create text field of length max, with only upper case and/or numerical characters allowed
        theTextField.setDocument(new LabeledTextFieldDocument(maxTFLen, upperCaseOnly, alphaNumericalCharactersOnly));
        
        ResourceUtils.resLabel(theTextFieldLabel, theTextField, labelText);
        
        // Without hint text the field is added directly. With a hint it is wrapped in a
        // ComponentWithHint, so its parent is the wrapper and not this panel. The inner field is
        // returned either way.
        if (ModelUtil.hasLength(hintText)) {
            addTextFieldWithHintToPanel(theTextFieldLabel, hintText, labelWidth, theTextField, textFieldWidth, 
                                        gridX, gridY, addVerticalStrut);
            
        }
        else
        {
            addToPanel(theTextFieldLabel, labelWidth, theTextField, textFieldWidth, gridX, gridY, 
                       addVerticalStrut);
        }
            return theTextField;
    }
    
    /**
     * Creates a DelayedListComboBox. A DelayedListCombox allows the user interface to delay creation of the list, but
     * then again presents a progress monitor indicator to the user. 
     * 
     * @param labelText The text to be used to label the Text Field.
     * @param gridX Integer, the grid column the text field is placed within.
     * @param gridY Integer. The grid row the text field is placed within.
     * @param uiParent The UI component that is the dialog parent. 
     * @param progMonProps Properties that control the contents of the display, such as the button label
     * @param listCreator The interface that is called when the delayed list pop up is first requested to be displayed.
     * @param isEditable Boolean. true if the list is editable. 
     * @return DelayedListComboBox The delayed list combo box instance created.
     */
     public DelayedListComboBox 
     addLabeledDelayedListComboBox(String labelText, int gridX, int gridY, Component uiParent, 
                                   DelayedListComboBox.ProgressMonitorProperties progMonProps,
                                   DelayedListComboBox.ListCreator listCreator, 
                                   boolean isEditable) {

         GridBagConstraints gridBagCheckButtonGroupConstraints =
         gbc(gridX, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
             GridBagConstraints.NONE,
             new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));
         
         JLabel theTextFieldLabel = new JLabel(labelText);
         DelayedListComboBox delayedListComboBox = 
             new DelayedListComboBox(uiParent, progMonProps, listCreator);
         
         delayedListComboBox.setEditable(isEditable);
         ResourceUtils.resLabel(theTextFieldLabel, delayedListComboBox, labelText);

         this.add(theTextFieldLabel, gridBagCheckButtonGroupConstraints);
        
         // Same placement as addLabeledComboBox: one column right of the label, weightx 1.0, 8
         // pixel left gap, no fill.
         gridBagCheckButtonGroupConstraints.gridx++;
         gridBagCheckButtonGroupConstraints.weightx = 1.0;
         gridBagCheckButtonGroupConstraints.insets.left = 8;
        
         this.add(delayedListComboBox, gridBagCheckButtonGroupConstraints);

         return delayedListComboBox;
     } 
     
    /**
     * Add a label to the column in the specified row.
     * 
     * @param labelText
     * @param gridX - Integer, the grid column the text field is placed within.
     * @param gridY - Integer. The grid row the text field is placed within.
     * @return The created JLabel instance that was added to the panel. 
     */
     public JLabel addLabel(String labelText, int gridX, int gridY)
     {
         GridBagConstraints gridBagLabelConstraints =
         gbc(gridX, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
             GridBagConstraints.NONE,
             new Insets(m_topIndentPixelLen, m_leftIndentPixelLen, m_bottomIndentPixelLen, 0));
         
         JLabel theLabel = new JLabel(labelText);
         
         this.add(theLabel, gridBagLabelConstraints);
        
         return theLabel;
     }

     /**
      * The method will add a ValidationMessagePane to the current panel.
      *
      * @param gridX The grid column the text field is placed within.
      * @param gridY The grid row the text field is placed within.
      * @param gridWidth The width of the text field, how many additional columns
      *                  it should span.
      * @return      ValidaltionMessagePane
      */
     public ValidationMessagePane
     addValidationMessagePane(int gridX, int gridY,
                              int gridWidth){
         ValidationMessagePane theMessagePane =
         new ValidationMessagePane();                 
         // Fill BOTH stretches the pane in both directions over its cells.
         GridBagConstraints gridBagValidationMessagePaneContraints = 
             gbc(gridX, gridY, gridWidth, 3, 0.0, 0.0, GridBagConstraints.LINE_START,
                 GridBagConstraints.BOTH,
                 new Insets(m_topIndentPixelLen, 
                            m_leftIndentPixelLen, 
                            m_bottomIndentPixelLen, 
                            0));
                              
         this.add(theMessagePane, 
                  gridBagValidationMessagePaneContraints);     
         return theMessagePane;
     }
     
     /**
      * The left index size to be used when adding an element. 
      */
     private int m_leftIndentPixelLen = 0;
     
     /**
      * The top index size to be used when adding an element. 
      */
     private int m_topIndentPixelLen = 0;
     
     /**
      * The bottom index size to be used when adding an element. 
      */
     private int m_bottomIndentPixelLen = 6;
     
     /**
      * The x weight used to indicate what panel exceptions there will be in terms of expand behavior. 
      */
     private double m_weightX = 0;

    private static final long serialVersionUID = 1L;
}
