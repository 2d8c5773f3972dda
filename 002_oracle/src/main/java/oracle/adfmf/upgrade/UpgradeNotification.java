package oracle.adfmf.upgrade;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessagePanel;
import oracle.javatools.ui.table.GenericTable;

/**
 * Utility class for showing the upgrade completed notification.
 */
public final class UpgradeNotification {

  private final Workspace _workspace;
  private final boolean _isConnectionsSame;
  private final boolean _isAdfConfigSame;

  private final String _appVersion;

  /**
   * Construct an UpgradeNotification object for a workspace that has been upgrade.
   *
   * @param workspace workspace
   * @param appVersion String backup version of the workspace
   * @param isConnectionsSame boolean true if the connections files were the same
   * @param isAdfConfigSame boolean true if the ADFConfig files were the same
   */
  public UpgradeNotification(Workspace workspace, String appVersion, boolean isConnectionsSame, boolean isAdfConfigSame) {
    _workspace = workspace;
    _isConnectionsSame = isConnectionsSame;
    _isAdfConfigSame = isAdfConfigSame;
    _appVersion = appVersion;
  }

  /**
   * Adds the appendix to the fileName.  The appendix is the appVersion or "old" if appVersion is null.
   * If the appVersion is null the file name will be fileName_VERSION-old.
   *
   * @param fileName file name.
   * @param appVersion string to append
   * @return File name with the version appended.
   */
  public static String generateOldVersionFileName(String fileName, String appVersion) {
    // Construct the version modified file name.
    int dotIndextmp = fileName.lastIndexOf(".");
    // Only a dot after the first character counts as the start of an extension. Names like
    // ".project" and names without a dot get the suffix at the end. For "connections.xml" and
    // "2.0" the result is "connections_VERSION-2.0.xml". With a null version it is
    // "connections_VERSION-old.xml".
    String fileExt =  dotIndextmp > 0 ?  fileName.substring(dotIndextmp) : "";
    // Insert _VERSION-{oldVersion} before the extension.
    String oldVersionValue = "_VERSION-";
    oldVersionValue += appVersion!= null ? appVersion : "old";
    String newFile = fileName.substring(0, fileName.length() - fileExt.length()) + oldVersionValue + fileExt;
    return newFile;
  }

  /**
   * Get a list of the MergeFileDetail objects.
   *
   * @return list of MergeFileDetail objects
   */
  public List<MergeFileDetail> getMergeFileDetails() {
    // The list is built on the first call and cached. Its inputs are final, so later calls return
    // the same list.
    if (_mergeFileDetails == null) {
      _mergeFileDetails = new ArrayList<MergeFileDetail>();

      String adfMetaInfDir = URLFileSystem.getPlatformPathName(McAppUtils.getApplicationAdfMetaInfUrl(_workspace));

      // If the connections files were different create a MergeFileDetail.
      if (!_isConnectionsSame) {
        // Pairs the current file with the backup name from generateOldVersionFileName, both
        // located in the application's META-INF directory.
        MergeFileDetail detail = new MergeFileDetail("connections.xml", generateOldVersionFileName("connections.xml", _appVersion), adfMetaInfDir);
        _mergeFileDetails.add(detail);
      }
      // If the adf-config files were different create a MergeFileDetail.
      if (!_isAdfConfigSame) {
        MergeFileDetail detail = new MergeFileDetail("adf-config.xml", generateOldVersionFileName("adf-config.xml", _appVersion), adfMetaInfDir);
        _mergeFileDetails.add(detail);
      }
    }
    return _mergeFileDetails;
  }

