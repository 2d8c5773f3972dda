// Stand-in for the IDE host: oracle.adf.share.dt.AppConnContext, a plain placeholder the extension compiles against.
package oracle.adf.share.dt;

public class AppConnContext {
    public AppConnContext() {}
}
