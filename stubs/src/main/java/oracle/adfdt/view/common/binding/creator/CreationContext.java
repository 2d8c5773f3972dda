// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.CreationContext, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class CreationContext {
    public CreationContext() {}
}
