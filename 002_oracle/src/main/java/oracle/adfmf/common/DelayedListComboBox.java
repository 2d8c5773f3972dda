package oracle.adfmf.common;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.javatools.util.ModelUtil;

/**
 * Class that provides a combo box (list menu) value list to be driven by the 
 * client's code, allowing for a delay in calling UI update tasks where the list
 * is updated with whatever data is available.
 * 
 * Usage for display of popup menu list (combo box value list):
 *
 * 1. Instantiate the DelayedListComboBox specifying property settings for display
 *    of monitor UI and timings (milliseconds to wait before the monitor pops up,
 *    minimum time the monitor stays visible and the sleep interval used while
 *    waiting). Optionally specify a message shown when the monitor is canceled.
 *
 * 2. Client calls getListNoPopupMenu() when list data should be fetched
 *    behind-the-scenes without showing the popup menu.
 *    
 * 3. Callbacks:
 *    DelayedListComboBox.ListCreator --> Create list of items for combo box display
 *    (this is a list object in its entirety and not an individual element that 
 *    is later added to an incremental data retrieval list), and set the
 *    retrieved list on the combo box.
 *
 *    The IndeterminateProgressMonitor passed to the ListCreator may be checked
 *    periodically by client code to find out whether the monitor has been
 *    canceled.
 */
public class DelayedListComboBox extends JComboBox
{
    /**
     * Constructor that specifies values to be applied to progress monitor properties
     * for this list combo box instance by setting the values to a cloned instance
     * of a properties object that is private and final in this class.
     * 
     * @param uiParent
     * @param monitorProperties
     * @param listCreator
     * @throws IllegalArgumentException if any argument value is null
     */
    public DelayedListComboBox(Component uiParent, 
                               ProgressMonitorProperties monitorProperties,
                               ListCreator listCreator) throws IllegalArgumentException
    {
        // All three arguments are required; the wait cursor is later set on uiParent, which may
        // differ from the monitor's parent held in the properties.
        if (null == listCreator || null == uiParent || null == monitorProperties)
            throw new IllegalArgumentException();
        /*
         * Copy the monitor properties object so that later calls to setters on
         * the client's object will not modify the internals of this object.
         */
        _progressMonitorProperties = new ProgressMonitorProperties(monitorProperties.getUiParent(),
                                                                   monitorProperties.getMonitorTitle(),
                                                                   monitorProperties.getMonitorMessage(),
                                                                   monitorProperties.getMonitorNote(),
                                                                   monitorProperties.getCancelMonitorMessage());
        // The timing values are copied through the setters, so the copy keeps the same
        // non-negative checks as the client's object.
        final int millisToBeVisible = monitorProperties.getMillisToBeVisible();
        _progressMonitorProperties.setMillisToBeVisible(millisToBeVisible);
        _progressMonitorProperties.setMillisToPopup(monitorProperties.getMillisToPopup());
        _progressMonitorProperties.setMillisToSleep(monitorProperties.getMillisToSleep());
        _listCreator = listCreator;
        _uiParent = uiParent;
        _delayedListPopupMenuListener = new DelayedListPopupMenuListener();
        // This listener is registered once here and removes itself when a retrieval starts, so a
        // successful load happens only once per combo box.
        addPopupMenuListener(_delayedListPopupMenuListener);        
        
        /*
         * By default, the standard list (combo box menu) popup will be displayed.
         */
        _suppressMenuPopup = false;
    }

    /**
     * This method initiates work off the EDT to get the list (combo box menu
     * items) without displaying the popup menu. Work is started, and the
     * method returns at once. 
     * 
     * A progress monitor UI may be displayed during retrieval of the data.
     */
    public void getListNoPopupMenu()
    {
        /*
         * Fires popupMenuWillBecomeVisible to start the retrieval, but keeps
         * the popup menu from being displayed once the list is set.
         */
        _suppressMenuPopup = true;
        // Nothing is fetched unless the delayed listener is still registered, that is, before any
        // load has succeeded or after a canceled or failed one.
        firePopupMenuWillBecomeVisible();
    }
    
