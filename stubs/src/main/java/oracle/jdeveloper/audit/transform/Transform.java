// Stand-in for the IDE host: oracle.jdeveloper.audit.transform.Transform, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.transform;

public class Transform {
    public Transform() {}
}