  /**
   * Displays information about the completed upgrade and allows the user to open
   * the application, listing the files that need to be merged manually if there are any.
   */
  public void upgradeCompleted() {
    // Show a dialog indicating upgrade is complete.
    if (_isManualMergeNeeded()) {
      JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(),
                                         MobileResourceUtils.getText("UPGRADE_NOTIFICATION_MERGE_CONFLICT_TITLE"),
                                         3);
      dialog.setOKButtonText(MobileResourceUtils.getText("UPGRADE_NOTIFICATION_YES"));
      dialog.setCancelButtonText(MobileResourceUtils.getText("UPGRADE_NOTIFICATION_NO"));
      dialog.setDefaultButton(1);
      dialog.setDialogHeader(_createHeader());
      dialog.setContent(_createContent());

      // Only the OK button, labelled Yes, opens the application. The dialog is disposed either
      // way.
      if (dialog.runDialog()) {
        _startApplication();
      }
      dialog.dispose();
    } else {
      boolean isOpenApp = 
        MessageDialog.confirm(null, MobileResourceUtils.getText("UPGRADE_NOTIFICATION_NO_CONFLICT_MSG"),
                              MobileResourceUtils.getText("UPGRADE_NOTIFICATION_UPGRADE_COMPLETE_TITLE"), null);
      if (isOpenApp) {
        _startApplication();
      }
    }
  }

  /**
   * Returns true if the user needs to manually merge files.
   *
   * @return true if the connections or adf-config files differ
   */
  private boolean _isManualMergeNeeded() {
    // If one of the merged files had a conflict, we need the conflict dialog
    return (!_isConnectionsSame || !_isAdfConfigSame);
  }

  /**
   * Opens the application after a succesful upgrade operation.  This basically adds the workspace to the
   * navigator tree.
   */
  private void _startApplication() {
    Workspaces workspaces = Ide.getWorkspaces();
    // The workspace joins the list before the child-added event fires, so listeners such as the
    // navigator can find it. It is made active last.
    workspaces.add(_workspace);
    UpdateMessage.fireChildAdded(workspaces, _workspace);
    Ide.setActiveWorkspace(_workspace);
  }

  /**
   * Creates the Header for the dialog.
   *
   * @return A MessagePanel showing as a header inside the dialog.
   */
  private Component _createHeader() {
    MessagePanel messagePanel = new MessagePanel();
    messagePanel.setMessageType(4);
    messagePanel.setMessageText(MobileResourceUtils.getText("UPGRADE_NOTIFICATION_MERGE_CONFLICT_MSG"));

    return messagePanel;
  }

  /**
   * Creates the content for the dialog.  The content is the label for the merge detail table
   * as well as the list of the merge detail objects.
   *
   * @return Component to be displayed in the dialog.
   */
  private Component _createContent() {
    Box contentBox = Box.createVerticalBox();
    JLabel filesToMergeLabel = new JLabel(MobileResourceUtils.getText("UPGRADE_NOTIFICATION_FILES_TO_MERGE_LABEL"));
    contentBox.add(filesToMergeLabel);

    List<MergeFileDetail> fileDetails = getMergeFileDetails();
    NotificationTableModel tableModel = new NotificationTableModel(fileDetails);
    GenericTable table = new GenericTable(tableModel);
    table.setPreferredScrollableViewportSize(new Dimension(_TABLE_WIDTH, _TABLE_HEIGHT));
    // Resizing is off so the preferred widths set below hold. The scroll pane shows a horizontal
    // bar when the columns exceed the viewport.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // Size the columns based on their headers.
    _initTableColumnSize(table, tableModel.getColumnCount());

    JScrollPane scrollPane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setAlignmentX(0.0f);

    contentBox.add(scrollPane);

    return contentBox;
  }

  /**
   * Sets the column widths for the table that displays the files to merge.
   */
  private void _initTableColumnSize(GenericTable table, int numColumns) {
    TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();
    // Default widths, replaced by the header-based widths below.
    int columnOneWidth = 100;
    int columnTwoWidth = 180;
    for (int i = 0; i < numColumns; i++) {
      TableColumn column = table.getColumnModel().getColumn(i);
      // The header renderer is asked for its component without a table, only to measure the header
      // text width.
      Component comp = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(),
                                                                    false, false, 0, 0);
      int headerWidth = comp.getPreferredSize().width;
      // Relies on the enum order matching the column order, so the first two widths are set before
      // FILE_LOCATION uses them.
      NotificationTableColumn notificationColumn = NotificationTableColumn.getEnumFromColumnIndex(i);
      switch (notificationColumn) {
      case NEW_VERSION:
        // With 60-pixel headers this column gets 110 and the second 190, leaving the third at
        // least 800 - 110 - 190 = 500.
        columnOneWidth = headerWidth + 50;
        column.setPreferredWidth(columnOneWidth);
        break;
      case OLD_VERSION:
        columnTwoWidth = headerWidth + 130;
        column.setPreferredWidth(columnTwoWidth);
        break;
      case FILE_LOCATION:
        // The third column takes at least the remaining table width.
        column.setMinWidth(_TABLE_WIDTH - columnOneWidth - columnTwoWidth);
        break;
      }
    }

  }

  /**
   * Table model for showing the conflicting merge files that need to be manually merged.
   */
  private static final class NotificationTableModel extends DefaultTableModel {

    /**
     * This order must match NotificationTableColumn, which maps column indexes to values.
     */
    private final static List<String> _COL_NAMES =
      Arrays.asList(new String[] {
                    MobileResourceUtils.getText("UPGRADE_NOTIFICATION_NEW_VERSION"),
                    MobileResourceUtils.getText("UPGRADE_NOTIFICATION_OLD_VERSION"),
                    MobileResourceUtils.getText("UPGRADE_NOTIFICATION_FILE_LOCATION")
                    });


    private final List<MergeFileDetail> _fileDetails;

    public NotificationTableModel(List<MergeFileDetail> fileDetails) {
      _fileDetails = fileDetails;
      // Only the headers come from DefaultTableModel. Rows are served from _fileDetails by the
      // overrides below.
      setColumnIdentifiers(new Vector(_COL_NAMES));
    }

    public int getRowCount() {
      int rowCount = 0;
      // A null list gives an empty table rather than an exception.
      if (_fileDetails != null) {
        rowCount = _fileDetails.size();
      }
      return rowCount;
    }

    public Object getValueAt(int row, int column) {
      // The row must be below getRowCount, or the list lookup throws.
      MergeFileDetail fileDetail = _fileDetails.get(row);
      Object value = null;
      NotificationTableColumn notificationColumn = NotificationTableColumn.getEnumFromColumnIndex(column);
      switch (notificationColumn) {
      case NEW_VERSION:
        value = fileDetail.getNewVersion();
        break;
      case OLD_VERSION:
        value = fileDetail.getOldVersion();
        break;
      case FILE_LOCATION:
        value = fileDetail.getFileLocation();
        break;
      }
      return value;
    }

    /**
     * Every cell is read-only.
     */
    public boolean isCellEditable(int row, int column) {
      return false;
    }

    public Class<?> getColumnClass(int columnIndex) {
      return String.class;
    }
  }

  enum NotificationTableColumn {
    NEW_VERSION,
    OLD_VERSION,
    FILE_LOCATION;

    public static NotificationTableColumn getEnumFromColumnIndex(int index) {
      // The assert is checked only with assertions enabled. Otherwise an index out of range throws
      // ArrayIndexOutOfBoundsException.
      assert index >= 0 && index < values().length;
      return values()[index];
    }
  }

  /** Contains the list of files that need to be manually merged. */
  private List<MergeFileDetail> _mergeFileDetails = null;

  /** Constant for the width of the table to be displayed */
  private static final int _TABLE_WIDTH = 800;
  private static final int _TABLE_HEIGHT = 100;
}
