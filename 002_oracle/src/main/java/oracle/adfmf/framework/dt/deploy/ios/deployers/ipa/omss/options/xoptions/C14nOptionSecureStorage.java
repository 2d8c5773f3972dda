package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the internal option needed to enable Secure Storage.
 */
public final class C14nOptionSecureStorage extends C14nXOptionArgumentsProvider
{
    private static final String _ARGUMENT_SECURE_STORAGE_SETTING = 
        "SECURE_STORAGE"; //NOI18N
    
    private static final String _SECURE_STORAGE_ENABLED = 
        "1"; //NOI18N


    @Override
    public List<String> getOptionArguments( )
    {
        // Each call builds a new list, so a caller may modify the returned list without affecting
        // later calls.
        return _getSecureStorageCommand( );
    }
    
    /**
     * Returns the "-x SECURE_STORAGE=1" command.
     * @return the command line arguments enabling Secure Storage
     */
    private List<String> _getSecureStorageCommand( )
    {
        List<String> argList = new ArrayList<String>( );      
        
        // This yields SECURE_STORAGE=1, which is added after the switch so the list reads -x
        // SECURE_STORAGE=1.
        String secureStorageSettingArgument =  
            String.format( "%s=%s", _ARGUMENT_SECURE_STORAGE_SETTING, _SECURE_STORAGE_ENABLED ); //NOI18N
        argList.add( ARGUMENT_SWITCH_X );
        argList.add( secureStorageSettingArgument );
        
        return argList;
    }
}
