/*
 * Exposes a language code as its raw string, such as "no".
 */
package oracle.adfmf.common.util.localization;

public interface PrimitiveLanguageCodePublisher {

    public String getLanguageCodePrimitive();

}
