// Stand-in for the IDE host: javax.ide.extension.ElementName, a plain placeholder the extension compiles against.
package javax.ide.extension;

public class ElementName {
    public ElementName() {}
}
