package oracle.adfmf.amx.skins;

import oracle.javatools.util.ModelUtil;

/**
 * Defines information about an Amx skin family (set of skins) which is available for use in
 * an application.
 */
public class AmxSupportedSkinFamily
{
    /**
     * Creates an immutable description of one skin version.
     */
    public static AmxSupportedSkinFamily newInstance(String family, 
                                                     String version, 
                                                     String cssFileName, 
                                                     boolean isDefaultVersion)
    {
        return new AmxSupportedSkinFamily(family, version, cssFileName, isDefaultVersion);
    }
    
    /**
     * @return the relative path of the CSS file.
     */
    public String getCssFileRelativePath()
    {
        return _cssRelativePath;
    }
    
    /**
     * @return the name of the version for the skin
     */
    public String getVersion()
    {
        return _version;
    }
    
    /**
     * @return whether the version is the default version of the skin
     */
    public boolean isDefaultVersion()
    {
        return _isDefaultVersion;
    }
    
    public String getCssFileName()
    {
        return _cssFileName;
    }
    
    public String getFamily()
    {
        return _family;
    }
    
    private AmxSupportedSkinFamily(String family, String version, 
                                   String cssFileName, boolean isDefaultVersion)
    {
        // When cssFileName has no length according to ModelUtil.hasLength, the relative path
        // becomes "". getCssFileName still returns the argument exactly as passed.
        if(ModelUtil.hasLength(cssFileName))
            _cssRelativePath = cssFileName;
        else
            _cssRelativePath = "";
        
        _family = family;
        _version = version;
        _cssFileName = cssFileName;
        _isDefaultVersion = isDefaultVersion;
    }

    /**
     * All fields are final and set only in the constructor, so an instance never changes after
     * creation.
     */
    private final String _family;
    private final String _version;
    private final String _cssRelativePath;
    private final String _cssFileName;
    private final boolean _isDefaultVersion;
}
