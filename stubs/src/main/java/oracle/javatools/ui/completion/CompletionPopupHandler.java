// Stand-in for the IDE host: oracle.javatools.ui.completion.CompletionPopupHandler, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class CompletionPopupHandler {
    private final java.util.List<Object> _providers = new java.util.ArrayList<>();
    private boolean _alignWithField;
    public CompletionPopupHandler() {}
    /** Adds a provider whose completions the popup offers. */
    public void registerInsightProvider(Object provider) { _providers.add(provider); }
    public void setAlignWithField(boolean align) { _alignWithField = align; }
}
