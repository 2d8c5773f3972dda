// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.v2.CreatorResult, the fragment a widget created.
package oracle.adfdt.view.common.binding.creator.v2;

public class CreatorResult {
    public CreatorResult() {}
    private org.w3c.dom.DocumentFragment _fragment;
    public CreatorResult(org.w3c.dom.DocumentFragment fragment) { _fragment = fragment; }
    public org.w3c.dom.DocumentFragment getFragment() { return _fragment; }
}
