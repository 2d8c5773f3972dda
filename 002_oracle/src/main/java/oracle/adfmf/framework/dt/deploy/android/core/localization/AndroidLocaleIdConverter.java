/*
 * Converts Oracle locale ids into the locale qualifiers Android resources expect.
 * toAndroidLocaleId first asks the private lookup whether the id's primitive string parses to an
 * Oracle language code that has an entry in the static override map; if so, the mapped Android
 * code's primitive string is returned. Otherwise the id string is rewritten by replacing
 * underscores with "-r". The map is filled once in the static block and only read afterwards.
 */
package oracle.adfmf.framework.dt.deploy.android.core.localization;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import oracle.adfmf.common.util.localization.OracleLanguageCode;
import oracle.adfmf.common.util.localization.OracleLocaleId;

/**
 * Methods for converting {@link oracle.adfmf.common.util.localization.OracleLocaleId Oracle Locale Id}(s)
 * to valid Android Locale Id(s).
 */
public class AndroidLocaleIdConverter {

    public String toAndroidLocaleId(OracleLocaleId oracleLocaleId){

        final Optional<AndroidLanguageCode> optConvertedAndroidLanguageCode = _maybeConvertOracleLanguageCodeToAndroidLanguageCode(oracleLocaleId);
        if(optConvertedAndroidLanguageCode.isPresent()){
            final AndroidLanguageCode languageCode = optConvertedAndroidLanguageCode.get();
            return languageCode.getLanguageCodePrimitive();
        }

        // Algorithm for dealing with Language + Country Code Locale Ids:
        // the country code is prefixed with "-r" instead of "_".
        String ANDROID_COUNTRY_CODE_PREFIX = "-r";
        // Example: "fr_CA" becomes "fr-rCA"; String.replace changes every underscore, and an id
        // without one is returned unchanged.
        String androidLocale = oracleLocaleId.getPrimitiveLocaleIdValue().replace("_", ANDROID_COUNTRY_CODE_PREFIX);
        return  androidLocale;


    }

    private Optional<AndroidLanguageCode> _maybeConvertOracleLanguageCodeToAndroidLanguageCode(final OracleLocaleId oracleLocaleId){

        // The full primitive id string is parsed; an empty result sends the caller to the
        // underscore rewrite.
        final Optional<OracleLanguageCode> optOracleLangCode = OracleLanguageCode.toOracleLanguageCodeOptional(oracleLocaleId.getPrimitiveLocaleIdValue());
        if(optOracleLangCode.isPresent()){
            final OracleLanguageCode oracleLangCode = optOracleLangCode.get();
            // A recognised Oracle language code without a map entry also yields empty, so it falls
            // through to the rewrite as well.
            if(_oracleToAndroidLanguageCodeMap.containsKey(oracleLangCode)){
                final AndroidLanguageCode androidLanguageCode = _oracleToAndroidLanguageCodeMap.get(oracleLangCode);
                assert (null != androidLanguageCode);
                return Optional.of(androidLanguageCode);
            }
            return Optional.empty();
        }
        else{
            return Optional.empty();
        }
    }

    /**
     * Holds one entry, mapping the Oracle Norwegian code to the Android Bokmal code.
     */
    private static final Map<OracleLanguageCode, AndroidLanguageCode> _oracleToAndroidLanguageCodeMap;

    static {
        _oracleToAndroidLanguageCodeMap = new HashMap<>();
        _oracleToAndroidLanguageCodeMap.put(OracleLanguageCode.NORWEGIAN, AndroidLanguageCode.NORWEGIAN_BOKMAL);
    }
}
