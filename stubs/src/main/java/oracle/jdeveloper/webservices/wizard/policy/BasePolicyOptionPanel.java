// Stand-in for the IDE host: oracle.jdeveloper.webservices.wizard.policy.BasePolicyOptionPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.wizard.policy;

public class BasePolicyOptionPanel {
    public BasePolicyOptionPanel() {}
    public static class PolicyUIOptions {
        public PolicyUIOptions() {}
        // Which parts of the policy panel show (kept only).
        public PolicyUIOptions(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {}
    }
}
