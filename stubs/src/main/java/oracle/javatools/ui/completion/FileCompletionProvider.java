// Stand-in for the IDE host: oracle.javatools.ui.completion.FileCompletionProvider, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class FileCompletionProvider {
    private boolean _directoriesOnly;
    public FileCompletionProvider() {}
    /** Offers file system paths; only directories when directoriesOnly. */
    public FileCompletionProvider(boolean directoriesOnly) { _directoriesOnly = directoriesOnly; }
}
