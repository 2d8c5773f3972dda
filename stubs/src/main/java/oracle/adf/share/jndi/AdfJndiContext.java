// Stand-in for the IDE host: oracle.adf.share.jndi.AdfJndiContext, a plain placeholder the extension compiles against.
package oracle.adf.share.jndi;

public class AdfJndiContext {
    public AdfJndiContext() {}
    public void reload() {  }
    public java.util.Map<java.lang.String,javax.naming.Reference> getReferenceMap() { return null; }
    public java.lang.Object lookup(java.lang.String a0) { return null; }
    public void bind(java.lang.String a0, oracle.adf.model.connection.url.URLConnection a1) {  }
}
