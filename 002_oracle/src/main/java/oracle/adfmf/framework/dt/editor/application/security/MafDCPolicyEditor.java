/*
 * Shows a modal dialog for editing the client security policies of a SOAP data control's ports.
 * The constructor reads each port's current policies through MafDCPolicySerializer and loads them
 * into a policy panel through a TraversableContext. run() then shows the dialog, and on OK writes
 * the edited policies back through the same serializer. The constructor must complete before run()
 * is called, because run() depends on the panel, context, service and serializer it sets up.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.util.Arrays;
import java.util.List;

import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.wizard.policy.BasePolicyOptionPanel;
import oracle.jdeveloper.webservices.wizard.policy.PolicyClientOptionsPanel;
import oracle.webservices.model.Service;

public class MafDCPolicyEditor {

    public MafDCPolicyEditor(WSDefinition dcDefinition, Workspace workspace)
        throws Exception {
        this._workspace = workspace;
        BasePolicyOptionPanel.PolicyUIOptions uiOptions =
            new BasePolicyOptionPanel.PolicyUIOptions(false, true, true,
                                                      true, true, false);
        this._policyPanel = new PolicyClientOptionsPanel(uiOptions);        
        // Read the policies of each port from the flat files and pass
        // them to the policy panel.
        this._service = dcDefinition.getConnection().getModel().getService(dcDefinition.getServiceName());
        
        this._serializer = new MafDCPolicySerializer(dcDefinition);
        // One pair per data-control port, holding the port name and the policy model read from the
        // workspace.
        List<Pair<java.lang.String, IPolicyModel>> pairs =
            this._serializer.deserializePolicies(workspace);
        
        Context ctx = Context.newIdeContext(Ide.getActiveProject());

        Namespace ns = new Namespace();
        ns.put(IPolicyModel.ServiceType.class.getName(),
                   IPolicyModel.ServiceType.SOAP_MOBILE);
        // The service type is put both in this namespace and later in the context itself.
        _tContext = new TraversableContext(ns, 1);

        this._tContext.put(Context.class.getName(), ctx);
        // The panel receives the pairs as an array under the IPolicyModel class name; run() reads
        // the edited array back from this same key.
        this._tContext.put(IPolicyModel.class.getName(),
                            pairs.toArray(new Pair[0]));
        this._tContext.put(IPolicyModel.ServiceType.class.getName(),
                                      IPolicyModel.ServiceType.SOAP_MOBILE);
        this._tContext.put("WSDL_URL", dcDefinition.getWSDL());
        this._tContext.put("SERVICE_QNAME", dcDefinition.getServiceName());
        this._tContext.put(_JEE_CLIENT, Boolean.TRUE);

        // Fills the panel from the context; this must happen after every entry above is in place.
        this._policyPanel.onEntry(_tContext);
        
    }

    public void run() throws Exception {
        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(), MobileResourceUtils.getText("SELECT_SECURITY_POLICY"),
                                    7);
        dialog.setContent(_policyPanel);
        dialog.setPreferredSize(600, 500);
        try {
            // runDialog returns true only when the user confirms; on cancel nothing is written.
            boolean run = dialog.runDialog();
            if (run) {
                // onExit writes the panel's edits back into the context, which is why the pairs
                // are read from the context only after this call.
                _policyPanel.onExit(this._tContext);
                // Get the model and serialize
                Pair<String, IPolicyModel>[] pairs =
                    (Pair<String, IPolicyModel>[])this._tContext.get(IPolicyModel.class.getName());
                // The service captured in the constructor is used to resolve each port name during
                // serialization.
                this._serializer.serialize(_service, Arrays.asList(pairs), this._workspace);
            }
        } finally {
            // The dialog is disposed even when serialization throws.
            dialog.dispose();
        }
    }

    private PolicyClientOptionsPanel _policyPanel = null;
    private TraversableContext _tContext = null;
    private Service _service = null;
    private MafDCPolicySerializer _serializer = null;
    private Workspace _workspace = null;

    private static final String _JEE_CLIENT = "JEE_CLIENT";
}
