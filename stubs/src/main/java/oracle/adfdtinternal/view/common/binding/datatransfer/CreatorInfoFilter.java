// Stand-in for the IDE host: oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.common.binding.datatransfer;

public interface CreatorInfoFilter {
}
