/*
 * Provides a Swing traversable panel on a GridBagLayout. Subclasses fill it row by row using the
 * shared _lastX, _lastY and _insets fields, then finish with addGlue to push the rows to the top.
 * It also stores a help id that it only hands back to callers.
 */
package oracle.adfmf.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * A traversable panel laid out in two columns on a GridBagLayout. Subclasses add their rows at
 * (_lastX, _lastY++) with the shared _insets, then call addGlue() so the rows stay at the top.
 */
public class McTwoColumnPanel extends DefaultTraversablePanel
{
  public McTwoColumnPanel()
  {
    super();
    // Subclasses place components with GridBagConstraints, so the layout must be set here, before
    // any add call.
    setLayout(new GridBagLayout());
  }

  /**
   * Fills the rest of the panel below the last row, so the rows keep their preferred size and
   * stay at the top left.
   */
  protected void addGlue()
  {
    // The glue spans both columns and takes all spare width and height (weights 1.0). _lastY is
    // advanced so that anything added later lands below it.
    add(Box.createGlue(),
        gbc(_lastX, _lastY++, _COLUMN_COUNT, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
  }

  public void setHelpID(String helpID)
  {
    _helpID = helpID;
  }

  public String getHelpID()
  {
    return _helpID;
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    // onEntry and onExit only pass through to the base class.
    super.onEntry(tc);
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    super.onExit(tc);
  }

  private static final int _COLUMN_COUNT = 2;

  // Column and row of the next component.
  protected int _lastX = 0;
  protected int _lastY = 0;
  // Space kept around each row.
  protected Insets _insets = new Insets(0, 0, 5, 5);

  private String _helpID;
}
