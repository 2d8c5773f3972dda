// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.v2.CreatorParams, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator.v2;

public class CreatorParams {
    public CreatorParams() {}
}
