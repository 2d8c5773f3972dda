// Stand-in for the IDE host: oracle.javatools.ui.completion.CompletionPopupHandler, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class CompletionPopupHandler {
    public CompletionPopupHandler() {}
}
