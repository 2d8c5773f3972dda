package oracle.adfmf.common.util.localization;

/**
 * Enumeration that captures the ISO 639-1 language code standard as it applies to ADF Mobile.
 * ADF Mobile focuses on the ISO-639-1 standard (<a href="https://en.wikipedia.org/wiki/ISO_639-1">...</a>) which is identified in
 * ADF Mobile semantics as just the ISO 639 language code.
 *
 */
public enum Iso6391LanguageCodeStandard implements PrimitiveLanguageCodePublisher, Iso6391LanguageCode {

    /**
     * ISO 639 Norwegian language code.
     */
    NORWEGIAN("no"),

    /**
     * ISO 639 Norwegian (Bokmal Norwegian) language code.
     */
    NORWEGIAN_BOKMAL("nb");

    /**
     * The number of characters in the required two-character language code.
     */
    private static final int _LENGTH_OF_ISO_639_1_LANGUAGE_CODE = 2;

    /**
     * Holds a String that is filled with two lowercase letters that meet the ISO 639 language code standard
     * requirements.
     */
    private final String _languageCode;

    /**
     * Returns the code exactly as given to the constructor, e.g. "nb" for NORWEGIAN_BOKMAL.
     */
    @Override
    public String getLanguageCodePrimitive() {
        return _languageCode;
    }

    /**
     * Declares the Iso6391LanguageCodeStandard enumeration instance.
     * @param languageCode A String instance that holds two lowercase letters that make up the ISO 639 language
     * code.
     */
    Iso6391LanguageCodeStandard(String languageCode) {
        // Only null and length are checked here; letter case and content are not. Throwing from an
        // enum constructor fails class initialization, so one bad constant makes the whole enum
        // unusable.
        if ((null == languageCode) ||
            ((languageCode.length() != _LENGTH_OF_ISO_639_1_LANGUAGE_CODE))) {
            // The language code must be two characters.
            throw new IllegalArgumentException("Must specify a two character ISO 639-1 language code.");
        }

        _languageCode = languageCode;
    }
}
