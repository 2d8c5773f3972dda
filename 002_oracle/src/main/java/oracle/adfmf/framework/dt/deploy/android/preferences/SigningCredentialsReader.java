/*
 * Gives the deployment code one way to get a keystore URL, a key alias, and the keystore and key
 * credentials, whether signing is for debug or release.
 */
package oracle.adfmf.framework.dt.deploy.android.preferences;

import java.net.URL;

import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

public interface SigningCredentialsReader {

    public PasswordCredential getSigningKeystoreCredential() throws DeployException;
    
    public PasswordCredential getSigningKeyCredential() throws DeployException;
    
    public URL getKeystoreUrl();

    public String getKeyAlias();
    
}
