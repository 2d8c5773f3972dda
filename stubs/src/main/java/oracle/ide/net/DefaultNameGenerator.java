// Stand-in for the IDE host: oracle.ide.net.DefaultNameGenerator, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class DefaultNameGenerator {
    public DefaultNameGenerator() {}
    public java.lang.String nextName() { return null; }
}
