/*
 * Holds sync-config XML string constants: the namespace, the schema resource path, and the root
 * element name, which is taken from SyncConfigElementName.SETTINGS.
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum SyncConfigConstants {

    SYNC_CONFIG_XML_NAMESPACE("http://xmlns.oracle.com/sync/config"),
    /**
     * Resolves to "Settings" through SETTINGS, so renaming that element changes the root name here
     * as well.
     */
    SYNC_CONFIG_ROOT_ELEM(SyncConfigElementName.SETTINGS.getElementName()),
    SYNC_CONFIG_XML_SCHEMA_FILENAME("oracle/adfmf/framework/dt/editor/config/sync-config.xsd")
    ;

    private final String _value;

    public String getValue() {
        return _value;
    }

    private SyncConfigConstants(String value) {
        _value = value;
    }
};
