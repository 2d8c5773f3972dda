package oracle.adfmf.common.util;

import java.util.ResourceBundle;

/**
 * Class to encapsulate getting string values from a property bundle
 */
public class TextResourceUtils {

    /**
     * 
     * @param textResourceBundle the property bundle where the key/value pairs are
     */
    public TextResourceUtils(ResourceBundle textResourceBundle) {
        super();
        // A null bundle is rejected here, so every later lookup has a bundle to query.
        if (null == textResourceBundle) {
            throw new IllegalArgumentException();
        }
        _textResourceBundle = textResourceBundle;
    }
    
    /**
     * Gets the string value associated with key.
     * @param key The key
     * @return The string value associated with key
     */
    public String getText(final String key) {
        return _getLocalFormattedMsg(_textResourceBundle,key);
    }

    /**
     * Any lookup failure, such as a missing key, a null key or a non-string value, is rethrown as
     * RuntimeException with a localized message that names the key.
     */
    private String _getLocalFormattedMsg(ResourceBundle resource, String key) {
        try {
            String sResponse = resource.getString(key);
            return sResponse;
            
        } catch (Exception e) {
            String msg = MobileResourceUtils.getText("ERR_FAILED_TO_GET_STR_FOR_KEY",key);
            throw new RuntimeException(msg, e);
        } 
        
    }    

    private final ResourceBundle _textResourceBundle;
}
