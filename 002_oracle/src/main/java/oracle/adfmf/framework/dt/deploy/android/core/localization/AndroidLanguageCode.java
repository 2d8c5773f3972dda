/*
 * Wraps a standard ISO 639-1 language code so that Android's language codes for aapt can be
 * published as a primitive string. Each constant holds one standard code and delegates its
 * primitive string to it, so both interfaces report the same underlying value.
 */
package oracle.adfmf.framework.dt.deploy.android.core.localization;

import oracle.adfmf.common.util.localization.Iso6391LanguageCode;
import oracle.adfmf.common.util.localization.Iso6391LanguageCodeStandard;
import oracle.adfmf.common.util.localization.PrimitiveLanguageCodePublisher;

/**
 * Android Language Codes for use with the Android Resource Manager {@code aapt}.
 */
public enum AndroidLanguageCode
    implements PrimitiveLanguageCodePublisher, Iso6391LanguageCode {

    /**
     * The only constant; its primitive string is whatever the standard Norwegian Bokmal code
     * reports.
     */
    NORWEGIAN_BOKMAL(Iso6391LanguageCodeStandard.NORWEGIAN_BOKMAL);

    @Override
    public String getLanguageCodePrimitive() {
        return _languageCode.getLanguageCodePrimitive();
    }

    public Iso6391LanguageCodeStandard getLanguageCode() {
        return _languageCode;
    }

    private final Iso6391LanguageCodeStandard _languageCode;

    AndroidLanguageCode(Iso6391LanguageCodeStandard languageCode){
        _languageCode = languageCode;
    }

}
