// Stand-in for the IDE host: oracle.mds.core.MDSSession, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class MDSSession {
    public MDSSession() {}
    public oracle.mds.core.MetadataObject getMetadataObject(java.lang.String a0) { return null; }
}
