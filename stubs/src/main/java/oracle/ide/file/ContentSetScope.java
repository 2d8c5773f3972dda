// Stand-in for the IDE host: oracle.ide.file.ContentSetScope, a plain placeholder the extension compiles against.
package oracle.ide.file;

public class ContentSetScope {
    public ContentSetScope() {}
}
