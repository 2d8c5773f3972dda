// Stand-in for the IDE host: oracle.mds.core.MDSInstance, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class MDSInstance {
    public MDSInstance() {}
}
