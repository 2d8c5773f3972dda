package oracle.adfmf.common.ui.gallery;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.common.resource.ADFCommonDtResources;
import oracle.adfdt.common.ui.gallery.FlowItem;
import oracle.adfdt.common.ui.util.InterfaceUtils;
import oracle.javatools.util.PlatformUtils;

/**
 * Content pane with master detail layout.
 * It contains a Master list flow panel and Detail list flow panel as well as an area for the description.
 * By default the Description panel is to the right of the Master and above the Detail, although this
 * can be configured via the {@code MafMDContentPaneOptions}
 * 
 * Below are the constraints on the Master Detail and the associated {@code MafMDContentPaneOptions}:
 * <pre>
 * +----------------------------------+
 * |           |                      |
 * |           |                      |
 * | Master    |      Description     |
 * |           |                      |
 * |           |                      |
 * +-----------                       |
 * +-------------------+--------------+
 * |      Detail       |  (dead space)|
 * |                   |              |
 * +-------------------+--------------+
 * </pre>
 * 
 * To populate the Master /detail use the Model MVC. See {@code MafMasterDetailModel}.
 * 
 */
public class MafMasterDetailContentPane extends JPanel {

    /**
     * The height for the Detail Panel in the content pane
     */
    public static final int DETAIL_HEIGHT = 232;

    /**
     * The width for the Description Panel in the content pane
     */
    public static final int INFO_WIDTH = 240;

    /**
     * Header-wrapped panes for each area. setEnabled forwards to them so the headers follow the
     * enabled state.
     */
    private final JComponent detailContainer;
    private final JComponent masterContainer;
    private final JComponent infoContainer;

    private final MafFlowList _mainFlow;
    private final MafFlowList _detailFlow;
    /**
     * Exactly one of _description and _descriptionHolder is non-null, fixed in the constructor.
     * Code that touches _description must check _descriptionHolder first.
     */
    private JLabel _description;
    private MafDescriptionHolder _descriptionHolder;
    private MafMasterDetailModel _model;

    /**
     * lazily created set of listeners
     */
    private ArrayList<MafMDContentPaneListener> _listeners;

