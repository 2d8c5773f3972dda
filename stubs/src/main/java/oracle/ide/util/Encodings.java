// Stand-in for the IDE host: oracle.ide.util.Encodings, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class Encodings {
    public Encodings() {}
}
