// Stand-in for the IDE host: oracle.jdeveloper.webservices.wizard.policy.PolicyClientOptionsPanel, a panel editing the policy URIs of the policy models in a traversable context.
package oracle.jdeveloper.webservices.wizard.policy;

public class PolicyClientOptionsPanel extends javax.swing.JPanel {
    public PolicyClientOptionsPanel() {}
    private final javax.swing.JTextArea _policies = new javax.swing.JTextArea(10, 40);
    // A list of policy URIs, one a line, edited for the model (or each port's model) of the context.
    public PolicyClientOptionsPanel(BasePolicyOptionPanel.PolicyUIOptions options) {
        super(new java.awt.BorderLayout());
        add(new javax.swing.JScrollPane(_policies), java.awt.BorderLayout.CENTER);
    }
    public void onEntry(oracle.ide.panels.TraversableContext tc) {
        java.util.List<oracle.jdeveloper.webservices.model.policy.IPolicyModel> models = _models(tc);
        StringBuilder sb = new StringBuilder();
        if (!models.isEmpty() && models.get(0).getSecurityPolicies() != null) for (Object p : models.get(0).getSecurityPolicies()) sb.append(p).append('\n');
        _policies.setText(sb.toString());
    }
    // The policies listed are set on each model, and the models stay in the context.
    public void onExit(oracle.ide.panels.TraversableContext tc) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (String s : _policies.getText().split("\\s*\n\\s*")) if (!s.trim().isEmpty()) l.add(s.trim());
        for (oracle.jdeveloper.webservices.model.policy.IPolicyModel m : _models(tc)) m.setSecurityPolicies(l);
    }
    private static java.util.List<oracle.jdeveloper.webservices.model.policy.IPolicyModel> _models(oracle.ide.panels.TraversableContext tc) {
        java.util.List<oracle.jdeveloper.webservices.model.policy.IPolicyModel> l = new java.util.ArrayList<>();
        Object v = tc.get(oracle.jdeveloper.webservices.model.policy.IPolicyModel.class.getName());
        if (v instanceof oracle.jdeveloper.webservices.model.policy.IPolicyModel) l.add((oracle.jdeveloper.webservices.model.policy.IPolicyModel) v);
        else if (v instanceof Object[]) for (Object o : (Object[]) v) if (o instanceof oracle.javatools.util.Pair && ((oracle.javatools.util.Pair<?, ?>) o).getSecond() instanceof oracle.jdeveloper.webservices.model.policy.IPolicyModel) l.add((oracle.jdeveloper.webservices.model.policy.IPolicyModel) ((oracle.javatools.util.Pair<?, ?>) o).getSecond());
        return l;
    }
}
