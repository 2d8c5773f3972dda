package oracle.adfmf.amx.dt.editor.fragment;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

import oracle.adfdt.common.ui.util.InterfaceUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.jdeveloper.el.ELTextFieldPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.BindingCellEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements the wizard add-on panel for ADF Mobile AMX
 * reusable page fragment file. It takes the <fragment> tag and its
 * attribute elements as input. There is a single table listing the
 * fragment attributes and their value, followed by a header and
 * label describing the selected attribute.
 */

public final class AmxFragmentWizardPanel extends JPanel implements ListSelectionListener, TableModelListener {
    /**
     * Constructor that provides the tag/model/context and parent input
     * for later building the panel.
     * @param context The dt context.
     * @param amxFragment Fragment tag from the file for which we're building a reusable fragment.
     * @param fragmentAttributes List of attribute elements of the fragment.
     * @param model The model into which we can stuff fragment content.
     * @param parentNode Parent node of the amx file.
     */
    public AmxFragmentWizardPanel(Context context,
                                  Element amxFragment,
                                  List<Element> fragmentAttributes,
                                  AbstractModel model,
                                  Node parentNode) {
        _context      = context;
        _parentNode = parentNode;
        // The model must exist before _createContent runs, because the table built there takes it
        // as its data model.
        _model        = new AmxFragmentWizardModel(amxFragment, fragmentAttributes, model);
        this.setLayout(new BorderLayout());
        this.add(_createContent(), BorderLayout.CENTER);
        this.setPreferredSize(new Dimension(_FRAGMENT_WIZARD_WIDTH, _FRAGMENT_WIZARD_HEIGHT));
    }
    
    /**
     * Commits the attribute values to the model.
     */
    public void commit() {
        _model.commit();
    }

    /**
     * Updates the attribute description.
     * @param lse ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent lse) {
         // getSelectedRow returns -1 when no row is selected, and that index is passed to the
         // model as is.
         _description.setText(_model.getAttributeDescription(_table.getSelectedRow()));
    }
    
    /**
     * Informs the dialog through a property change, as an event is
     * fired from the table model, to enable/disable the Ok/Finish button.
     * @param e TableModelEvent
     */
    public void tableChanged(TableModelEvent e){
        // The old value is always null, so Component.firePropertyChange never skips the event as
        // unchanged. For a structure change the row or column can be -1 (HEADER_ROW or
        // ALL_COLUMNS), and that value reaches getValueAt.
        firePropertyChange(VALUE_CHANGED_PROPERTY, null, _model.getValueAt(e.getFirstRow(), e.getColumn()));
    }
    
    public boolean validateAttributes() {
        return _model.validateAttributes();
    }
    
    private Component _createContent() {
        JPanel pageFragmentContentPanel = new JPanel();
        pageFragmentContentPanel.setLayout(new BoxLayout(pageFragmentContentPanel, BoxLayout.Y_AXIS));
        pageFragmentContentPanel.add(_getAttributeTable());
        // provide some space between the table and the description
        pageFragmentContentPanel.add(Box.createVerticalStrut(16));
        pageFragmentContentPanel.add(_getAttributeDescription());        
        return pageFragmentContentPanel;
    }

    private JComponent _getAttributeTable() {

        // Add listeners to the table
        _table.putClientProperty(_TABLE_CLIENT_PROPERTY, Boolean.TRUE);
        // The selection listener is added before the selection at row 0 is set below, so the
        // description of the first attribute shows when the panel opens.
        _table.getSelectionModel().addListSelectionListener(this);
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns are addressed by view position (0, 1 and 2 here and in
        // _enableELBuilderForValueColumn), so letting users drag them would make widths and the EL
        // editor land on the wrong column.
        _table.getTableHeader().setReorderingAllowed(false);
        // Setting the model rebuilds the table columns, so column widths and the cell editor must
        // be applied after this line, not before.
        _table.setModel(_model);
        _table.getModel().addTableModelListener(this);
        // Selecting row 0 fires valueChanged at once, which fills the description label.
        _table.changeSelection(0, 0, false, false);     

        // set column widths
        _setTableColumnWidth(0, _NAME_COLUMN_WIDTH);
        // Name and type columns get equal min, max and preferred widths, so they never resize; the
        // value column takes what is left, about 580 - 175 - 135 = 270 pixels at the panel's
        // preferred width.
        _setTableColumnWidth(1, _TYPE_COLUMN_WIDTH);
                
        // make rows a little taller than the default
        _table.setRowHeight(_DEFAULT_ROW_HEIGHT);
        
        // create table header with its mnemonic
        String attributeTableText = MobileResourceUtils.getText("PAGE_FRAGMENT_CONTENT_LABEL");
        JLabel tableHeader = new JLabel(StringUtils.stripMnemonic(attributeTableText));
        tableHeader.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(attributeTableText));
        
        // assemble the table and header into the component we return
        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BorderLayout());
        _table.setPreferredScrollableViewportSize(_VIEWPORT_DIMENSION);
        JScrollPane scrollPane = new JScrollPane(_table);
        
