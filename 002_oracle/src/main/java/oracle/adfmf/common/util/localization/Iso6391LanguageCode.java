/*
 * Empty marker type implemented by the ISO 639-1 and Oracle language-code enums.
 */
package oracle.adfmf.common.util.localization;

public interface Iso6391LanguageCode {
}
