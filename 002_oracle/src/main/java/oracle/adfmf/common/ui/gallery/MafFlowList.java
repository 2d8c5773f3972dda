/*
 * Shows FlowItem icons with labels, laid out in rows that wrap to the list's width, with single
 * selection and an optional mouse-hover highlight. The inner renderer draws each cell in one of
 * four border styles. The constructor fixes every cell's size through the renderer's preferred
 * size, and setFlowItems may enlarge it to fit multi-line HTML labels before handing the items to
 * the inner model. The hover index is shared: the mouse listeners update it and repaint, and the
 * renderer reads it to highlight that cell. Selection outranks hover when a cell is both.
 */
package oracle.adfmf.common.ui.gallery;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import oracle.adfdt.common.ui.gallery.FlowItem;

/**
 * Flow list
 */
public class MafFlowList extends JList {
    /**
     * NORMAL styles fill a selected or hovered cell with a background colour. SPARE styles keep
     * the list background and show only a coloured outline. The PADDING variants add a 5-pixel
     * empty margin around that border.
     */
    static public final int BORDER_NORMAL=1;
    static public final int BORDER_SPARE=2;
    static public final int BORDER_NORMAL_PADDING=3;
    static public final int BORDER_SPARE_PADDING=4;

    /**
     * Uses the NORMAL border style with hover tracking turned on.
     */
    public MafFlowList(int normalWidth, int normalHeight)
    {
        this(normalWidth, normalHeight, BORDER_NORMAL, true);
    }

    public MafFlowList(int normalWidth, int normalHeight, int borderStyle, boolean trackSelection)
    {
        super();
        // _model is already set here because field initializers run after super() and before the
        // rest of the constructor body.
        setModel(_model);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With HORIZONTAL_WRAP, a row count of -1 lets Swing fit as many cells per row as the list
        // width allows and wrap the rest.
        setVisibleRowCount(-1);
        setLayoutOrientation(JList.HORIZONTAL_WRAP);

        final FlowListRenderer renderer = new FlowListRenderer();
        // Every cell takes this size because the renderer's preferred size is set explicitly
        // rather than computed from its text and icon.
        renderer.setPreferredSize(new Dimension(normalWidth, normalHeight));
        setCellRenderer(renderer);
        
        _borderStyle = borderStyle;
        
        //Add mouse motion listener to hilite selection
        if(trackSelection)
        {
          MouseMotionListener mouseMotionListener = new MouseMotionAdapter()
          {
            @Override
            public void mouseMoved(MouseEvent e)
            {
              // locationToIndex returns the nearest cell even when the pointer is in empty space
              // past the last cell. The bounds check below decides whether the pointer is really
              // over a cell.
              int index = locationToIndex(e.getPoint());

              Rectangle bounds = getCellBounds(index, index);
              if ((bounds != null) && (bounds.contains(e.getPoint())))
              {
                // Repaints only when the hovered cell changes, not on every mouse move.
                if (index != _selectedIndex)
                {
                  _selectedIndex = index;
                  repaint();
                }
              }
              else
              {
                if (_selectedIndex != -1)
                {
                  repaint();
                }
                _selectedIndex = -1;
              }
            }
          };
          addMouseMotionListener(mouseMotionListener);

          //Clear the hover highlight when the mouse leaves the list
          MouseListener mouseListener = new MouseAdapter()
          {
            @Override
            public void mouseExited(MouseEvent e)
            {
              if (_selectedIndex != -1)
              {
                repaint();
              }
              _selectedIndex = -1;
            }
          };
          addMouseListener(mouseListener);
        }

        // The list itself draws no frame; each cell draws its own border in the renderer.
        setBorder(BorderFactory.createEmptyBorder());
        
      }

    /**
     * Sets the flow items, growing the cell height to fit multi-line labels.
     * @param items the new flow items
    */
    public void setFlowItems(List<? extends FlowItem> items)
    {
        //In order to show multi-lines FlowItem labels, we need to adjust the cell size
        //in the renderer.
        JLabel renderer = (JLabel) getCellRenderer();
        // The cast assumes the renderer is still the JLabel installed by the constructor.
        Dimension preferredSize = renderer.getPreferredSize();

        //Grow the height to fit the largest multi-line label.
        int newHeight = preferredSize.height;
        // Each extra label line adds the font size plus one pixel. For example, with a preferred
        // height of 80 and a 12-point font, "<html>A<br>B<br>C" splits into 3 parts, giving 2
        // extra lines, so the height becomes 80 + 2 * 13 = 106.
        int size = getFont().getSize() + 1; //one pixel extra space between
        for(FlowItem flowItem : items)
        {
          String label = flowItem.getLabel();
          // Only labels beginning with <html> are measured, and only lowercase <br> separates
          // lines. Plain-text labels keep the current height.
          if ( ((label != null)) && (label.startsWith("<html>")) )
          {
            // now count the lines
            String[] lines = label.split("<br>");
            int nLines = lines.length - 1; // first line is already accommodated in the border
            int labelHeight = preferredSize.height + (nLines * size);
            if (labelHeight > newHeight)
            {
              newHeight = labelHeight;
            }
          }
        }
        // The height only grows. The stored preferred size is read back on the next call, so a
        // later call with shorter labels leaves the taller cells in place.
        if (newHeight > preferredSize.height)
        {
          preferredSize.height = newHeight;
          renderer.setPreferredSize(preferredSize);
        }

        _model.setItems(items);
        // On an empty list JList ignores an index past the end, so nothing gets selected.
        setSelectedIndex(0); // Set the first item selected
    }
    
    /**
     * @return the flow items, or null if none were set
     */
    public List<? extends FlowItem> getFlowItems()
    {
        // Returns the very list passed to setFlowItems, or null before the first call.
        return _model.getFlowItems();
    }


