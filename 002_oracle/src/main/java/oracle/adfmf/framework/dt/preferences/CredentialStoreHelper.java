/*
 * Reads, writes and deletes password credentials in a JPS credential store that is described by a
 * jps-config.xml file. Construction records the config URL, writes a minimal config file if none
 * exists, and then loads the store from it, so every instance is ready to use as soon as
 * getInstance returns. Each public credential method wraps one store operation in a small
 * PrivilegedExceptionAction and runs it through AccessController.doPrivileged. The actions reach
 * the shared _credStore through the enclosing instance, and save and delete persist their change
 * at once.
 */
package oracle.adfmf.framework.dt.preferences;

import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.jps.JpsConfigUtils;
import oracle.security.jps.JpsException;
import oracle.security.jps.internal.credstore.ssp.SspCredentialStoreProvider;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialExpiredException;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

public class CredentialStoreHelper {

    /**
     * Get a new instance of the CredentialStoreHelper backed by the local credential store.
     * @throws JpsException
     */
    public static CredentialStoreHelper getInstance() throws JpsException {
        // Uses jps-config.xml in the oracle.maf system directory of the IDE; the file and its
        // directory are created on first use.
        return new CredentialStoreHelper(_getDefaultJpsConfigUrl());
    }

    /**
     * Get a new instance of the CredentialStoreHelper backed by the credential store
     * specified by the url.
     * @param jpsConfigUrl
     * @throws JpsException
     */
    public static CredentialStoreHelper getInstance(URL jpsConfigUrl) throws JpsException {
        return new CredentialStoreHelper(jpsConfigUrl);
    }

    /**
     * The credential is saved under the name it was created with from keyName, replacing any
     * existing entry in mapName; checked exceptions from the store come out wrapped in
     * PrivilegedActionException.
     */
    public void setCredential(String mapName, String keyName, char[] password)
        throws JpsException, PrivilegedActionException {

        // Create the credential;
        PasswordCredential credential = EncryptionUtils.createCredential(keyName, password);

        // Save it in the credential store.
        SaveCredentialAction sca = new SaveCredentialAction(mapName, credential);
        AccessController.doPrivileged(sca);
    }
    
    /**
     * Returns null when the map has no entry for keyName, so callers must handle an absent
     * credential.
     */
    public PasswordCredential getCredential(String mapName, String keyName)
        throws PrivilegedActionException {
        ReadCredentialAction fca = new ReadCredentialAction(mapName, keyName);
        return AccessController.doPrivileged(fca);
    }
    
    /**
     * Deleting a credential that is absent does nothing and does not persist the store.
     */
    public void maybeDeleteCredential(String mapName, String keyName)
        throws PrivilegedActionException {
        DeleteCredentialAction dca = new DeleteCredentialAction(mapName, keyName);
        AccessController.doPrivileged(dca);
    }
    
    /**
     * Loads the store only once per instance; the constructor calls it after the config file is
     * sure to exist, because the store is read from _jpsConfigUrl.
     */
    private synchronized void _initCredentialStore() throws JpsException {
        if (null == _credStore) {
            _credStore = JpsConfigUtils.getCredentialStore(_jpsConfigUrl);
        }
    }
    
    private static URL _getDefaultJpsConfigUrl() {
        // The JPS configuration is kept in the oracle.maf system directory.

        final String JPS_CONFIG_XML_FILE_NAME = "jps-config.xml";

        // Get the oracle.maf system directory URL.
        final URL adfmfRootUrl = _getAdfMobileSystemDirectoryUrl();

        // Return the URL pointing to the jps-config file.
        return FileUtils.newFileUrl(adfmfRootUrl, JPS_CONFIG_XML_FILE_NAME);
    }

    private static URL _getAdfMobileSystemDirectoryUrl() {
        final ExtensionRegistry reg = ExtensionRegistry.getExtensionRegistry();
        return reg.getSystemDirectory("oracle.maf");
    }
    
    /**
     * The parent directory is created first so that the config file can be written into it; an
     * existing config file is left untouched and is never regenerated.
     */
    private void _maybeCreateJpsConfigXml() {
        final URL jpsConfigDir = URLFileSystem.getParent(_jpsConfigUrl);
        
        if (!URLFileSystem.exists(jpsConfigDir)) {
            FileUtils.createDirectory(jpsConfigDir);
        }

        if (!URLFileSystem.exists(_jpsConfigUrl)) {
            _createJpsConfigXml();
        }
    }
    
