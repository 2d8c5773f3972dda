package oracle.adfmf.common;

/**
 * OracleLocale is a class that provides utilities for validation of 
 * an Oracle Locale ID string. An Oracle Locale ID is either a 2-character
 * language code, or a 2-character language code and a 2-character territory
 * code separated by an underscore character. 
 * 
 * The separator of the token elements that comprise an Oracle Locale ID string
 * is described by OracleLocale#ORACLE_LOCALE_TOKEN_SEPARATOR.
 */
public class OracleLocale
{  
    /**
     * This value is also built into the regex below, so changing it changes what counts as valid.
     */
    public final static String ORACLE_LOCALE_TOKEN_SEPARATOR = "_";
    /*
     * A legal Oracle locale ID is a 2-letter (lower-case) language code,
     * or a language code and an uppercase territory, using the value
     * of ORACLE_LOCALE_TOKEN_SEPARATOR as the separator delimiting each token.
     */
    private static final String _ORACLE_LOCALE_REGEX =
        "^([a-z]{2}|([a-z]{2}"+ORACLE_LOCALE_TOKEN_SEPARATOR+"[A-Z]{2}))$";
        
    /**
     * Return a boolean representation to state whether the string passed is a legal
     * Oracle Locale ID string.
     * 
     * @param oracleLocaleId
     * @return
     */
    public static boolean isValidOracleLocaleId(final String oracleLocaleId) 
    {          
        // Examples: "en" and "en_US" pass, while "EN", "en_us" and "en-US" fail. A null argument
        // throws NullPointerException.
        return oracleLocaleId.matches(_ORACLE_LOCALE_REGEX);
    }

}
