package oracle.adfmf.common.ui.gallery;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.common.ui.gallery.FlowItem;

/**
 * This Model represents the extension point for {@link MafMasterDetailContentPane}.
 * At a minimum it represents the list of FlowItems for the Master list, plus a method
 * to retrieve the FlowItems to be populated in the Detail list given a selected item
 * in the Master list.
 * 
 * By default, {@code getMasterItems()} returns the set of FlowItems from the main 
 * FlowMap in the panel.
 * 
 * There is no mechanism to allow for the initial selected item model, so likely you will have to
 * figure out who the selected item should be cleared and forced to be set.
 * 
 * Here's an illustration that depicts the flow of data from the Panel based on the model.
 * 
 * <pre>
 * +----------------+       +-----------+ 
 * |                |  (a)  |           |
 * |      MAIN      | ----> |           |
 * |      FLOW      |  (c)  |           | 
 * |      MAP       | <---- |           |
 * |                |       |           | 
 * +----------------+       |           |    
 *                          |   MODEL   |
 * +----------------+       |           |
 * |                | (b)   |           | 
 * |    DETAIL      | ----> |           |
 * |     FLOW       |       |           |
 * |     MAP        |       +-----------+
 * |                |       
 * +----------------+       
 * </pre>
 * <p>(a) MasterItems is read/write</p>
 * <p>(b) detailItems is read-only to the detail map</p>
 * <p>(c) The listener is updated on detail pane change.  Thus, the MVC model has the listener in the form of the Model and it's the model's responsibility to 
 * do the appropriate thing with the item.</p>
 * 
 */
public abstract class MafMasterDetailModel {

    /**
     * Created lazily on the first addListener call.
     */
    private ArrayList<MasterDetailModelListener> _listeners;
    /**
     * The model stays bound to this pane. Nothing here removes the listeners it attaches.
     */
    private final MafMasterDetailContentPane _mdPane;

    /**
     * Create a Model with the MasterDetailsPane instance to use
     * 
     * @param mdPane the MDPane instance
     */
    public MafMasterDetailModel(MafMasterDetailContentPane mdPane) {
        _mdPane = mdPane;

        // Wiring happens at construction. Each model built on the same pane adds another pair of
        // listeners, and mdPane must not be null.
        _mdPane.__getMasterFlow().addListSelectionListener(new MdListSelectionListener());
        _mdPane.__getDetailFlow().addListSelectionListener(new DetailListSelectionListener());
    }

    /**
     * Gets the list of FlowItems to populate in the detail.
     * 
     * @param masterItem the selected master item.  This is never null.
     * @return the detail items, or null to leave the detail list unchanged
     */
    public abstract List<? extends FlowItem> getDetailItems(FlowItem masterItem);

    /**
     * Get the Master List of flow items.  By default this will be the list from the flowMap.
     * 
     * @return the list of FlowItems for the master.
     */
    public List<? extends FlowItem> getMasterItems() {
        // By default the master items are read straight from the master flow, so they reflect
        // whatever was last set there.
        return _mdPane.__getMasterFlow().getFlowItems();
    }

    /**
     * Set the list of master items via the model. This call propagates the items
     * to the master list panel without the caller having to call {@code __getMasterFlow#setFlowItems}.
     * 
     * @param masterItems the master items
     */
    public final void setMasterItems(List<? extends FlowItem> masterItems) {
        // The master items are written straight to the master flow. Selection events that follow
        // reach MdListSelectionListener.
        _mdPane.__getMasterFlow().setFlowItems(masterItems);
    } // setMasterItems()

    /**
     * Set the selected master item in the list
     * 
     * @param masterItem the master item
     */
    public final void setSelectedMasterItem(FlowItem masterItem) {
        // Scrolls so the selected item is visible.
        _mdPane.__getMasterFlow().setSelectedValue(masterItem, true /* scroll*/);
    } // setSelectedMasterItem()

    /**
     * Set the selected detail item in the list
     * 
     * @param detailItem the detail item
     */
    public final void setSelectedDetailItem(FlowItem detailItem) {
        _mdPane.__getDetailFlow().setSelectedValue(detailItem, true /* scroll*/);
    } // setSelectedDetailItem()

    /**
     * Returns the last selected value in the model. If the detail flow has a value,
     * that is the return value, otherwise, the parent selected value is returned.
     * 
     * @return the last selected flow item
     */
    public final FlowItem getSelectedItem() {
        // A detail selection takes precedence. The master selection is returned only while the
        // detail has none.
        FlowItem item = (FlowItem) _mdPane.__getDetailFlow().getSelectedValue();

        if (item == null) {
            item = (FlowItem) _mdPane.__getMasterFlow().getSelectedValue();
        } // if

        return item;

    } // getSelectedItem()

    public void addListener(MasterDetailModelListener listener) {
        if (_listeners == null) {
            // Room for 2 listeners. Duplicates are not checked, and listeners cannot be removed.
            _listeners = new ArrayList<MasterDetailModelListener>(2);
        } // if

        _listeners.add(listener);
    } // addListener()

    /**
     * @param newlySelected the value that was selected
     */
    protected final void fireDetailChanged(FlowItem newlySelected) {
        // A null list means no listener was ever added, so nothing is notified.
        if (_listeners != null) {
            for (MasterDetailModelListener l : _listeners) {
                l.detailChanged(newlySelected);
            } // for
        } // if
    } // fireDetailChanged()

    /**
     * Implements the listener for intercepting List actions on the master list.  This listener
     * sets the detail items after calling into the abstract {@code getDetailItems} method.
     * Because this may have a performance impact, the model will have to worry about this.
     * 
     */
    protected class MdListSelectionListener implements ListSelectionListener {

        /**
         * @param e the List Selection event
         *  
         */
        public void valueChanged(ListSelectionEvent e) {
            // Intermediate drag events are skipped, so getDetailItems runs once per settled
            // selection.
            if (!e.getValueIsAdjusting()) {

                FlowItem item = (FlowItem) _mdPane.__getMasterFlow().getSelectedValue();
                // A cleared master selection leaves the detail list as it was.
                if (item != null) {
                    List<? extends FlowItem> detailItems = getDetailItems(item);

                    // check for null
                    if (detailItems != null) {
                        // A null result keeps the current detail items, while an empty list clears
                        // them.
                        _mdPane.__getDetailFlow().setFlowItems(detailItems);
                    } // if
                }
            }
        } // valueChanged()
    } // MdListSelectionListener

    /**
     * Intercepts for list selection events of the detail panel.  This delegates
     * to the {@link #fireDetailChanged} method.
     * 
     */
    protected class DetailListSelectionListener implements ListSelectionListener {

        /**
         * 
         * @param e the List Selection event
         */
        public void valueChanged(ListSelectionEvent e) {
            // Only settled selections are reported.
            if (!e.getValueIsAdjusting()) {
                FlowItem item = (FlowItem) _mdPane.__getDetailFlow().getSelectedValue();
                // A cleared detail selection is not reported, so detailChanged never receives
                // null.
                if (item != null) {
                    fireDetailChanged(item);
                } // if
            }
        } // valueChanged()

    } // DetailListSelectionListener

    /**
     * Implement the listener to listen to the model change events for
     * a detail selected value.
     * 
     */
    public interface MasterDetailModelListener {

        public void detailChanged(FlowItem detailSelectedItem);
    } // interface MasterDetailModelListener

} // MafMasterDetailModel
