// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.utils.WSMPolicyUtil, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.adapter.webservice.utils;

public class WSMPolicyUtil {
    public WSMPolicyUtil() {}
}