    /**
     * Class holding properties of this class related to how any progress monitor is
     * displayed and timed to the end user.
     * 
     * Also holds the UI parent component to center any displayed UI as well as a couple
     * of display-related strings which include the dialog title and the messages conveying
     * some basic information as to what the monitor dialog tracks.
     */
    public static final class ProgressMonitorProperties     
    {
        /**
         * Creates an instance of this class with non-null values specified as arguments.
         * 
         * @param uiParent
         * @param monitorTitle
         * @param monitorMessage
         * @param monitorNote
         * @param cancelMonitorMessage
         * @throws IllegalArgumentException
         */
        public ProgressMonitorProperties(final Component uiParent,
                                         final String monitorTitle,
                                         final String monitorMessage,
                                         final String monitorNote,
                                         final String cancelMonitorMessage) throws IllegalArgumentException
            {
            
            // Title and message must be non-empty, while note and cancel message only need to be
            // non-null. An empty cancel message turns off the cancel note in the worker.
            if (!   (null != uiParent 
                     && ModelUtil.hasLength(monitorTitle) 
                     && ModelUtil.hasLength(monitorMessage) 
                     && null != monitorNote 
                     && null != cancelMonitorMessage))
                throw new IllegalArgumentException();
            
            _uiParent = uiParent;
            _monitorTitle = monitorTitle;
            _monitorMessage = monitorMessage;
            _monitorNote = monitorNote;
            _cancelMonitorMessage = cancelMonitorMessage;
            // The defaults are no popup delay, 1000 ms minimum visibility and a 100 ms polling
            // interval, until the setters override them.
            _millisToPopup = _DEFAULT_POPUP_WAIT_TIME_MS;
            _millisToBeVisible = _DEFAULT_MINIMUM_PROGRESS_MONITOR_DIALOG_VISIBLILITY_MS;
            _millisToSleep = _DEFAULT_MILLIS_TO_SLEEP;
        }
        
        public Component getUiParent()
        {
            return _uiParent;
        }
        
        public String getMonitorTitle()
        {
            return _monitorTitle;
        }
        
        public String getMonitorMessage()
        {
            return _monitorMessage;
        }
        
        public String getMonitorNote()
        {
            return _monitorNote;
        }
        
        public int getMillisToPopup()
        {
            return _millisToPopup;
        }
        
        /**
         * 
         * @param millisToPopup
         * @throws IllegalArgumentException 
         *  If millisToPopup is less than zero.
         */
        public void setMillisToPopup(final int millisToPopup) throws IllegalArgumentException                             
        {
            // Zero is allowed and means the monitor may pop up at once.
            if (0 > millisToPopup) 
                throw new IllegalArgumentException();
            
            _millisToPopup = millisToPopup;
        }
        
        public String getCancelMonitorMessage()
        {
            return _cancelMonitorMessage;
        }
        
        public void setMillisToBeVisible(int millisToBeVisible)
        {
            if (0 > millisToBeVisible) 
                throw new IllegalArgumentException();
            
            _millisToBeVisible = millisToBeVisible;
        }
        
        public int getMillisToBeVisible()
        {
            return _millisToBeVisible;
        }
        
        public void setMillisToSleep(final int millisToSleep) throws IllegalArgumentException
        {
            if (0 > millisToSleep)
                throw new IllegalArgumentException();
            
            _millisToSleep = millisToSleep;
        }
        
        public int getMillisToSleep()
        {
            return _millisToSleep;
        }

        /*
         * Properties so named as attribute names of this class...
         */
        private final Component _uiParent;
        private final String _monitorTitle;                
        private final String _monitorMessage;
        private final String _monitorNote;
        /*
         * Set but has a default initial value that must be zero or greater:
         */
        private int _millisToPopup;
        private int _millisToBeVisible;
        private int _millisToSleep;
        private final String _cancelMonitorMessage;
        /*
         * Default values used until the corresponding setters are called.
         */
        private static final int _DEFAULT_POPUP_WAIT_TIME_MS = 0;
        /**
         * One second.
         */
        private static final int _DEFAULT_MINIMUM_PROGRESS_MONITOR_DIALOG_VISIBLILITY_MS = (1 * 1000);
        /*
         * Default sleep value to check for monitor still visible... 
         */
        private static final int _DEFAULT_MILLIS_TO_SLEEP = 100;
    }
    
