// Stand-in for the IDE host: oracle.javatools.ui.completion.FileCompletionProvider, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class FileCompletionProvider {
    public FileCompletionProvider() {}
}
