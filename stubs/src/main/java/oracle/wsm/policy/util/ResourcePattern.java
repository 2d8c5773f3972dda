// Stand-in for the IDE host: oracle.wsm.policy.util.ResourcePattern, a plain placeholder the extension compiles against.
package oracle.wsm.policy.util;

public class ResourcePattern {
    public ResourcePattern() {}
    public static class SubjectType {
        public SubjectType() {}
    }
    public static class Term {
        public Term() {}
    }
}
