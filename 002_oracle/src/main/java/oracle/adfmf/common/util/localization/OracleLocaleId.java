/*
 * Builds locale ids from an OracleLanguageCode, whose two-letter code becomes the id, or from a
 * raw string checked only by an assert against OracleLocale.isValidOracleLocaleId.
 */
package oracle.adfmf.common.util.localization;

import oracle.adfmf.common.OracleLocale;

public class OracleLocaleId
    extends LocaleId {

    /**
     * With assertions disabled, any string, null included, is stored as given.
     */
    public static OracleLocaleId getInstanceFromPrimitiveValue(String primitiveOracleLocaleId) {
        // Make sure the passed in language code meets the required format.
        assert (OracleLocale.isValidOracleLocaleId(primitiveOracleLocaleId));

        OracleLocaleId oracleLocaleId = new OracleLocaleId(primitiveOracleLocaleId);
        return oracleLocaleId;
    }

    /**
     * For example, OracleLanguageCode.NORWEGIAN yields the id "no".
     */
    public static OracleLocaleId getInstance(OracleLanguageCode oracleLanguageCode) {
        OracleLocaleId oracleLocaleId = new OracleLocaleId(oracleLanguageCode);
        return oracleLocaleId;
    }

    private OracleLocaleId(OracleLanguageCode code) {
        super(code.getLanguageCodePrimitive());
    }

    private OracleLocaleId(String primitiveOracleLocaleId) {
        super(primitiveOracleLocaleId);
    }
}
