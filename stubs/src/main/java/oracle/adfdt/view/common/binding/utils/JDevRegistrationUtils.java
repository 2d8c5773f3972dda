// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class JDevRegistrationUtils {
    public JDevRegistrationUtils() {}
    /** Registers the design-time context of a page with its creator filter and post-insertion tasks. */
    public static void registerADFEnvironment(oracle.adfdt.jdev.JDevDesignTimeContext dtContext, oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter filter, oracle.adfdt.view.common.binding.datatransfer.PostInsertionTaskFactory factory) {}
}
