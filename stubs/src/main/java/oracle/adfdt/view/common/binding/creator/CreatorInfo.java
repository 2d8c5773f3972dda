// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.CreatorInfo, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class CreatorInfo {
    public CreatorInfo() {}
    public String getPropertyValue(String a0) { return null; }
}
