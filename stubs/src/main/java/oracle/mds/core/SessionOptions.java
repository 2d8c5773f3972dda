// Stand-in for the IDE host: oracle.mds.core.SessionOptions, a session's settings: the customization layers it reads through.
package oracle.mds.core;

public class SessionOptions {
    private oracle.mds.config.CustConfig _custConfig;
    public SessionOptions() {}
    public SessionOptions(Object a0, Object a1, oracle.mds.config.CustConfig custConfig) { _custConfig = custConfig; }
    public oracle.mds.config.CustConfig getCustConfig() { return _custConfig; }
}
