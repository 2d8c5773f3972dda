/*
 * Supplies the hash key under which PlatformOptions reads and writes the OmssFlag value.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.editor.options;

public class OmssFlagHashAccessor {

    private static final String _KEY_OMSS_FLAG = "omssFlag";

    public static String getOmssFlagKey() {
        return _KEY_OMSS_FLAG;
    }
}
