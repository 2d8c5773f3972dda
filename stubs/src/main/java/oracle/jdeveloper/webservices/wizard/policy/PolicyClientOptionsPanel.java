// Stand-in for the IDE host: oracle.jdeveloper.webservices.wizard.policy.PolicyClientOptionsPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.wizard.policy;

public class PolicyClientOptionsPanel extends javax.swing.JPanel {
    public PolicyClientOptionsPanel() {}
}
