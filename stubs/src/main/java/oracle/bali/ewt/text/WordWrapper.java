// Stand-in for the IDE host: oracle.bali.ewt.text.WordWrapper, a plain placeholder the extension compiles against.
package oracle.bali.ewt.text;

public class WordWrapper {
    public WordWrapper() {}
    public static WordWrapper getTextWrapper() { return new WordWrapper(); }
}
