/*
 * Lays out the shared first page of the archive import wizard, arranged in a GridBagLayout: a
 * prompt, a label, a URL text field for an .maa file and a browse button. Subclasses supply the
 * text field and the prompt, and implement the entry, exit and Next-button logic. addContent
 * places the widgets and wires the browse button to the field, so that each text insertion or
 * removal in the field calls setNextButtonStatus. The constructor only sets the layout and title,
 * so a subclass must call addContent itself.
 */
package oracle.adfmf.framework.dt.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

public abstract class BaseArchivePanel extends DefaultTraversablePanel {

  /**
   * Constructs the <code>BaseArchivePanel</code> object.
   */
  protected BaseArchivePanel() {
    super();

    setLayout(new GridBagLayout());
    setDefaultTitle(MobileResourceUtils.getText("ARCHIVE_IMPORT_LOCATION_PAGE_TITLE"));
  }

  /**
   * Callback for when you enter the panel during traversal.
   *
   * @param tc <code>TraversableContext<code> in which you are traversing.
   */
  @Override
  public abstract void onEntry(final TraversableContext tc);

  /**
   * Callback for when you exit the panel during traversal.
   *
   * @param tc <code>TraversableContext<code> in which you are traversing.
   * @throws TraversalException if the validation fails.
   */
  @Override
  public abstract void onExit(final TraversableContext tc) throws TraversalException;

  /**
   * Create and add bean content to this Panel's grid bag.
   */
  protected void addContent() {
    // configure the GridBag
    add(getLabelPrompt(), new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 10, 0), 0, 0));
    add(_getMaaUrlFieldLabel(), new GridBagConstraints(0, 1, 5, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               MAA_FIELD_AND_WORKSPACE_INSETS, 0, 0));
    // Row 2: the field takes columns 0 to 2 and all spare width (weightx 1.0), which leaves column
    // 3 for the browse button at its preferred size.
    add(getMaaUrlField(), new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   MAA_FIELD_AND_WORKSPACE_INSETS, 0, 0));
    add(_getMaaBrowseButton(), new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      BUTTON_AND_FILLER_INSETS, 0, 0));
  }

  /**
   * Update the Next button status.
   */
  protected abstract void setNextButtonStatus();
  
  /**
   * Called three times while the panel is built (for the label, the layout and the browse wiring),
   * so it must return the same instance each time, or the label, button and listener end up on
   * different fields.
   */
  protected abstract URLTextField getMaaUrlField();
  
  protected abstract JWrappedLabel getLabelPrompt();

  /**
   * Sets the label text and associates the label with the MAA field through ResourceUtils.
   */
  private JLabel _getMaaUrlFieldLabel() {
    ResourceUtils.resLabel(_maaLbl, getMaaUrlField(), MobileResourceUtils.getText("ARCHIVE_IMPORT_MAA_FILE_PROMPT"));
    return _maaLbl;
  }

  /**
   * Each call adds another action listener to the button and another document listener to the
   * field; addContent calls it once.
   */
  private JButton _getMaaBrowseButton() {
    ResourceUtils.resButton(_maaBrowseBtn, MobileResourceUtils.getText("ARCHIVE_IMPORT_MAA_BROWSE_BUTTON"));
    final URLTextField maaUrlFld = getMaaUrlField();
    _maaBrowseBtn.addActionListener(maaUrlFld);
    maaUrlFld.setDialogTitle(MobileResourceUtils.getText("ARCHIVE_IMPORT_MAA_CHOOSER_TITLE"));
    // The file chooser starts in the parent of the product home directory.
    URL defaultUrl = URLFactory.newDirURL(Ide.getProductHomeDirectory());
    maaUrlFld.setDefaultChooserURL(URLFileSystem.getParent(defaultUrl));
    // Existing chooser filters are cleared first, so only the .maa filter set below is offered.
    maaUrlFld.clearChooseableURLFilters();
    maaUrlFld.setFilter(new DefaultURLFilter(MobileResourceUtils.getText("ARCHIVE_IMPORT_FILTER_DESCRIPTION"),
                                              ".maa"));
    maaUrlFld.getDocument().addDocumentListener(new MaaUrlFldDocumentListener());
    return _maaBrowseBtn;
  }

  /**
   * Re-evaluates the Next button whenever the field's text changes. changedUpdate reports
   * attribute changes, which leave the text as it is, so it does nothing.
   */
  private class MaaUrlFldDocumentListener implements DocumentListener
  {
    public void insertUpdate(final DocumentEvent e) {
      setNextButtonStatus();
    }

    public void removeUpdate(final DocumentEvent e) {
      setNextButtonStatus();
    }

    public void changedUpdate(final DocumentEvent e) {
    }
  }
  
  /**
   * Shared with subclasses so their extra rows line up: 5 pixels below fields, and 5 to the left
   * and below for buttons.
   */
  protected static final Insets MAA_FIELD_AND_WORKSPACE_INSETS = new Insets(0, 0, 5, 0);
  protected static final Insets BUTTON_AND_FILLER_INSETS = new Insets(0, 5, 5, 0);  
  /**
   * Created with the panel, but given their text and listeners only when addContent reaches the
   * private getters.
   */
  private final JLabel _maaLbl = new JLabel();
  private final JButton _maaBrowseBtn = new JButton();
  
  private static final long serialVersionUID = 1L;
}
