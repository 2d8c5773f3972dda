/*
 * Holds one locale id string for subclasses. The constructor stores it unchecked, null included.
 */
package oracle.adfmf.common.util.localization;

public abstract class LocaleId {

    private final String _primitiveLocaleId;

    public LocaleId(String primitiveLocaleId) {
        _primitiveLocaleId = primitiveLocaleId;
    }

    public String getPrimitiveLocaleIdValue() {
        return _primitiveLocaleId;
    }
}