    /**
     * Creates the panel and all its sub elements.
     * 
     * @param options how the master/detail is laid out and how to configure its enclosing elements.
     */
    @SuppressWarnings("serial")
    public MafMasterDetailContentPane(MafMDContentPaneOptions options) {

        // Master goes in the top part of this split and detail in the bottom; the description
        // split is nested into one side depending on the options.
        JSplitPane mainVertical = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        mainVertical.setBorder(BorderFactory.createEmptyBorder());
        mainVertical.setBackground(Color.WHITE);
        // Raises the divider by the same 20 pixels that are added to each detail item height
        // below, so the taller detail row still fits. With the defaults the divider is at 338 - 20
        // = 318.
        int moreDetailHeight = options.isDetailHeadersVisible() ? 20 : 0;
        mainVertical.setDividerLocation(options.getMdSplitterHeight() - moreDetailHeight);
        // A weight of 1 gives all extra height to the top component, so the detail row keeps its
        // size when the pane grows.
        mainVertical.setResizeWeight(1);
        JPanel detailPane = new JPanel();
        detailPane.setBackground(Color.WHITE);
        detailContainer = InterfaceUtils.addHeader(detailPane, options.getDetailLabel());
        detailContainer.setBackground(Color.WHITE);

        JSplitPane horizontal = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        horizontal.setBorder(BorderFactory.createEmptyBorder());
        int dividerLocation = options.getDescriptionSplitterWidth();
        int masterItemWidth = options.getMasterItemWidth();
        // extra room on non-Windows platforms
        if (!PlatformUtils.isWindows()) {
            // With the defaults this gives a divider at 410 + 43 = 453 and master items 96 + 11 =
            // 107 wide. Windows keeps 410 and 96.
            dividerLocation = dividerLocation + 43;
            masterItemWidth = masterItemWidth + 11;
        }
        horizontal.setDividerLocation(dividerLocation);
        // A weight of 1 gives all extra width to the left component, so the description keeps its
        // width when the pane grows.
        horizontal.setResizeWeight(1);
        JPanel masterPane = new JPanel();
        masterContainer = InterfaceUtils.addHeader(masterPane, options.getMasterLabel());
        // Padding selects the second border type of each pair. Master uses 3 or 1, detail uses 4
        // or 2, so the two flows never share a type.
        int mainBorderType = options.isUsePadding() ? 3 : 1;
        _mainFlow = new MafFlowList(masterItemWidth, options.getMasterItemHeight(), mainBorderType, true);
        JComponent mainFlowScroll = InterfaceUtils.addScrolling(_mainFlow);
        mainFlowScroll.setBorder(new EmptyBorder(4, 4, 4, 4));
        mainFlowScroll.setBackground(Color.WHITE);
        InterfaceUtils.setSingleComponent(masterPane, mainFlowScroll);

        int detailBorderType = options.isUsePadding() ? 4 : 2;
        // add more height to allow for header to be visible
        int detailHeight = options.getDetailItemHeight();
        if (options.isDetailHeadersVisible()) {
            // Detail items grow by 20 pixels for their headers, e.g. 107 + 20 = 127 with the
            // defaults. This is kept in step with the divider adjustment above.
            detailHeight = detailHeight + 20;
        }
        _detailFlow = new MafFlowList(options.getDetailItemWidth(), detailHeight, detailBorderType, true);
        JComponent detailFlowScroll = InterfaceUtils.addScrolling(_detailFlow);
        detailFlowScroll.setBorder(new EmptyBorder(4, 4, 4, 4));
        detailFlowScroll.setBackground(Color.WHITE);
        InterfaceUtils.setSingleComponent(detailPane, detailFlowScroll);

        JPanel infoPane = new JPanel();
        String infoPaneText = options.getDescriptionLabel();
        // Only null falls back to the resource text. An empty label is kept and shows an empty
        // header.
        if (infoPaneText == null) {
            infoPaneText = ADFCommonDtResources.get("MD_DESCRIPTION_HEADER");
        }
        infoContainer = InterfaceUtils.addHeader(infoPane, infoPaneText);
        infoContainer.setBackground(Color.WHITE);
        horizontal.setRightComponent(infoContainer);

        // There are three layouts. When the description takes the entire right side,
        // isDescriptionFavorsMaster is not read.
        if (!options.isDescriptionTakesEntireRightSide()) {
            if (options.isDescriptionFavorsMaster()) {
                // allow for the top level master/detail
                horizontal.setLeftComponent(masterContainer);
                mainVertical.setTopComponent(horizontal);
                mainVertical.setBottomComponent(detailContainer);
            } else {
                // Master spans the full width on top, and detail shares the bottom with the
                // description.
                horizontal.setLeftComponent(detailContainer);
                mainVertical.setTopComponent(masterContainer);
                mainVertical.setBottomComponent(horizontal);
            }
            InterfaceUtils.setSingleComponent(this, mainVertical);
        } else {
            // The description spans the full height, and master over detail sits on its left.
            mainVertical.setTopComponent(masterContainer);
            mainVertical.setBottomComponent(detailContainer);
            horizontal.setLeftComponent(mainVertical);
            InterfaceUtils.setSingleComponent(this, horizontal);
        }
        // The description goes NORTH and the optional additional panel CENTER, so the additional
        // panel fills the space left below the description.
        infoPane.setLayout(new BorderLayout());
        infoPane.setOpaque(false);
        // A holder replaces the default label entirely. From here on, text updates go only to the
        // holder.
        _descriptionHolder = options.getReplacementDescriptionPanel();
        if (_descriptionHolder == null) {
            // use the default JLabel
            _description = new JLabel();
            // Keeps the label's font family and size but drops any bold or italic style.
            _description.setFont(_description.getFont().deriveFont(Font.PLAIN));
            _description.setBorder(new EmptyBorder(5, 5, 5, 5));
            // Lets the description take keyboard focus even though a label normally does not.
            _description.setFocusable(true);
            infoPane.add(_description, BorderLayout.NORTH);
        } else {
            // add the user's panel
            infoPane.add(_descriptionHolder.getDescriptionPanel(), BorderLayout.NORTH);
        } // else

        // Only detail selections trigger a description update. A master selection shows only
        // through the fallback in MafDescListSelectionListener.
        _detailFlow.addListSelectionListener(new MafDescListSelectionListener());

        // Any double click on the detail flow is reported, whether or not an item lies under the
        // pointer.
        _detailFlow.addMouseListener(new MafDetailFlowListMouseListener());

        JPanel additionalDescPanel = options.getAdditionalDescriptionPanel();

        if (additionalDescPanel != null) {
            // Outer 5-pixel padding, then a 1-pixel light gray line on top that separates the
            // extra panel from the description.
            JPanel addDescWrapper = new JPanel(new BorderLayout());
            addDescWrapper.setOpaque(false);
            addDescWrapper
                    .setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5), BorderFactory
                            .createMatteBorder(1, 0, 0, 0, Color.LIGHT_GRAY)));
            addDescWrapper.add(additionalDescPanel, BorderLayout.NORTH);

            // add the panel to the info container
            infoPane.add(addDescWrapper, BorderLayout.CENTER);
        } // if
        // Only the preferred size is set. The parent layout may still give the pane another size.
        setPreferredSize(new Dimension(650, 570));
    }

    /**
     * Private Mouse adapter class to forward double click events as pass through calls
     */
    private class MafDetailFlowListMouseListener extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {
            // Only the second click of a sequence fires. A triple click reports counts 1, 2 and 3,
            // so it notifies once.
            if (e.getClickCount() == 2) {
                _fireDetailListDoubleClick();
            } // if

        } // mouseClicked()

    } // class MafDetailFlowListMouseListener

    /**
     * Notifies the attached listeners of a double click on the detail list.
     */
    private void _fireDetailListDoubleClick() {
        // The list stays null until the first attachListener call.
        if (_listeners == null) {
            return;
        } // if

        // The list is iterated directly. A listener that attaches or removes listeners during this
        // callback causes a ConcurrentModificationException.
        for (MafMDContentPaneListener l : _listeners) {
            l.detailItemDoubleClicked();
        } // for

    } // _fireDetailListDoubleClick()

    /**
     * List selection listener for the detail flow list panel that updates the description.
     */
    private class MafDescListSelectionListener implements ListSelectionListener {

        /**
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         */
        @Override
        public void valueChanged(ListSelectionEvent e) {

            // Skips the intermediate events of a drag selection, so only the settled selection
            // updates the text.
            if (!e.getValueIsAdjusting()) {
                /*
                 * handle the case where there are no items, we don't want the 
                 * description to be a null value.  In addition, it could simply be 
                 * a set of items where one or more have no description.
                 */
                String descText = null;

                // change the update the description
                FlowItem item = (FlowItem) __getDetailFlow().getSelectedValue();

                if (item != null) {
                    String desc = item.getDescription();
                    if (desc != null) {
                        descText = desc;
                    } // if
                } // if

                // Falls back to the master item when the detail has no selection or its item has
                // no description.
                if (descText == null) {
                    FlowItem mitem = (FlowItem) __getMasterFlow().getSelectedValue();

                    if (mitem != null) {
                        String desc = mitem.getDescription();
                        if (desc != null) {
                            descText = desc;
                        } // if
                    } // if
                }

                // When neither item has a description, the previously shown text stays. It is not
                // cleared, e.g. when the detail list becomes empty.
                if (descText != null) {
                    // trim the text
                    descText = descText.trim();

                    // check if we need to add HTML to wrap
                    if (!descText.startsWith("<html>")) {
                        descText = String.format("<html>%s</html>", descText);
                    }

                    // make sure that we dispatch to the holder if there is one
                    if (_descriptionHolder != null) {
                        // assume this will handle updating visually
                        _descriptionHolder.updateDescription(descText);
                    } else {
                        // update label
                        _description.setText(descText);
                    } // else
                } // if
            } // if

        } // valueChanged()

    } // MafDescListSelectionListener

    /**
     * @see javax.swing.JComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        infoContainer.setEnabled(enabled);
        masterContainer.setEnabled(enabled);
        detailContainer.setEnabled(enabled);
        if (_descriptionHolder == null) {
            // When disabled, the default label is hidden rather than greyed, but its text is kept.
            // A holder's panel is only disabled.
            _description.setVisible(enabled);
        } else {
            _descriptionHolder.getDescriptionPanel().setEnabled(enabled);
        }

        _mainFlow.setEnabled(enabled);
        _detailFlow.setEnabled(enabled);
        // Repaints so item rendering picks up the new state right away.
        _mainFlow.repaint();
        _detailFlow.repaint();
    } // setEnabled()

    /**
     * Set the model. Ideally call {@code setEnabled(false)}, and call {@code setEnabled(true)}
     * after populating the Model.
     * 
     * @param model the model
     */
    public void setModel(MafMasterDetailModel model) {
        // This only stores the model. A model attaches its listeners in its own constructor, and
        // replacing it here does not detach the old one.
        _model = model;
    } // setModel()

    /**
     * Get the model
     * 
     * @return the model
     */
    public MafMasterDetailModel getModel() {
        return _model;
    } // getModel()

    /**
     * Use this method to set listen to Pane Events.
     * 
     * @param listener the listener
     */
    public void attachListener(MafMDContentPaneListener listener) {
        if (_listeners == null) {
            // Created lazily with room for 3 listeners.
            _listeners = new ArrayList<MafMDContentPaneListener>(3);
        }
        // Duplicates are not checked. A listener added twice is notified twice per double click.
        _listeners.add(listener);
    } // attachListener()

    /**
     * Remove an existing listener.
     * 
     * @param listener the listener to remove.
     * @return true if the listener existed
     */
    public boolean removeListener(MafMDContentPaneListener listener) {
        if (_listeners == null) {
            return false;
        }

        // Removes only the first occurrence of a listener that was added more than once.
        return _listeners.remove(listener);
    } // removeListener()

    /**
     * This class contains all the various options to configure the MafMasterDetailContentPane and the children MafFlowLists.
     * After creating the options via {@code new MafMDContentPaneOptions()}, use the setter methods to configure the instance
     * of {@code MafMasterDetailContentPane}.
     * 
     * Note all getters will have associated setters.
     */
    public static class MafMDContentPaneOptions {

        /**
         * The defaults are literal text. Only the description label falls back to a resource, when
         * it is left null.
         */
        private String masterLabel = "Master";
        private String detailLabel = "Detail";
        private String descriptionLabel = null;
        private boolean detailHeadersVisible = true;
        private boolean descriptionFavorsMaster = true;
        private boolean descriptionTakesEntireRightSide = false;
        private boolean usePadding = false;
        private MafDescriptionHolder replacementDescriptionPanel = null;
        private JPanel additionalDescriptionPanel = null;
        /**
         * This is the divider location, meaning the width of the left side of the horizontal
         * split. Off Windows, 43 is added to it.
         */
        private int descriptionSplitterWidth = 410;

        /**
         * This is the vertical divider location. It is reduced by 20 while detail headers are
         * visible.
         */
        private int mdSplitterHeight = 338;
        private int masterItemHeight = 96;
        private int masterItemWidth = 96;
        private int detailItemHeight = 107;
        private int detailItemWidth = 104;

        /**
         * @param masterLabel the masterLabel to set
         */
        public void setMasterLabel(String masterLabel) {
            this.masterLabel = masterLabel;
        }

        /**
         * @return the labelForMasterPane
         */
        public String getMasterLabel() {
            return masterLabel;
        }

        /**
         * @param detailLabel the detailLabel to set
         */
        public void setDetailLabel(String detailLabel) {
            this.detailLabel = detailLabel;
        }

        /**
         * @return the labelForDetailPane
         */
        public String getDetailLabel() {
            return detailLabel;
        }

        /**
         * @param descriptionLabel the descriptionLabel to set
         */
        public void setDescriptionLabel(String descriptionLabel) {
            this.descriptionLabel = descriptionLabel;
        }

        /**
         * @return the descriptionLabel
         */
        public String getDescriptionLabel() {
            return descriptionLabel;
        }

        /**
         * @param detailHeadersVisible true if the headers for the detail should be shown, false, otherwise
         */
        public void setDetailHeadersVisible(boolean detailHeadersVisible) {
            this.detailHeadersVisible = detailHeadersVisible;
        }

        /**
         * @return the showHeadersForDetail
         */
        public boolean isDetailHeadersVisible() {
            return detailHeadersVisible;
        }

        /**
         * True if the description should be to the right of the Master Panel, false otherwise.
         * 
         * @param descriptionFavorsMaster the descriptionFavorsMaster to set
         */
        public void setDescriptionFavorsMaster(boolean descriptionFavorsMaster) {
            this.descriptionFavorsMaster = descriptionFavorsMaster;
        }

        /**
         * @return the descriptionFavorsMaster
         */
        public boolean isDescriptionFavorsMaster() {
            return descriptionFavorsMaster;
        }

        /**
         * Set the horizontal split size in pixels for the Description panel.  This sets the left side of the
         * Split pane for the horizontal direction.
         * 
         * This value defaults to 410
         * 
         * @param descriptionSplitterWidth the descriptionSplitterWidth to set
         */
        public void setDescriptionSplitterWidth(int descriptionSplitterWidth) {
            this.descriptionSplitterWidth = descriptionSplitterWidth;
        }

        /**
         * Should the description panel take up the entire right side. Defaults to false.
         * 
         * @param descriptionTakesEntireRightSide the descriptionTakesEntireRightSide to set
         */
        public void setDescriptionTakesEntireRightSide(boolean descriptionTakesEntireRightSide) {
            this.descriptionTakesEntireRightSide = descriptionTakesEntireRightSide;
        }

        /**
         * @return the descriptionTakesEntireRightSide
         */
        public boolean isDescriptionTakesEntireRightSide() {
            return descriptionTakesEntireRightSide;
        }

        /**
         * @return the descriptionSplitterWidth
         */
        public int getDescriptionSplitterWidth() {
            return descriptionSplitterWidth;
        }

        /**
         * This sets the vertical split size for the master detail pane.  Defaults to 338
         * 
         * @param mdSplitterHeight the mdSplitterHeight to set
         */
        public void setMdSplitterHeight(int mdSplitterHeight) {
            this.mdSplitterHeight = mdSplitterHeight;
        }

        /**
         * @return the mdSplitterHeight
         */
        public int getMdSplitterHeight() {
            return mdSplitterHeight;
        }

        /**
         * Set the height of the items in the master list flow panel. Defaults to 96
         * 
         * @param itemHeight the itemHeight to set
         */
        public void setMasterItemHeight(int itemHeight) {
            this.masterItemHeight = itemHeight;
        }

        /**
         * @return the masterItemHeight
         */
        public int getMasterItemHeight() {
            return masterItemHeight;
        }

        /**
         * Set the width of the items in the master list flow panel.
         * 
         * @param itemWidth the masterItemWidth to set
         */
        public void setMasterItemWidth(int itemWidth) {
            this.masterItemWidth = itemWidth;
        }

        /**
         * @return the masterItemWidth
         */
        public int getMasterItemWidth() {
            return masterItemWidth;
        }

        /**
         * @param detailItemHeight the detailItemHeight to set
         */
        public void setDetailItemHeight(int detailItemHeight) {
            this.detailItemHeight = detailItemHeight;
        }

        /**
         * @return the detailItemHeight
         */
        public int getDetailItemHeight() {
            return detailItemHeight;
        }

        /**
         * Set the Item width for the Detail list flow panel
         * 
         * @param detailItemWidth the detailItemWidth to set
         */
        public void setDetailItemWidth(int detailItemWidth) {
            this.detailItemWidth = detailItemWidth;
        }

        /**
         * @return the detailItemWidth
         */
        public int getDetailItemWidth() {
            return detailItemWidth;
        }

        /**
         * Should the master and detail panes be rendered with Padding. Default to false.
         * 
         * @param usePadding the usePadding to set
         */
        public void setUsePadding(boolean usePadding) {
            this.usePadding = usePadding;
        }

        /**
         * @return the usePadding
         */
        public boolean isUsePadding() {
            return usePadding;
        }

        /**
         * Set an optional description holder that displays the value of the selected item. Default is a standard 
         * JLabel
         * 
         * @param replacementDescriptionPanel the replacementDescriptionPanel to set
         */
        public void setReplacementDescriptionPanel(MafDescriptionHolder replacementDescriptionPanel) {
            this.replacementDescriptionPanel = replacementDescriptionPanel;
        }

        /**
         * @return the replacementDescriptionPanel
         */
        public MafDescriptionHolder getReplacementDescriptionPanel() {
            return replacementDescriptionPanel;
        }

        /**
         * Set an additional text or other panel to add this optional panel below the description/replacement description.
         * 
         * @param additionalDescriptionPanel the additionalDescriptionPanel to set
         */
        public void setAdditionalDescriptionPanel(JPanel additionalDescriptionPanel) {
            this.additionalDescriptionPanel = additionalDescriptionPanel;
        }

        /**
         * @return the additionalDescriptionPanel
         */
        public JPanel getAdditionalDescriptionPanel() {
            return additionalDescriptionPanel;
        }

    } // MafMDContentPaneOptions

    /**
     * Use this interface to allow for the replacement of the description {@link JLabel}
     * with a custom implementation.  One common example is to use a styled text 
     * pane for improved format, instead of HTML.
     */
    public interface MafDescriptionHolder {

        /**
         * @return the JPanel to use for the description.
         */
        JPanel getDescriptionPanel();

        /**
         * This method is called with the string description of the 
         * selected {@code FlowItem}.
         * 
         * This is used by the {@link MafMasterDetailContentPane} to 
         * notify this implementation that the description should be updated
         * based upon the value of the selected {@code FlowItem} in the
         * {@code MafFlowList}.
         * 
         * @param description the trimmed description of the selected item,
         *   wrapped in {@code <html>} tags if it did not already start with one.
         */
        void updateDescription(String description);

    } // MafDescriptionHolder

    /**
     * To listen to Panel events either through the callbacks or through
     * callbacks attached to the model, use this interface to be notified of
     * the double click on detail pane.
     * 
     */
    public interface MafMDContentPaneListener {

        /**
         * The list item in detail panel was double clicked.
         */
        void detailItemDoubleClicked();

    } // interface MafMDContentPaneListener

    /**
     * @return the main Master Flow
     */
    MafFlowList __getMasterFlow() {
        // Package-private so that MafMasterDetailModel can reach the flows.
        return _mainFlow;
    } // __getMasterFlow()

    /**
     * @return the Detail Flow
     */
    MafFlowList __getDetailFlow() {
        return _detailFlow;
    } // __getDetailFlow()

} // MafMasterDetailContentPane
