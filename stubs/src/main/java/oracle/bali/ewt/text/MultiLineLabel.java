// Stand-in for the IDE host: oracle.bali.ewt.text.MultiLineLabel, a plain placeholder the extension compiles against.
package oracle.bali.ewt.text;

public class MultiLineLabel {
    public MultiLineLabel() {}
}
