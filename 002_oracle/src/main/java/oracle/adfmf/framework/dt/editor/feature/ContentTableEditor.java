/*
 * Edits the content elements of a feature as table rows, where the type column shows the kind of
 * view element each content holds. Selection changes are merged and applied later on the Swing
 * event queue. Structural edits (insert, type change, reorder, duplicate) each run as one
 * FixedNameTransactionTask on the component model's view. The type column uses a combo box;
 * picking an entry replaces the content's view child element. For amx views whose file is still
 * empty, the chosen label (AMX page or task flow) is remembered per row index.
 * ContentTableAdapter's model and actions call back into these methods.
 */
package oracle.adfmf.framework.dt.editor.feature;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.BaseXmlTableEditor;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableEditor;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.table.GenericTable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ContentTableEditor extends BaseXmlTableEditor
{

  public ContentTableEditor()
  {
    super();
  }

  /**
   * A burst of selection events schedules only one Runnable, and that Runnable applies whichever
   * index was queued last.
   */
  public ListSelectionListener createListSelectionListener()
  {
    return new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent event)
      {
        // Events fired while the selection is still adjusting, such as during a drag, are ignored
        // until it settles.
        if (event.getValueIsAdjusting())
          return;

        int newSelectedIndex = -1;
        
        // For a GenericTable the model-side row is used, so the index addresses the XML child
        // rather than the view position.
        if ( getTable() instanceof GenericTable )
          newSelectedIndex = ((GenericTable)getTable()).getSelectedRowInModel();
        else
          newSelectedIndex = getTable().getSelectedRow();
        
        int currSelectedIndex = getSelectedIndex();

  
        // If a selection change is already queued, just update the queued
        // index and return
        if (getQueuedSelectionChangeFlag() )
        {
          setQueuedSelectionChange(newSelectedIndex);
          return;
        }
        else
        {
          setQueuedSelectionChangeFlag(true);
        }

        // Note the queued selection index and proceed with the change
        setQueuedSelectionChange(newSelectedIndex);

        // Record our current state before clearing our selection changed flag later
        final boolean changingSelectionFlag =
          getChangingSelectionFlag();
        final boolean xmlComponentFlag =
          getXmlComponentFlag();

        // The actual selection change is done later on the event queue
        SwingUtilities.invokeLater(
          new Runnable()
          {
            public void run()
            {
              // Cancel the selection change if the view has already been
              // disposed
              if (getXmlComponentModel().getView().getContext().isDisposed())
              {
                return;
              }

              // The flag is cleared before selecting so that any later selection event schedules a
              // fresh run.
              if (getQueuedSelectionChangeFlag())
              {
                setPrevSelectedIndex(currSelectedIndex);
                int queuedSelectionChange = getQueuedSelectionChange();
                setQueuedSelectionChangeFlag(false);
                setQueuedSelectionChange(-1);

                setSelectedIndex(queuedSelectionChange);
                if (queuedSelectionChange < 0)
                {
                  // No row is selected
                  clearTableSelection();
                }

                // Now it's safe to start the actual selection changing
                // process
                else
                {
                  selectTableRow(changingSelectionFlag, xmlComponentFlag);
                }
              }
            }
          }
        );
      }
    };
  }

  @Override
  public Component getXmlComponent()
  {
    // The super call's result is ignored; this method forces a first-row selection when rows exist
    // but none is selected, then returns the table panel.
    super.getXmlComponent();
    if (getTable().getSelectedRow() == -1 && getTable().getModel().getRowCount() > 0){
      getTable().changeSelection(0, 0, false, false);
    }
    return getTablePanel();
  }
  
  protected AbstractXmlTableAdapter createTableAdapter()
  {
    return new ContentTableAdapter(this);
  }

  public String getTableColumnTitle(int column)
  {
    if (column == TYPE_COLUMN_INDEX)
    {
      return EditorMetadataMethods.get("TYPE_COLUMN_HEADER");
    }
    else
    {
      return super.getTableColumnTitle(column);
    }
  }

  public Object getCellValueAt(final int rowIndex, final int columnIndex)
  {

    // The type column is derived from the XML in a read-only task run on the view of the column's
    // wrapper; other columns use the base behaviour.
    if (columnIndex == TYPE_COLUMN_INDEX)
    {
      XmlComponentWrapper columnXmlComponentWrapper =
        (XmlComponentWrapper)getColumnXmlComponentWrapperList().get(columnIndex);

      return new ReadOnlyTask<Object>()
      {
        protected Object runImpl(AbstractModel model)
        {
          XmlComponentModel tableXmlComponentModel = getXmlComponentModel();
          Node parentNode = tableXmlComponentModel.getParentXmlComponentModel().getNode();
          // The row's content element is the rowIndex-th child of the parent component model's
          // node.
          Node foundNode = (Node)tableXmlComponentModel.getChild(parentNode, rowIndex);

          if (foundNode != null)
          {
            NodeList childNodes = foundNode.getChildNodes();
            int count = childNodes.getLength();
            for (int i = 0; i < count; i++)
            {
              Node child = childNodes.item(i);
              String localname = child.getLocalName();

              // The first child whose local name is a VIEW_MAP key determines the type. If no
              // child matches, or the node is missing, the result is null.
              for (Map.Entry<String, XmlKey> entry : FeatureXmlKeys.VIEW_MAP.entrySet())
              {
                if (entry.getKey().equals(localname))
                {
                  XmlKey key = entry.getValue();
                  if (key != null)
                    return(getShortDisplayName(rowIndex, key, (Element)child));
                }
              }

            }
          }
          return null;
        }

      }.run(columnXmlComponentWrapper.getXmlComponentModel().getView());
    }
    else
    {
      return super.getCellValueAt(rowIndex, columnIndex);
    }
  }

  protected void setTableCellEditors()
  {
    // The base editors are installed first, and then the type column's editor is replaced.
    super.setTableCellEditors();

    TableColumn typeColumn = getTable().getColumnModel().getColumn(TYPE_COLUMN_INDEX);
    typeColumn.setCellEditor(new TypeColumnCellEditor());
  }

  protected class TypeColumnCellEditor
    extends DefaultCellEditor
    implements ItemListener
  {
    /**
     * Runs after the superclass constructor, so the type list is fixed when the editor is created.
     */
    private final String[] types;
    {
      types = getViewTypes();
    }
    private JComboBox m_comboBox;
    private Object m_currentValue;

    public TypeColumnCellEditor()
    {
      super(new JComboBox());
    }

    public Object getCellEditorValue()
    {
      return m_comboBox.getSelectedItem();
    }

    public Component
    getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                int row, int column)
    {
      // The combo box is created on the first edit only, so the listener is added once.
      if (m_comboBox == null)
      {
        m_comboBox = new JComboBox(types);
        m_comboBox.setName("typeComboBox");
        m_comboBox.addItemListener(this);
      }

      // m_currentValue is set before setSelectedItem, so any ItemEvent that call fires finds the
      // value unchanged and leaves the XML alone.
      m_currentValue = value;
      m_comboBox.setSelectedItem(value);
      return m_comboBox;
    }

    public void itemStateChanged(ItemEvent e)
    {

      Object newValue = m_comboBox.getSelectedItem();

      // Display names are mapped back to element names. Switching from AMX page to task flow gives
      // "amx" for both, so the amx child is replaced by a fresh one with an empty file. The map
      // then keeps showing "task flow" for that row.
      if (newValue != null && !newValue.equals(m_currentValue))
      {
        String currentType = null;

        if (m_currentValue != null)
          currentType = getElmentName(m_currentValue.toString());
        String newType = getElmentName(newValue.toString());
        changeContentType(currentType, newType);

        int rowIndex = getXmlComponentModel().getSelectedIndex();
        if (rowIndex >= 0)
          _selectedContentType.put(rowIndex, ((String) newValue));
        // Called again to rebuild the panel and restore a row selection after the change.
        getXmlComponent();
      }

      m_currentValue = newValue;
      super.stopCellEditing();
    }

    private String[] getViewTypes()
    {
      List<String> list = new ArrayList<String>();

      for (String viewElement : FeatureXmlKeys.VIEW_ELEMENTS)
      {
        if ("nativeview".equals(viewElement))
        {
          continue;
        }
        if ("amx".equals(viewElement))
        {
          list.add(MAF_AMX_PAGE);
          list.add(MAF_TASK_FLOW);
          continue;
        }
        list.add(getShortDisplayName(FeatureXmlKeys.VIEW_MAP.get(viewElement)));
      }

      return list.toArray(new String[list.size()]);
    }

  }

  public final String getShortDisplayName(XmlKey key)
  {
    return getXmlComponentModel().getXmlMetadataResolver().getShortDisplayName(key);
  }

  /**
   * For amx elements, a missing file attribute means AMX page. A non-empty file is classified by
   * McAppUtils.isAmxFile. An empty file falls back to the label remembered for this row, or to AMX
   * page if none is remembered.
   */
  public final String getShortDisplayName(int rowIndex, XmlKey key, Element element)
  {
    if (FeatureXmlKeys.XMLKEY_AMX.getLocalName().equals(key.getLocalName()))
    {
      if (element != null)
      {
        // an amx element without a "file" attribute is shown as an AMX page
        Node fileAttr = element.getAttributeNodeNS(XmlUtils.NO_NAMESPACE_URI, "file");
        if(fileAttr == null){
          return MAF_AMX_PAGE;
        }
        String value =element.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, "file");
        if (value != null && !value.isEmpty())
        {
          if(McAppUtils.isAmxFile(value))
            return MAF_AMX_PAGE;
          else
            return MAF_TASK_FLOW;
        }
      }
      return _selectedContentType.containsKey(rowIndex) ? _selectedContentType.get(rowIndex) : MAF_AMX_PAGE;
    }

    return getShortDisplayName(key);

  }

  public Action createAddAction()
  {
    // The toolbar add button always inserts a content element holding an amx view.
    Action addAction = new AbstractAction("", OracleIcons.getIcon("add.png"))
    {
      public void actionPerformed(ActionEvent e)
      {
        insertView("amx");
      }
    };
    setToolTipForActionButton(addAction, "XMLCOMPONENTMODEL_UNDO_INSERT");
    return addAction;
  }

  /**
   * Moves a single row, as the assert expects start == end. The target node is looked up before
   * the moved node is deleted. With rows A B C, moving 0 to 2 inserts A after C, giving B C A.
   * Moving 2 to 0 inserts C before A, giving C A B.
   */
  public void reorderContent(int start, int end, int to)
  {
    assert start == end;

    new FixedNameTransactionTask("Reorder content elements...")
    {
      protected void performTask(AbstractModel model)
        throws XmlCommitException
      {
        XmlComponentModel xmlComponentModel = getXmlComponentModel();
        Node parentNode = xmlComponentModel.getParentNode();

        //detach the node to be moved from parent
        Node NodetoMove = (Node)xmlComponentModel.getChild(parentNode, start);
        DomPosition position = null;
        if (to < start)
        {
          Node NodeAfter = (Node)xmlComponentModel.getChild(parentNode, to);
          xmlComponentModel.deleteNode(NodetoMove);
          position = DomPositionFactory.before(NodeAfter);
        }
        else
        {
          Node NodeBefore = (Node)xmlComponentModel.getChild(parentNode, to);
          xmlComponentModel.deleteNode(NodetoMove);
          position = DomPositionFactory.after(NodeBefore);
        }

        XmlView view = getXmlComponentModel().getView();
        view.insertNode(NodetoMove, position);
      }
    }.run(getXmlComponentModel().getView());
    // The table is refreshed only after the transaction has finished.
    getTableModel().fireTableDataChanged();
  }

  /**
   * Inside one transaction, inserts a copy of the row's content element directly after it and
   * gives the copy's first column the value.
   */
  public void duplicateContent(final int row, final Object value)
  {
    new FixedNameTransactionTask("Duplicate content element...")
    {
      protected void performTask(AbstractModel model)
        throws XmlCommitException
      {
        XmlComponentModel xmlComponentModel = getXmlComponentModel();
        Node parentNode = xmlComponentModel.getParentNode();

        Node nodeToCopy = (Node)xmlComponentModel.getChild(parentNode, row);
        XmlView view = getXmlComponentModel().getView();
        view.insertNode(nodeToCopy.cloneNode(true), DomPositionFactory.after(nodeToCopy));
        // The copy now sits at row + 1, so it is set within the same transaction as the insert.
        setCellValueAt(value, row + 1, 0);
      }
    }.run(getXmlComponentModel().getView());
  }

  /**
   * Adds a new content element at a position created from the parent node, gives it an id, and
   * fills it with a child element of viewType. The table is then told about the new rows, and the
   * last row is selected and scrolled into view.
   */
  public final void insertView(final String viewType)
  {
    // Add task
    new FixedNameTransactionTask("insert View Element...")
    {
      protected void performTask(AbstractModel model)
        throws XmlCommitException
      {
        XmlComponentModel xmlComponentModel = getXmlComponentModel();
        XmlComponentModel parentXmlComponentModel = 
            xmlComponentModel.getParentXmlComponentModel();
        Node parentNode = parentXmlComponentModel.getNode();        
        DomPosition position =
          DomPositionFactory.createInsideOrAfterPosition(parentNode);
        //create a content, append inside to the feature node
        XmlView view = getXmlComponentModel().getView();
        Document doc = view.getDocument();
        Element content =
          doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                              McAppUtils.getQualifiedName("content"));
        view.insertNode(content, position);
        // The id is assigned after the element is in the view, checked against the ids already
        // gathered from the model.
        setContentId(model, content);

        Element element = createContent(doc, viewType);
        content.appendChild(element);
      }
    }.run(getXmlComponentModel().getView());

    getTableModel().newRowsAdded(new TableModelEvent(getTableModel()));

    updateAddDeleteButtons();

    int row = getTable().getRowCount() - 1;
    getTable().changeSelection(row, 0, false, false);
    getTable().requestFocusInWindow();
    getTable().scrollRectToVisible(getTable().getCellRect(row, 0, true));
  }

  /**
   * Works on the component model's current node. It removes every child named currentType, then
   * appends a new element of newType; when currentType is null it only appends.
   */
  public final void changeContentType(final String currentType,
                                      final String newType)
  {

    new FixedNameTransactionTask("change View Element...")
    {
      protected void performTask(AbstractModel model)
        throws XmlCommitException
      {
        XmlComponentModel xmlComponentModel = getXmlComponentModel();
        Node node = xmlComponentModel.getNode();

        if (currentType != null)
        {
          NodeList childNodes = node.getChildNodes();
          int count = childNodes.getLength();
          // The loop runs backward so that deleting a child does not shift the indexes still to be
          // visited.
          for (int i = count - 1; i >= 0; i--)
          {
            Node child = childNodes.item(i);
            String localname = child.getLocalName();
            if (currentType.equals(localname))
            {
              getXmlComponentModel().deleteNode(child);
              //refresh the table model if it's in target index/row
              getXmlComponentModel().invalidateNode();
            }

          }
        }
        XmlView view = getXmlComponentModel().getView();
        Document doc = view.getDocument();
        Element element = createContent(doc, newType);
        node.appendChild(element);

      }
    }.run(getXmlComponentModel().getView());
 
  }

  /**
   * Returns an empty string when the table has no rows. Otherwise it maps the displayed type back
   * to an element name, which is null when nothing matches.
   */
  public final String getCurrentElementName(boolean enabled)
  {
    String displayName = getCurrentDisplayName(enabled);
    if (!"".equals(displayName))
      return getElmentName(displayName);
    else
      return "";
  }

  public final String getCurrentDisplayName(boolean enabled)
  {
    // This is the view's selected row; when nothing is selected, row 0 is used and, if enabled,
    // also selected.
    int rowIndex = getTable().getSelectedRow();

    if (getTable().getModel().getRowCount() == 0)
    {
      return "";
    }
    if (rowIndex < 0)
    {
      rowIndex = 0;
      if (enabled)
        getTable().changeSelection(0, 0, false, false);
    }

    // Column 1 is the type column, so this goes through the type lookup in getCellValueAt.
    String displayName = (String)getCellValueAt(rowIndex, 1);
    if (displayName != null)
      return displayName;
    else
    {
      return "";
    }
  }

  public AbstractXmlTableEditor setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // On enabling, the model's selected index is synced to the table's selected row, which may be
    // -1.
    if (enabled)
    {
      int rowIndex = getTable().getSelectedRow();
      if (getXmlComponentModel().getSelectedIndex() != rowIndex)
        getXmlComponentModel().setSelectedIndex(rowIndex);

    }
    return this;
  }

  private final String getElmentName(String displayName)
  {

    for (Map.Entry<String, XmlKey> entry : FeatureXmlKeys.VIEW_MAP.entrySet())
    {
      // Either amx label maps to "amx". Because this test sits inside the loop, it only takes
      // effect when VIEW_MAP has entries. Other names are matched against each key's short display
      // name, and null is returned when none matches.
      if (MAF_AMX_PAGE.equals(displayName) || MAF_TASK_FLOW.equals(displayName))
        return "amx";
      else
      {
        if (getShortDisplayName(entry.getValue()).equals(displayName))
        {
          return entry.getKey();
        }
      }
    }

    return null;
  }
  
  /**
   * Every element is created in the same namespace, with empty placeholders for its type's
   * required data. A nativeview element gets a parameter child with empty name and value.
   */
  private Element createContent(Document doc, String newType)
  {
    Element element =
      doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                          McAppUtils.getQualifiedName(newType));

    if ("localHTML".equals(newType))
    {
      element.setAttributeNS(null, "url", "");
    }
    else if ("remoteURL".equals(newType))
    {
      //set it as <remoteURL connection=.../>
      element.setAttributeNS(null, "connection", "");
    }
    else if ("amx".equals(newType))
    {
      element.setAttributeNS(null, "file", "");
    }
    else if ("nativeview".equals(newType))
    {
      Element param =
        doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                          McAppUtils.getQualifiedName("parameter"));
      param.setAttributeNS(null, "name", "");
      param.setAttributeNS(null, "value", "");
      element.appendChild(param);
    }

    return element;
  }

  private void setContentId(AbstractModel model, Element elem)
  {
    // The id is generated to be distinct from every id already gathered from the model.
    Set<String> ids = XmlUtils.gatherIds(model);
    AddIdModelAdapter idAdapter = new FeatureAddIdModelAdapter();
    idAdapter.populateId(elem, ids, model);
  }

  /**
   * Both labels come from resources, so they double as combo-box entries and as keys compared in
   * getElmentName.
   */
  public static final String MAF_AMX_PAGE =
    EditorMetadataMethods.get("MAF_AMX_PAGE");
  public static final String MAF_TASK_FLOW =
    EditorMetadataMethods.get("MAF_TASK_FLOW");

  /**
   * Index of the column showing the content type.
   */
  private static final int TYPE_COLUMN_INDEX = 1;

  /**
   * Maps a row index to the amx label chosen in the type combo box. It is written in
   * itemStateChanged and read when an amx element's file is empty.
   */
  private final Map<Integer, String> _selectedContentType =
    new HashMap<Integer, String>();


}
