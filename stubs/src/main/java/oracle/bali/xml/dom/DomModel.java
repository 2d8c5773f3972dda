// Stand-in for the IDE host: oracle.bali.xml.dom.DomModel, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom;

public class DomModel {
    public DomModel() {}
    public static class FragmentParseResult {
        public FragmentParseResult() {}
    }
}
