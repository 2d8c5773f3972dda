// Stand-in for the IDE host: oracle.ide.model.ContentSet, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class ContentSet {
    public ContentSet() {}
}
