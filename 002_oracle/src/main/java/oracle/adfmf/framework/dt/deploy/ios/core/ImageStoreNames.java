/*
 * Names the keys under which iOS app icon, spotlight and settings images are stored, grouped by
 * image kind. Each constant's storage name is the same text as its own constant name.
 */
package oracle.adfmf.framework.dt.deploy.ios.core;

import oracle.adfmf.framework.dt.deploy.editor.options.ImageStoreName;

public enum ImageStoreNames implements ImageStoreName {
    IPHONE_RETINA_7_APP_IMAGE("IPHONE_RETINA_7_APP_IMAGE"),
    IPAD_NON_RETINA_7_APP_IMAGE("IPAD_NON_RETINA_7_APP_IMAGE"),
    IPAD_RETINA_7_APP_IMAGE("IPAD_RETINA_7_APP_IMAGE"),
    IPAD_PRO_RETINA_APP_IMAGE("IPAD_PRO_RETINA_APP_IMAGE"),
    IPHONE_6_PLUS_APP_IMAGE("IPHONE_6_PLUS_APP_IMAGE"),
    
    IPHONE_RETINA_6_SPOTLIGHT("IPHONE_RETINA_6_SPOTLIGHT"),
    IPHONE_RETINA_7_SPOTLIGHT("IPHONE_RETINA_7_SPOTLIGHT"),
    IPHONE_6_PLUS_SPOTLIGHT("IPHONE_6_PLUS_SPOTLIGHT"),
    IPAD_NON_RETINA_7_SPOTLIGHT("IPAD_NON_RETINA_7_SPOTLIGHT"),
    IPAD_RETINA_7_SPOTLIGHT("IPAD_RETINA_7_SPOTLIGHT"),
    
    
    IPHONE_RETINA_7_SETTINGS("IPHONE_RETINA_7_SETTINGS"),
    IPHONE_6_PLUS_SETTINGS("IPHONE_6_PLUS_SETTINGS"),
    IPAD_NON_RETINA_7_SETTINGS("IPAD_NON_RETINA_7_SETTINGS"),
    IPAD_RETINA_7_SETTINGS("IPAD_RETINA_7_SETTINGS");



    private final String _storageName;    

    @Override
    public String getStorageName() {
      return _storageName;
    }

    /**
     * The argument is kept unchanged as the storage name, so renaming a constant does not change
     * its stored key, but editing its string does.
     */
    private ImageStoreNames(String osVersion) {
        this._storageName = osVersion;
    }

}