    /**
     * One renderer instance paints every cell. Each call therefore resets background, foreground,
     * border, font and alignment instead of relying on values left over from the previous cell.
     */
    public class FlowListRenderer extends JLabel
        implements ListCellRenderer
    {
        public FlowListRenderer()
        {
            setOpaque(true);
            setHorizontalAlignment(JLabel.CENTER);
            setVerticalAlignment(JLabel.CENTER);
        }

        public Component getListCellRendererComponent(
                                          JList list,
                                          Object value,
                                          int index,
                                          boolean isSelected,
                                          boolean cellHasFocus)
        {
            // value must be a FlowItem, which holds because the model only stores FlowItem lists.
            FlowItem item = (FlowItem)value;
            boolean enabled = list.isEnabled();
            setEnabled(enabled);

            if(enabled)
            {
              if ( ((isSelected)) )
              {
                // For SPARE and SPARE_PADDING, the list colours are kept and selection is marked
                // with a 2-pixel outline.
                if ((BORDER_NORMAL != _borderStyle) && (BORDER_NORMAL_PADDING != _borderStyle))
                {
                  setBackground(list.getBackground());
                  setForeground(list.getForeground());
                  setBorder(new LineBorder(new Color(0x316dc4), 2, true));
                }
                else // NORMAL here and below
                {
                  setBackground(new Color(0x316dc4));
                  setForeground(list.getSelectionForeground());
                  setBorder(new LineBorder(new Color(0x92b8f4), 1, true));
                }
              }
              else if (index == _selectedIndex)
              {
                // For a hovered but unselected cell, SPARE styles get a 1-pixel outline and NORMAL
                // styles a light fill with black text.
                if ((BORDER_NORMAL != _borderStyle) && (BORDER_NORMAL_PADDING != _borderStyle))
                {
                  setBackground(list.getBackground());
                  setForeground(list.getForeground());
                  setBorder(new LineBorder(new Color(0x316dc4), 1, true));
                }
                else
                {
                  setBackground(new Color(0xd8ecfd));
                  setForeground(Color.BLACK);
                  setBorder(new LineBorder(new Color(0x92b8f4), 1, true));
                }
              }
              else
              {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
                // A border in the list's background colour stays invisible but still takes up one
                // pixel, matching the 1-pixel highlight borders.
                setBorder(new LineBorder(list.getBackground(), 1, true));
              }

              // For padding styles the chosen line border is wrapped in a 5-pixel empty margin, so
              // the highlight sits inside the cell's fixed size rather than at its edge.
              if ( (BORDER_NORMAL_PADDING == _borderStyle) || (BORDER_SPARE_PADDING == _borderStyle) )
              {
                Border border = getBorder();
                setBorder(BorderFactory.createCompoundBorder(
                  BorderFactory.createEmptyBorder(5,5,5,5), border));
              }
            }
            else
            {
              // A disabled list draws every cell plainly, with no selection, hover or padding.
              setBackground(list.getBackground());
              setForeground(list.getForeground());
              setBorder(new LineBorder(list.getBackground(), 1, true));
            }

            ImageIcon icon = item.getImageIcon();
            String    label = item.getLabel();

            setIcon(icon);

            // These settings place the icon at the top centre with the text beneath it. The
            // vertical alignment replaces the CENTER set in the constructor.
            setVerticalAlignment(JLabel.TOP);
            setHorizontalTextPosition(JLabel.CENTER);
            setHorizontalAlignment(JLabel.CENTER);
            setVerticalTextPosition(JLabel.BOTTOM);

            if(icon != null)
            {
                setText(label);
                setFont(list.getFont());
            }
            else
            {
                // missing image; build missing string
                String missing = "<no image>";

                if(label != null)
                {
                    missing = label + " " + missing;
                }

                // Without an icon the text becomes "label <no image>", or just "<no image>" when
                // the label is null, shown in italics.
                setMissingText(missing, list.getFont());
            }

            return this;
        }

        protected void setMissingText(String uhOhText, Font normalFont)
        {
            // The italic font is derived once from the first font passed in and then cached, so a
            // later change to the list's font does not reach it.
            if(_missingFont == null)
            {
                // differentiate missing images
                _missingFont = normalFont.deriveFont(Font.ITALIC);
            }

            setFont(_missingFont);
            setText(uhOhText);
        }

        private Font _missingFont;
    }


    /**
     * Holds the items by reference and reports a size of zero while none have been set.
     */
    public static class FlowListModel extends AbstractListModel
    {
        public FlowListModel()
        {
        }

        public int getSize()
        {
            return (_items != null) ? _items.size() : 0;
        }

        public Object getElementAt(int index)
        {
            return (_items != null) ? _items.get(index) : null;
        }

        public void removeElementAt(int index)
        {
            if(_items != null)
            {
                // Removes from the caller's own list, since the model keeps that list itself
                // rather than a copy.
                _items.remove(index);
                fireIntervalRemoved(this, index, index);
            }
        }

        public void setItems(List<? extends FlowItem> items)
        {
            // Announces removal of the old range before swapping the list, and addition of the new
            // range after, so listeners see the model go from the old items to the new ones.
            fireIntervalRemoved(this, 0, getSize());

            // set the items
            _items = items;
            fireIntervalAdded(this, 0, getSize());
        }

        public List<? extends FlowItem> getFlowItems()
        {
            return _items;
        }

        private List<? extends FlowItem> _items;
    }

    private FlowListModel _model = new FlowListModel();
    /**
     * Index of the cell under the mouse, or -1 when there is none. It is separate from the list
     * selection and only changes when hover tracking is on.
     */
    private int _selectedIndex = -1;
    private final int _borderStyle;
}
