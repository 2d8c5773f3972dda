// Stand-in for the IDE host: oracle.ide.net.DefaultNameGenerator, names base1, base2... in turn.
package oracle.ide.net;

public class DefaultNameGenerator {
    private String _base = "";
    private String _extension;
    private int _next;
    public DefaultNameGenerator() {}
    // Names base + number (+ extension), numbers counting up from start.
    public DefaultNameGenerator(String base, String extension, int start) { _base = base; _extension = extension; _next = start; }
    public java.lang.String nextName() { return _base + (_next++) + (_extension == null ? "" : _extension); }
}