    /**
     * This interface provides a callback for client code to handle the process of retrieving
     * the data to be displayed in the combo box list menu. A null list returned by
     * createItemList is treated as an empty list.
     * 
     * The implementer may check the progress monitor passed in to find out
     * whether it has been canceled by the user. Although the methods use a List
     * of Object, this will likely be cast to a list of the client code type.
     */
    public static interface ListCreator
    {
        /**
         * Method should retrieve (and process) the data and return it as the
         * list of items for the combo box. It is called on a thread away from
         * the UI (EDT).
         *
         * @param progressMonitor
         * 
         */
        public List<Object> createItemList(IndeterminateProgressMonitor progressMonitor);        
        
        /**
         * Complete the
         * composition of the value set passed to the display box with the data
         * retrieved by processing. Called on the EDT unless the monitor was canceled.
         * 
         * @param listToBePopulated
        */
        public void setItemList(List<Object> listToBePopulated);
    }
    
    /**
     * Listener to initiate data retrieval work off the EDT that is timed
     * so that a progress monitor UI is not displayed unless the time to
     * retrieve and process the data exceeds a configurable amount of time.
     */
    private final class DelayedListPopupMenuListener implements PopupMenuListener 
    {
        /**
         * The listener is removed before anything else because the later showPopup() fires this
         * event again. While still registered, every shown popup would start a new retrieval.
         */
        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent menuPopupEvent) 
        {
            /*
             * Remove this listener so that the data retrieval is not
             * repeated each time the popup becomes visible.
             */
            removePopupMenuListener(_delayedListPopupMenuListener);
            
            /*
             * Set wait cursor on UI parent while the time consuming work runs.
             */
            _uiParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));            
            
            /*
             * Create a Runnable that will execute the code to load the data to
             * the list once the background worker is done.
             */
            final Runnable listUpdateRunable = new Runnable()
                {
                    public void run()
                        {
                        try                        
                            {                            
                            // done() has already finished the work, so get() returns at once. An
                            // exception thrown by createItemList arrives here wrapped in an
                            // ExecutionException and goes to the catch below.
                            final Object comboListObject = _getListValuesWorker.get();                        
                            
                            if (null == comboListObject) 
                                return;                        
                            
                            assert (comboListObject instanceof GetListValuesReturn);                        
                            
                            final GetListValuesReturn returnValue = (GetListValuesReturn)comboListObject;                        
                            /*
                             * Only hand the retrieved data to the client if the
                             * progress monitor was not canceled.
                             */
                            if (!returnValue.getIsMonitorCanceled()) 
                                {                            
                                final List<Object> fullItemList = returnValue.getList();
                                // The client receives a fresh copy made by getList, so changing it
                                // does not affect the stored result.
                                _listCreator.setItemList(fullItemList);
                                /*
                                 * If this isn't a call to getListNoPopupMenu, then
                                 * show the popup menu.
                                 */                                
                                if (!_suppressMenuPopup)
                                    showPopup();
                                }                            
                            else 
                                {
                                /*
                                 * The user has canceled the progress monitor. Restore the
                                 * listener so that the next popup retries the retrieval.
                                 */
                                addPopupMenuListener(_delayedListPopupMenuListener);
                                }
                            /*
                             * Regardless of whether the popup is shown, reset the
                             * flag that suppresses display of the popup.
                             */
                            _suppressMenuPopup = false;
                            }
                        catch (Exception unexpectedException)
                            {
                            /*
                             * Restore the listener so that the next popup retries the retrieval.
                             */
                            addPopupMenuListener(_delayedListPopupMenuListener);
                            }
                        finally
                            {    
                            /*
                             * Revert to the default cursor whether or not the list
                             * was loaded.
                             */
                            _uiParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            }
                        }
                };
            /*
             * Create the background worker task to retrieve the data and create the list.
             */            
            _getListValuesWorker = new GetListValuesWorker(_progressMonitorProperties, listUpdateRunable);
            // doInBackground runs on a worker thread, and done() then runs the update Runnable on
            // the EDT.
            _getListValuesWorker.execute();
        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent menuPopupEvent)
        {
            /* No implementation */            
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent menuPopupEvent)
        {
            /* No implementation */
        }        
        
        /**
         * Replaced by a new worker, and with it a new monitor, on every retrieval.
         */
        private GetListValuesWorker _getListValuesWorker = null;
    }    
    
    /**
     * Object used to return the work output of a GetListValuesWorker to the containing
     * DelayedListPopupMenuListener.
     */
    private static final class GetListValuesReturn
    {
        public GetListValuesReturn(final boolean monitorCanceled, final List<Object>comboBoxList)
        {
            // Copied so that later changes to the worker's list cannot reach the EDT side. The
            // argument must be non-null; doInBackground always passes one.
            _list = new ArrayList<Object>(comboBoxList);
            _monitorCanceled = monitorCanceled;
        }
        
        public List<Object> getList()
        {
            // Returns a new list on each call, so callers may modify it freely.
            return new ArrayList<Object>(_list);
        }

        public boolean getIsMonitorCanceled()
        {
            return _monitorCanceled;
        }
        
        private final List<Object> _list;
        private final boolean _monitorCanceled;
    }
    
    /**
     * Usage: Use in conjunction with DelayedListPopupMenuListener to allow
     * asynchronous loading of the data to be displayed in the combo box
     * dropdown menu (list).
     * 
     * Control the timing of display of the progress monitor.
     * 
     * The Runnable callback is invoked when the client's implementation
     * of the ListCreator task is finished.
     */
    private final class GetListValuesWorker extends SwingWorker<GetListValuesReturn, Void> 
                                      implements ChangeListener                               
    {
        /**
         * Each worker builds its own IndeterminateProgressMonitor, so each retrieval shows a
         * separate dialog.
         */
        public GetListValuesWorker(final ProgressMonitorProperties monitorProperties, 
                                   final Runnable uiTasksWhenDone) throws IllegalArgumentException
        {
            if (null == uiTasksWhenDone || null == monitorProperties)
                throw new IllegalArgumentException();
            
            _uiTasksWhenDone = uiTasksWhenDone;
            /*
             * Construct progress monitor with current properties specified for this class.
             */
            _progressMonitor = new IndeterminateProgressMonitor(monitorProperties.getUiParent(), 
                                                                monitorProperties.getMonitorTitle(), 
                                                                monitorProperties.getMonitorMessage(), 
                                                                monitorProperties.getMonitorNote());                                                                   
            /* Allow the monitor dialog to support delayed popup behavior */
            _progressMonitor.setMillisToPopup(monitorProperties.getMillisToPopup());
            // These values are read once here, so property changes after construction do not
            // affect a retrieval already running.
            _millisToSleep = monitorProperties.getMillisToSleep();
            _millisToBeVisible = monitorProperties.getMillisToBeVisible();
            _cancelMessage = monitorProperties.getCancelMonitorMessage();            
            /*
             * Only listen for cancellation if there is a cancel message to
             * display to the user.
             */
            if (ModelUtil.hasLength(_cancelMessage))
                _progressMonitor.addCancellationListener(this);            
        }
        
        @Override
        public GetListValuesReturn doInBackground()
        {            
            /* 
             * Set a return value of monitor canceled to false. If the user
             * cancels the monitor, this value is reset to true.
             */
            boolean monitorCanceled = false;
            /* Save start time to track elapsed time */
            final long startTimeMs = _getCurrentTimeMs();
            // Starts empty, so a null list from the client ends up as an empty list.
            List<Object> completeList = new ArrayList<Object>();
                        
            try 
            {   
                // finish() in the finally block always pairs with this start(), even when
                // createItemList throws. The exception then propagates to get() in the update
                // Runnable.
                _progressMonitor.start();
                List<Object> clientProvidedList = 
                    _listCreator.createItemList(_progressMonitor);

                if (null != clientProvidedList)
                    completeList.addAll(clientProvidedList);

                // The wait comes before reading isCanceled(), so a cancel pressed during the
                // minimum-visibility window still discards the retrieved list.
                _ensureDialogVisibleForMinimumTime(startTimeMs);

                /*
                 * Check for user cancellation after the possible waiting.
                 */
                monitorCanceled = _progressMonitor.isCanceled();
            } 
            finally 
            {
                _progressMonitor.finish();
            }

            return new GetListValuesReturn(monitorCanceled, completeList);
        }
        
        @Override
        public void done()
        {
            // Runs on the EDT after doInBackground has completed, so the Runnable's get() does not
            // block.
            super.done();
            _uiTasksWhenDone.run();
        }
              
        /**
         * If the monitor may have popped up, keep it visible for a minimum
         * amount of time unless it is canceled.
         * 
         * @param startTimeMs
         */
        private void _ensureDialogVisibleForMinimumTime(final long startTimeMs)
        {                        
            // Waits only if the work took longer than the popup delay. Example: popup 500 ms,
            // visible 1000 ms, work 800 ms. The window starts at 500 ms and 300 ms have passed, so
            // the loop sleeps until about 1500 ms after the start.
            final long popupTimeMs = _progressMonitor.getMillisToPopup();
            
            // The comparison is strict. With a popup delay of 0 and work that finishes within the
            // same millisecond, there is no wait.
            if (!_progressMonitor.isCanceled() 
                && popupTimeMs < (_getCurrentTimeMs() - startTimeMs)) 
            {   
                /* 
                 * Remove listener that (when called) displays the cancel message.
                 */                
                _progressMonitor.removeCancellationListener(this);
                /* 
                 * Use elapsed time with a window defined by the threshold
                 * for the minimum time to display the UI.
                 */
                long elapsedTimeMs = 
                    _getCurrentTimeMs() - (startTimeMs + popupTimeMs);

                // Exits early as soon as the user cancels. Because the cancellation listener was
                // just removed, that cancel does not show the cancel note.
                while  ( ! _progressMonitor.isCanceled()
                        && elapsedTimeMs 
                           < (_millisToBeVisible)) 
                {
                    try
                    {
                       // The interval sets how soon a cancel is noticed. With 0, the loop polls
                       // without pausing.
                       Thread.sleep(_millisToSleep);
                       elapsedTimeMs = 
                           _getCurrentTimeMs() - (startTimeMs + popupTimeMs);
                    } 
                    catch (InterruptedException sleepInterruptedException)
                    {
                        /* Ignored; the loop re-checks the monitor state. */
                    }
                }
            }
        }
        
        /**
         * Sets the cancel message as the note of the progress monitor panel
         * when the user cancels the monitor. Implements ChangeListener.
         * 
         * @param changeEvent
         */
        @Override
        public void stateChanged(ChangeEvent changeEvent)
        {
            // Called on cancellation only when a non-empty cancel message was given, since that is
            // the only case where this listener is registered.
            _progressMonitor.getPanel().setNote(_cancelMessage);
        }
        
        /**
         * Utility for getting the current time in milliseconds.
         * 
         * @return 
         */
        private long _getCurrentTimeMs()
        {
            // This is wall-clock time, so adjusting the system clock during a retrieval changes
            // the measured wait.
            return (Calendar.getInstance()).getTimeInMillis();
        }
        
        /*
         * Properties copied at instantiation time, so that changes to the
         * ProgressMonitorProperties object don't intervene.
         */        
        private final IndeterminateProgressMonitor _progressMonitor;
        private final Runnable _uiTasksWhenDone;
        private final String _cancelMessage;
        /**
         * Widened to long to match the millisecond arithmetic in the wait loop.
         */
        private final long _millisToSleep;
        private final long _millisToBeVisible;        
    }
    
    /* Client implementation provides the content in the list */
    private final transient ListCreator _listCreator;
    private final transient ProgressMonitorProperties _progressMonitorProperties;
    private final transient DelayedListPopupMenuListener _delayedListPopupMenuListener;
    /**
     * Receives the wait cursor during retrieval and the default cursor afterward, whether or not
     * the load succeeded.
     */
    private final Component _uiParent;
    
    /*
     * Flag set to true by getListNoPopupMenu so that the list data is
     * retrieved and set without showing the popup menu.
     */
    private boolean _suppressMenuPopup;
    private static final long serialVersionUID = 1L;
}
