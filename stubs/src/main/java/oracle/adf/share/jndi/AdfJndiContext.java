// Stand-in for the IDE host: oracle.adf.share.jndi.AdfJndiContext, a plain placeholder the extension compiles against.
package oracle.adf.share.jndi;

public class AdfJndiContext {
    public AdfJndiContext() {}
}
