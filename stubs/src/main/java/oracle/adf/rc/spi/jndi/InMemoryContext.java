// Stand-in for the IDE host: oracle.adf.rc.spi.jndi.InMemoryContext, a plain placeholder the extension compiles against.
package oracle.adf.rc.spi.jndi;

public class InMemoryContext {
    public InMemoryContext() {}
}
