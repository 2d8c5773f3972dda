// Stand-in for the IDE host: oracle.mds.core.MDSInstance, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class MDSInstance {
    public MDSInstance() {}
    public void clearCache() {  }
    public static oracle.mds.core.MDSInstance getOrCreateInstance(java.lang.String a0, oracle.mds.config.MDSConfig a1) { return null; }
    public oracle.mds.core.MDSSession createSession(oracle.mds.core.SessionOptions a0, Object a1) { return null; }
}
