// Stand-in for the IDE host: oracle.wsm.identifier.type.SubjectResourceType, a plain placeholder the extension compiles against.
package oracle.wsm.identifier.type;

public class SubjectResourceType {
    private String _typeExpression;
    public SubjectResourceType() {}
    public SubjectResourceType(String typeExpression) { _typeExpression = typeExpression; }
    public String getTypeExpression() { return _typeExpression; }
}
