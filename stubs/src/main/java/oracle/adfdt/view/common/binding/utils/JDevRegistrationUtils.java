// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils, keeps the design-time context a page registers, which the host's data control drops work in.
package oracle.adfdt.view.common.binding.utils;

public class JDevRegistrationUtils {
    public JDevRegistrationUtils() {}
    private static final java.util.Map<oracle.bali.xml.model.XmlContext, oracle.adfdt.jdev.JDevDesignTimeContext> REGISTERED = new java.util.WeakHashMap<>();
    /** Registers the design-time context of a page with its creator filter and post-insertion tasks. */
    public static synchronized void registerADFEnvironment(oracle.adfdt.jdev.JDevDesignTimeContext dtContext, oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter filter, oracle.adfdt.view.common.binding.datatransfer.PostInsertionTaskFactory factory) {
        if (dtContext != null) REGISTERED.put(dtContext.getXmlContext(), dtContext);
    }
    /** The design-time context registered for a page's XML context, or null. */
    public static synchronized oracle.adfdt.jdev.JDevDesignTimeContext getDesignTimeContext(oracle.bali.xml.model.XmlContext context) { return REGISTERED.get(context); }
}
