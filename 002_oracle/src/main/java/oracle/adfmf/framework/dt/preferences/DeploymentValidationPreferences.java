/*
 * Stores a single deployment-validation flag in a HashStructure found or created under DATA_KEY in
 * IDE property storage. Reads go through _getHashOrCmdlineValue, which lets a command-line setting
 * override the stored value, while writes always go to the hash.
 */
package oracle.adfmf.framework.dt.preferences;

import oracle.adfmf.framework.dt.deploy.common.util.CommandLineParameterReader;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Hash store interface for access to deployment validation preferences.
 */
public class DeploymentValidationPreferences extends HashStructureAdapter {

    // ----------------------------------------------------------------------------
    // Constants
    // ----------------------------------------------------------------------------

    private static final String VALIDATE_DURING_DEPLOYMENT = "validateDuringDeployment";
    private static final String DATA_KEY = "oracle.adfmf.framework.dt.preferences.DeploymentValidationPreferences";

    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    
    public static DeploymentValidationPreferences getInstance(PropertyStorage storage) {
        return new DeploymentValidationPreferences(findOrCreate(storage, DATA_KEY));
    }
    
    // ----------------------------------------------------------------------------
    // Public Methods
    // ----------------------------------------------------------------------------

    public boolean getDoValidation() {
        // May return the command-line value even right after setDeploymentValidation has stored a
        // different one.
        return _getHashOrCmdlineValue(VALIDATE_DURING_DEPLOYMENT);
    }

    /**
     * Only the hash is updated; a command-line setting still wins on the next read.
     */
    public void setDeploymentValidation(boolean useValidation) {
        _hash.putBoolean(VALIDATE_DURING_DEPLOYMENT, useValidation);
    }

    // ---------------------------------------------------------------------------- 
    // Private Methods
    // ----------------------------------------------------------------------------

    private boolean _getHashOrCmdlineValue(String keyName) {
        
        // Both command-line values are read on every call, and the stored value is used only when
        // validation was not set on the command line; for example, set=false lets the hash decide,
        // while set=true with value false gives false.
        boolean cmdLineValueSet = CommandLineParameterReader.isDeploymentValidationSetOnCommandLine();
        
        boolean cmdLineValue = CommandLineParameterReader.validateFilesBeforeDeployment();

        return (cmdLineValueSet ? cmdLineValue : _hash.getBoolean(keyName));
    }
    
    private DeploymentValidationPreferences(HashStructure hashStructure) {
        super(hashStructure);
    }
}