        // Add the table containment to this panel
        tablePanel.add(new ComponentWithTitlebar(scrollPane, tableHeader, null), 
            BorderLayout.CENTER);
        // The mnemonic on the header moves focus to the panel that holds the table.
        tableHeader.setLabelFor(tablePanel);
        
        // Add EL support to the value column
        _enableELBuilderForValueColumn();
        
        return tablePanel;
    }    
    
    /**
     * Enables EL Builder support to the value column of the 
     * attribute editor table.
     */
    private void _enableELBuilderForValueColumn(){
        // Index 2 is taken as the value column, so the model must supply at least three columns.
        TableColumn valueColumn = _table.getColumnModel().getColumn(2);
        ELTextFieldPanel nameElPanel = new ELTextFieldPanel(_context, _parentNode, ELType.JSF);
        nameElPanel.setBindingButtonText("...");
        nameElPanel.sizeToFitBindingButon();
        valueColumn.setCellEditor(new BindingCellEditor(nameElPanel));
    }    
    
    private JComponent _getAttributeDescription() {
        // create the description panel header. A label in this
        // container shows the description of the attribute
        // the user has selected in the table.
        String attrDescText = MobileResourceUtils.getText("PAGE_FRAGMENT_ATTR_DESC_LABEL"); 
        // then create and populate a panel for the description
        JPanel attrDescPanel = new JPanel();
        attrDescPanel.setLayout(new BorderLayout());
        attrDescPanel.setOpaque(false);
        // create the header
        JComponent attrDescContainer = InterfaceUtils.addHeader(attrDescPanel, attrDescText);
        // Min, max and preferred are all 580 x 60, so the vertical BoxLayout in _createContent
        // cannot stretch or shrink the description area; 580 matches the panel's preferred width.
        attrDescContainer.setMinimumSize(new Dimension(_FRAGMENT_WIZARD_WIDTH,_ATTR_DESC_HEIGHT));
        attrDescContainer.setMaximumSize(new Dimension(_FRAGMENT_WIZARD_WIDTH,_ATTR_DESC_HEIGHT));
        attrDescContainer.setPreferredSize(new Dimension(_FRAGMENT_WIZARD_WIDTH,_ATTR_DESC_HEIGHT));
        attrDescContainer.setBackground(Color.WHITE);
        
        // format the label we use to display the description text
        _description.setFont(_description.getFont().deriveFont(Font.PLAIN));
        _description.setBorder(_DEFAULT_EMPTY_BORDER);
        _description.setFocusable(true);

        // add the description label below the header
        attrDescPanel.add(_description, BorderLayout.NORTH);
        return attrDescContainer;        
    }    
    
    private void _setTableColumnWidth(int column, int width) {
        _table.getColumnModel().getColumn(column).setMinWidth(width);
        _table.getColumnModel().getColumn(column).setMaxWidth(width);
        _table.getColumnModel().getColumn(column).setPreferredWidth(width);
    }

    private final transient Context _context;
    private transient Node _parentNode = null;    
    private AmxFragmentWizardModel _model;
    private JTable _table = new JTable();
    private JLabel _description = new JLabel();
    /**
     * JTable reads this client property and stops any cell edit when the table loses focus, so a
     * typed value reaches the model even if the user clicks elsewhere without pressing Enter.
     */
    private static final String _TABLE_CLIENT_PROPERTY = "terminateEditOnFocusLost";
    /**
     * Property name fired by tableChanged; listeners on this panel watch it to enable or disable
     * the dialog buttons.
     */
    public static final String VALUE_CHANGED_PROPERTY = "valueChanged";
    private static final int _FRAGMENT_WIZARD_WIDTH = 580;
    private static final int _FRAGMENT_WIZARD_HEIGHT = 280;
    private static final int _NAME_COLUMN_WIDTH = 175;
    private static final int _TYPE_COLUMN_WIDTH = 135;
    private static final int _DEFAULT_ROW_HEIGHT = 22;
    private static final int _ATTR_DESC_HEIGHT = 60;
    private static final Border _DEFAULT_EMPTY_BORDER = new EmptyBorder(5, 5, 5, 5);
    private static final Dimension _VIEWPORT_DIMENSION = new Dimension(400, 900);
    private static final long serialVersionUID = 1L;

}
