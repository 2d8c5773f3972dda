/*
 * Prepares an XML editing context for data binding when its document is an AMX page or an AMX
 * fragment. For a page, setup builds an AMXDesignTimeContext, registers it together with a
 * creator-info filter and a factory of device-access tasks, and then registers data controls. For
 * a fragment it only starts the declarative binding registrations. Each task decides once whether
 * the device access requested in the current transaction is still ungranted and, if so, queues a
 * dialog to enable plugins. The tasks are inner classes that keep their state in the hook's own
 * fields, so every task made by one hook shares that state.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import javax.swing.SwingUtilities;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.datatransfer.PostInsertionTask;
import oracle.adfdt.view.common.binding.datatransfer.PostInsertionTaskFactory;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils;
import oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter;
import oracle.adfdtinternal.view.common.binding.extension.PublicBindingHooks;
import oracle.adfmf.amx.dt.editor.EnableCorePluginDialogPanel;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.DeviceAccessUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.model.Workspace;

/**
 * Implementation of the XmlContextSetupHook interface for ADFMF.
 * This is used to set up the appropriate binding context for the given XmlContext.
 */
public final class AMXXmlContextSetupHook implements XmlContextSetupHook {
    public AMXXmlContextSetupHook() {
    }

    /**
     * Only a JDevXmlContext exposes the IDE document, so other contexts are ignored; a document
     * that is neither an AMX page nor a fragment also gets no registrations.
     */
    public void setup(XmlContext context) {
        if (!(context instanceof JDevXmlContext)) {
            return;
        }

        XMLSourceNode sourceNode = ((JDevXmlContext)context).getIdeDocument();
        
        // For AMX file nodes, we initialize the registrations
        if (AMXUtils.isAmxNode(sourceNode)) {
            // This one design-time context is handed to the registration and then supplies the IDE
            // context used to register data controls.
            JDevDesignTimeContext dtContext = new AMXDesignTimeContext(context);
            // Register this dtContext with the creator info filter and the post insertion task factory
            JDevRegistrationUtils.registerADFEnvironment(dtContext, 
                                                         new AMXCreatorInfoFilter(), 
                                                         new ConfigureDeviceAccessPostInsertionTaskFactory());
            AMXUtils.registerDataControls(dtContext.getIdeContext());
        } else if (AMXUtils.isFragmentNode(sourceNode)) {
            // For amx fragements initialize the hook to also handle declarative bindings components
            PublicBindingHooks.getHook().initDeclarativeRegistrations();
        }
    }

    //////////////// INNER CLASSES ///////////////////////////////////////////

    /**
     * This filter accepts only creator infos that have the ADFMF creator property.
     */
    private static final class AMXCreatorInfoFilter implements CreatorInfoFilter {
        /**
         * Key looked up on each creator info; a creator info is accepted only when its value under
         * this key passes ADFBindingUtils.hasProperty.
         */
        private final static String _ADFMF_CREATOR_FILTER = "adfmf";
        
        /**
         * Needs no set-up, because acceptance depends only on the creator info being tested.
         */
        public void initialize(JDevDesignTimeContext jdevDtContext) {
        }

        public boolean acceptCreatorInfo(CreatorInfo cInfo) {
            return ADFBindingUtils.hasProperty(cInfo.getPropertyValue(_ADFMF_CREATOR_FILTER));
        }
    }

    /**
     * A factory for producing PostInsertionTasks to trigger the dialog with prompt to allow user to set up the device 
     * access plugins.
     */
    private class ConfigureDeviceAccessPostInsertionTaskFactory implements PostInsertionTaskFactory {
        public PostInsertionTask createPostInsertionTask(ADFDesignTimeContext dtContext,
                                                         CreationContext creationContext, CreatorInfo creatorInfo) {
            // A new task is made for each call, but it reads and writes the enclosing hook's
            // fields rather than fields of its own.
            return new ConfigureDeviceAccessPostInsertionTask(dtContext, creationContext, creatorInfo);
        }
    }

