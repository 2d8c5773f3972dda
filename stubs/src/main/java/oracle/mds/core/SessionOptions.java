// Stand-in for the IDE host: oracle.mds.core.SessionOptions, a plain placeholder the extension compiles against.
package oracle.mds.core;

public class SessionOptions {
    public SessionOptions() {}
}
