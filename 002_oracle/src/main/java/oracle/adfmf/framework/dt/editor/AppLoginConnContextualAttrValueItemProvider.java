/*
 * Limits connection choices to login connections: the supported type set holds only the
 * LoginConnection class name. Values are also constrained to the listed ids, whereas the base
 * class allows other values.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.HashSet;
import java.util.Set;

import oracle.adf.model.connection.adfmf.LoginConnection;

public class AppLoginConnContextualAttrValueItemProvider extends ConnectionContextualAttrValueItemProvider {
    
    @Override
    protected Set<String> getSupportedConnType() {
        Set<String> loginClassName = new HashSet<String>();
        loginClassName.add(_ADFMF_LOGIN_CONNECTION_CLASS.getName());
        return loginClassName;
    }
    
    @Override
    public boolean isConstrainedToEnumeration() {
        return true;
    }

    private static final Class<LoginConnection> _ADFMF_LOGIN_CONNECTION_CLASS = LoginConnection.class;
}
