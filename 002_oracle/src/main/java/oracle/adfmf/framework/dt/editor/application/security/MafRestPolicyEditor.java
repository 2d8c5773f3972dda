/*
 * Shows a modal dialog for editing the client security policies of one REST connection, identified
 * by connection name and URL. run() reads the current policies through MafRestPolicySerializer,
 * loads them into a policy panel through a TraversableContext, and on OK serializes the edited
 * model back with the same name and URL. As a result, the resource pattern that is written matches
 * the one that was read.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.wizard.policy.BasePolicyOptionPanel;
import oracle.jdeveloper.webservices.wizard.policy.PolicyClientOptionsPanel;

/**
 * A utility class which enapsulates the logic for the creating the client
 * security policies for JEE applications This is a modal dialog which
 * displayes the security related policies associated with the Rest Web
 * Service. When the user presses the OK button the modifiations related are
 * serialized.
 */
public class MafRestPolicyEditor {

    /**
     * Only stores the inputs and builds the panel; the policies are read later, in run().
     */
    public MafRestPolicyEditor(String connName, Workspace workspace,
                               String url) throws Exception {
        this._workspace = workspace;
        this._connName = connName;
        this._url = url;
        BasePolicyOptionPanel.PolicyUIOptions uiOptions =
            new BasePolicyOptionPanel.PolicyUIOptions(true, true, true, true,
                                                      true, false);
        this._policyPanel = new PolicyClientOptionsPanel(uiOptions);
    }

    @SuppressWarnings("oracle.jdevimpl.audit.IncompatibleCast")
    public void run() throws Exception {
        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(),
                                    MobileResourceUtils.getText("SELECT_SECURITY_POLICY"), 7);
        dialog.setContent(_policyPanel);
        dialog.setPreferredSize(600, 500);
        // The policies are read at the start of each run, so every dialog starts from what the
        // workspace currently holds.
        this._model =
                MafRestPolicySerializer.deserializePolicies(this._workspace,
                                                            _connName, _url);
        
        Context ctx = Context.newIdeContext(Ide.getActiveProject());
        // The namespace and the context below receive the same model, service type, client flag
        // and IDE context.
        Namespace ns = new Namespace();
        ns.put(IPolicyModel.class.getName(), this._model);
        ns.put(IPolicyModel.ServiceType.class.getName(),
               IPolicyModel.ServiceType.REST_MOBILE);
        ns.put(_JEE_CLIENT, Boolean.TRUE);
        ns.put(Context.class.getName(), ctx);
        _tContext = new TraversableContext(ns, 1);
        
        this._tContext.put(Context.class.getName(), ctx);
        this._tContext.put(IPolicyModel.ServiceType.class.getName(),
                                      IPolicyModel.ServiceType.REST_MOBILE);
        this._tContext.put(IPolicyModel.class.getName(), this._model);
        this._tContext.put(_JEE_CLIENT, Boolean.TRUE);

        // Loads the panel from the context; this must come after the model is in place.
        this._policyPanel.onEntry(_tContext);

        try {
            // True only when the user confirms; on cancel nothing is written.
            boolean run = dialog.runDialog();
            if (run) {
                // onExit stores the edited model back in the context under the IPolicyModel class
                // name, and the next line reads it from there.
                _policyPanel.onExit(this._tContext);
                // Get the model and serialize
                IPolicyClientModel pairs =
                    (IPolicyClientModel)this._tContext.get(IPolicyModel.class.getName());    
                // Uses the connection name and URL given to the constructor, so the resource
                // pattern written here is the one deserializePolicies read.
                MafRestPolicySerializer.serialize(pairs, this._workspace,
                                                  _connName, _url);
            }
        } finally {
            // Disposes of the dialog whether serialization succeeds or throws.
            dialog.dispose();
        }
    }

    private PolicyClientOptionsPanel _policyPanel = null;
    private TraversableContext _tContext = null;
    private Workspace _workspace = null;
    private IPolicyModel _model = null;
    private String _connName = null;
    private String _url = null;

    private static final String _JEE_CLIENT = "JEE_CLIENT";
}
