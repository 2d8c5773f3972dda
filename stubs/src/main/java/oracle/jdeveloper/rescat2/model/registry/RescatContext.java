// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.registry.RescatContext, one application's (or the palette's) connection context.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContext {
    public RescatContext() { this(null); }
    private final oracle.adf.share.jndi.AdfJndiContext _connections;
    // The connections of an application (its connections.xml), or of the resource palette (none).
    public RescatContext(java.net.URL connectionsXml) { _connections = connectionsXml == null ? new oracle.adf.share.jndi.AdfJndiContext() : new oracle.adf.share.jndi.AdfJndiContext(connectionsXml); }
    public oracle.adf.share.jndi.AdfJndiContext getConnectionContext() { return _connections; }
    /** Writes the connections bound here into the application's connections.xml (the palette keeps them in memory). */
    public void flushChanges() {
        try { _connections.flush(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
