// Stand-in for the IDE host: oracle.wsm.policy.util.ResourcePattern, a plain placeholder the extension compiles against.
package oracle.wsm.policy.util;

public class ResourcePattern {
    public ResourcePattern() {}
    public static class SubjectType {
        public static final SubjectType WS_CONNECTION = new SubjectType("ws-connection");
        public static final SubjectType SA_SOAP_CLIENT = new SubjectType("sa-soap-client");
        private oracle.wsm.identifier.type.SubjectResourceType _resourceType;
        public SubjectType() {}
        private SubjectType(String typeExpression) { _resourceType = new oracle.wsm.identifier.type.SubjectResourceType(typeExpression); }
        // The resource type whose type expression names this subject type in a policy's appliesTo.
        public Object getResourceType() { return _resourceType; }
    }
    public static class Term {
        public Term() {}
    }
    public java.lang.String getAttachToExpression() { return null; }
}
