// Stand-in for the IDE host: oracle.mds.dt.MDSDesignTime, a plain placeholder the extension compiles against.
package oracle.mds.dt;

public class MDSDesignTime {
    public MDSDesignTime() {}
}
