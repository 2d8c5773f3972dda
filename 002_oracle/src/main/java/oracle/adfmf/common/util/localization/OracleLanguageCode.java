package oracle.adfmf.common.util.localization;

import java.util.Arrays;
import java.util.Optional;

/**
 * Class that implements the ISO 639-1 language code standard as it applies to an ADF
 * Mobile application.
 * The ISO-639-1 standard (<a href="https://en.wikipedia.org/wiki/ISO_639-1">...</a>) is identified in ADF Mobile semantics as the
 * ISO 639 language code.
 *
 */
public enum OracleLanguageCode implements PrimitiveLanguageCodePublisher, Iso6391LanguageCode {

    // An instance of the Iso6391LanguageCodeStandard enum is established for each
    // ISO 639 language code that is used by the MAF framework.
    NORWEGIAN(Iso6391LanguageCodeStandard.NORWEGIAN);

    /**
     * Contains the ISO 639 language code for this OracleLanguageCode enum instance.
     */
    private final Iso6391LanguageCodeStandard _languageCode;

    @Override
    public String getLanguageCodePrimitive() {
        return _languageCode.getLanguageCodePrimitive();
    }

    /**
     * Exact, case-sensitive comparison: "NO" does not match "no". A null candidateValue throws
     * NullPointerException, because String.compareTo dereferences its argument.
     */
    public boolean isEqualPrimitiveLanguageCode(String candidateValue) {
        return getLanguageCodePrimitive().compareTo(candidateValue) == 0;
    }

    /**
     * Returns the first constant whose code matches, or an empty Optional when none does. For
     * example, "nb" yields empty because only NORWEGIAN is declared here.
     */
    public static Optional<OracleLanguageCode> toOracleLanguageCodeOptional(String primitiveLangCode) {
        return
            Arrays.stream(values()).
                filter(
                    enumEntry -> enumEntry.isEqualPrimitiveLanguageCode(primitiveLangCode)
                ).
                findFirst();
    }

    /**
     * Declares the OracleLanguageCode enumeration instance.
     * @param languageCode The associated Iso6391LanguageCodeStandard instance that holds the Iso6391LanguageCodeStandard language
     * code.
     */
    OracleLanguageCode(Iso6391LanguageCodeStandard languageCode) {
        _languageCode = languageCode;
    }
}