    /**
     * The instance is created from the provider, so the provider comes first; the instance then
     * gets its location property and is attached to the MobilePreferences context before the whole
     * config is written to _jpsConfigUrl.
     */
    private void _createJpsConfigXml() {
        final String MOBILE_PREFERENCE_CONTEXT_NAME = "MobilePreferences";

        // Create the JpsConfig.
        final JpsConfig config = JpsConfigUtils.createJpsConfig();

        // Configure the credential store provider.
        final ServiceProviderType spt = _addServiceProviderType(config);
        final ServiceInstanceType sit = _addServiceInstanceType(config, spt);
        _updatePropertiesWithJpsLocation(sit);

        // Configure the JPS context.
        final JpsContextType jct = JpsConfigUtils.addJpsContext(config, MOBILE_PREFERENCE_CONTEXT_NAME, true);
        JpsConfigUtils.addServiceInstanceToJpsContext(jct, sit);
        
        // Write the jps-config file to the path specified.
        JpsConfigUtils.writeJpsConfigToFile(config, _jpsConfigUrl);
    }
    
    /**
     * Registers the SSP credential store provider class under the name credstore.provider for the
     * credential store service type.
     */
    private ServiceProviderType _addServiceProviderType(JpsConfig config) {
        final String JPS_CRED_PROVIDER_NAME = "credstore.provider";
        return JpsConfigUtils.addServiceProvider(config,
                                                 JPS_CRED_PROVIDER_NAME,
                                                 SspCredentialStoreProvider.class.getName(),
                                                 ServiceType.CREDENTIAL_STORE,
                                                 "");        
    }
    
    private ServiceInstanceType _addServiceInstanceType(JpsConfig config,
                                                        ServiceProviderType provider) {
        final String JPS_CRED_INSTANCE_NAME = "credstore";
        return JpsConfigUtils.addServiceInstance(config, JPS_CRED_INSTANCE_NAME, provider);
    }
    
    /**
     * Adds a location property with the value ./ to the credstore service instance before it is
     * attached to the context.
     */
    private void _updatePropertiesWithJpsLocation(ServiceInstanceType serviceInstance) {
        final String JPS_LOCATION = "location";
        final String JPS_CRED_LOCATION = "./";
        PropertyType pt = new PropertyType();
        pt.setName(JPS_LOCATION);
        pt.setValue(JPS_CRED_LOCATION);
        serviceInstance.getProperty().add(pt);
    }
    
    /**
     * Order matters: the config file must exist before _initCredentialStore reads it.
     */
    private CredentialStoreHelper(URL jpsConfigUrl) throws JpsException {
        this._jpsConfigUrl = jpsConfigUrl;
        _maybeCreateJpsConfigXml();
        _initCredentialStore();
    }
    
    private final class SaveCredentialAction implements PrivilegedExceptionAction<Object> {
    
        private final String _mapName;

        private PasswordCredential _credential;

        public SaveCredentialAction( String mapName, PasswordCredential credential ) {
            this._mapName = mapName;
            this._credential = credential;
        }

        /**
         * resetCredential stores the entry and persist then commits it; the returned object has no
         * meaning beyond meeting the action interface.
         */
        public Object run() throws CredentialInvalidException, CredStoreException {
            CredentialStoreHelper.this._credStore.resetCredential(_mapName,
                                                                   _credential.getName(),
                                                                   _credential);
            CredentialStoreHelper.this._credStore.persist();

            return new Object();
        }
    }
    
    private final class DeleteCredentialAction implements PrivilegedExceptionAction<Object> {
    
        private final String _mapName;

        private String _keyName;

        public DeleteCredentialAction( String mapName, String keyName) {
            this._mapName = mapName;
            this._keyName = keyName;
        }

        /**
         * Presence is checked first, so a missing credential leads to no delete call and no
         * persist.
         */
        public Object run() throws CredentialInvalidException, CredStoreException {
            if (CredentialStoreHelper.this._credStore.containsCredential(_mapName,
                                                                   _keyName)) {
                CredentialStoreHelper.this._credStore.deleteCredential(_mapName,
                                                                       _keyName);
                CredentialStoreHelper.this._credStore.persist();
            }

            return new Object();
        }
    }

    private final class ReadCredentialAction implements PrivilegedExceptionAction<PasswordCredential> {
    
        private final String _mapName;

        private final String _keyName;

        public ReadCredentialAction( String mapName, String keyName) {
            this._mapName = mapName;
            this._keyName = keyName;
        }

        /**
         * Returns the stored object cast to PasswordCredential, or null when the key is missing or
         * the store yields null.
         */
        public PasswordCredential run() throws CredentialExpiredException, CredStoreException {
            if (CredentialStoreHelper.this._credStore.containsCredential(_mapName,
                                                                   _keyName)) {
                final Object credObj =
                    CredentialStoreHelper.this._credStore.getCredential(_mapName,
                                                                        _keyName);
                if (null != credObj) {
                    assert (credObj instanceof PasswordCredential) ;

                    return (PasswordCredential)credObj;
                }
            }

            return null;
        }
    }

    /**
     * Location of the config file; it is fixed at construction and used both to create the file
     * and to load the store.
     */
    private final URL _jpsConfigUrl;
    /**
     * Set once by _initCredentialStore and shared by all three action classes.
     */
    private CredentialStore _credStore;
}
