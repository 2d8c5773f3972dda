// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.v2.CreatorResult, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator.v2;

public class CreatorResult {
    public CreatorResult() {}
    public org.w3c.dom.DocumentFragment getFragment() { return null; }
}
