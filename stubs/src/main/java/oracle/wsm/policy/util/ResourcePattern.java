// Stand-in for the IDE host: oracle.wsm.policy.util.ResourcePattern, the resource (terms) a policy set attaches to, and the subject types it applies to.
package oracle.wsm.policy.util;

public class ResourcePattern {
    public ResourcePattern() {}
    private final java.util.Map<String, String> _terms = new java.util.LinkedHashMap<>();
    // A pattern made of terms (Term name -> value) that names the resource a policy set attaches to.
    public ResourcePattern(java.util.Map<String, String> terms) { if (terms != null) _terms.putAll(terms); }
    public java.util.Map<String, String> getTerms() { return java.util.Collections.unmodifiableMap(_terms); }
    public static class SubjectType {
        public static final SubjectType WS_CONNECTION = new SubjectType("WS-CONNECTION()");
        public static final SubjectType SA_SOAP_CLIENT = new SubjectType("SA_SOAP_CLIENT()");
        public static final SubjectType SA_REST_CLIENT = new SubjectType("SA_REST_CLIENT()");
        public String toString() { return _resourceType == null ? "" : _resourceType.getTypeExpression(); }
        private oracle.wsm.identifier.type.SubjectResourceType _resourceType;
        public SubjectType() {}
        private SubjectType(String typeExpression) { _resourceType = new oracle.wsm.identifier.type.SubjectResourceType(typeExpression); }
        // The resource type whose type expression names this subject type in a policy's appliesTo.
        public Object getResourceType() { return _resourceType; }
    }
    public static class Term {
        public static final Term MODULE = new Term("module"), SUBJECT_TYPE = new Term("subject-type"), REFERENCE = new Term("reference"),
            PORT = new Term("port"), PATH = new Term("path");
        // the terms that name the resource (the subject type is the policy set's appliesTo)
        static final Term[] ATTACH_TO = { MODULE, REFERENCE, PORT, PATH };
        private String _name;
        public Term() {}
        private Term(String name) { _name = name; }
        public String toString() { return _name; }
    }
    // The pattern as an expression: its resource terms as name('value'), joined with " and " in a fixed order.
    public java.lang.String getAttachToExpression() {
        StringBuilder sb = new StringBuilder();
        for (Term t : Term.ATTACH_TO) {
            String v = _terms.get(t.toString());
            if (v == null) continue;
            if (sb.length() > 0) sb.append(" and ");
            sb.append(t).append("('").append(v.replace("'", "\\'")).append("')");
        }
        return sb.toString();
    }
}