    /**
     * A post insertion task to trigger the dialog with prompt to allow user to set up the device access plugins.
     */
    private class ConfigureDeviceAccessPostInsertionTask extends PostInsertionTask {

        public ConfigureDeviceAccessPostInsertionTask(ADFDesignTimeContext dtContext, CreationContext creationContext, 
                                                      CreatorInfo creatorInfo) {
            super("maf grant device access", dtContext, creationContext, creatorInfo);
            // _dtContext is replaced only for an AMXDesignTimeContext; for any other context the
            // hook keeps the value an earlier task left there.
            if (dtContext instanceof AMXDesignTimeContext) {
                _dtContext = (AMXDesignTimeContext)dtContext;
            }
            // Clearing the shared flag makes the next requiresTask call recompute instead of
            // returning the previous task's cached answer.
            _flagRequiresTaskAlreadyExecuted = false;
        }

        @Override
        protected boolean requiresTask(AbstractModel model) {
            // The check is only performed once; later calls return the cached result.
            if (!_flagRequiresTaskAlreadyExecuted) {
                _flagRequiresTaskAlreadyExecuted = true;
            } else {
                return _requiresTask;
            }

            // The check runs only on the Swing event thread with an AMX design-time context; every
            // other case falls through and caches false.
            if (_dtContext != null && SwingUtilities.isEventDispatchThread()) {
                DeviceAccessUtils.DeviceFeatureElement requestedDeviceAccessElement = 
                    _dtContext.getRequestedDeviceAccessElement();

                // Stored even when null, so performTask passes the dialog the element seen by the
                // latest check.
                _requestedDeviceAccess = requestedDeviceAccessElement;

                TransactionToken txTT = _dtContext.getTransactionRequestingDeviceAccess();
                TransactionToken currentTT = _dtContext.getTransactionToken();
                // A task is needed only when some access was requested, the requesting transaction
                // equals the current one and the workspace has not granted it; if the tokens match
                // but access is already granted, _requiresTask becomes false.
                if (requestedDeviceAccessElement != null && txTT != null && txTT.equals(currentTT)) {
                    Workspace workspace = ((JDevXmlContext)_dtContext.getXmlContext()).getWorkspace();
                    _requiresTask = !DeviceAccessUtils.isRequiredDeviceAccessGranted(workspace, requestedDeviceAccessElement);
                    return _requiresTask;
                }
            }

            _requiresTask = false;
            return _requiresTask;
        }

        @Override
        protected void performTask(AbstractModel model) throws XmlCommitException {
            final EnableCorePluginDialogPanel dialogPanel =
                new EnableCorePluginDialogPanel((JDevXmlContext)_dtContext.getXmlContext(),
                                                _dtContext.getDeviceFeaturesDCMethodName(), _requestedDeviceAccess);

            // The dialog is built here but shown later through invokeLater, so performTask returns
            // before the user answers.
            final JEWTDialog enablePluginsDialog =
                OnePageWizardDialogFactory.createJEWTDialog(dialogPanel, null, dialogPanel.getTitle(), 3);
            enablePluginsDialog.setResizable(false);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Plugins change only when runDialog returns true, and only that branch
                    // disposes the dialog.
                    if (enablePluginsDialog.runDialog()) {
                        // now we know the user hit OK
                        dialogPanel.proceedToChangePlugins();
                        enablePluginsDialog.dispose();                        
                    }                    
                }
                });
        }
    }

    ////////////// FIELDS /////////////////////////////////////////

    private DeviceAccessUtils.DeviceFeatureElement _requestedDeviceAccess = null;
    private AMXDesignTimeContext _dtContext = null;
    /**
     * The flag and cached result together make requiresTask compute once per task construction.
     */
    private boolean _flagRequiresTaskAlreadyExecuted = false;
    private boolean _requiresTask = false;
}
