// Stand-in for the IDE host: javax.ide.extension.Extension, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class Extension {
    public Extension() {}
}
