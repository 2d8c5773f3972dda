// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnectionConfig, a login connection's settings; read from its <Contents> element (credentials/@authServerType, authenticationMode/@value), the rest plain.
package oracle.adf.model.connection.adfmf;

public class LoginConnectionConfig {
    public LoginConnectionConfig() {}
    private org.w3c.dom.Element _contents;
    /** The connection's Contents element, which the getters below read. */
    public void setContents(org.w3c.dom.Element a0) { _contents = a0; }
    /** credentials/@authServerType of the contents (0 when absent). */
    public int getAuthServerType() {
        String t = _contentsAttribute("credentials", "authServerType");
        try { return t == null ? 0 : Integer.parseInt(t.trim()); } catch (NumberFormatException e) { return 0; }
    }
    /** authenticationMode/@value of the contents (null when absent). */
    public java.lang.String getAuthenticationMode() { return _contentsAttribute("authenticationMode", "value"); }
    private String _contentsAttribute(String element, String attribute) {
        if (_contents == null) return null;
        org.w3c.dom.NodeList l = _contents.getElementsByTagNameNS("*", element);
        if (l.getLength() == 0) l = _contents.getElementsByTagName(element);
        return l.getLength() == 0 || !((org.w3c.dom.Element) l.item(0)).hasAttribute(attribute) ? null : ((org.w3c.dom.Element) l.item(0)).getAttribute(attribute);
    }
    public java.lang.String getRealm() { return null; }
    public java.lang.String getAccessControlUrl() { return null; }
    public java.util.List<java.lang.String> getRoles() { return null; }
    public java.util.List<java.lang.String> getPrivileges() { return null; }
    public void setRealm(java.lang.String a0) {  }
    public void setAccessControlUrl(java.lang.String a0) {  }
    public void setRoles(java.util.List<java.lang.String> a0) {  }
    public void setPrivileges(java.util.List<java.lang.String> a0) {  }
    public java.lang.String getConnectionId() { return null; }
    public void setConnectionId(java.lang.String a0) {  }
    public void setAuthServerType(int a0) {  }
    public java.lang.String getIdleTimeout() { return null; }
    public java.lang.String getSessionTimeout() { return null; }
    public java.lang.String getMaxLoginAttempts() { return null; }
    public void setCredKey(java.lang.String a0) {  }
    public void setAuthenticationMode(java.lang.String a0) {  }
    public void setMaxLoginAttempts(java.lang.Integer a0) {  }
    public void setIdleTimeout(java.lang.Integer a0) {  }
    public void setSessionTimeout(java.lang.Integer a0) {  }
    public java.lang.String getLoginUrl() { return null; }
    public java.lang.String getLogoutUrl() { return null; }
    public void setLoginUrl(java.lang.String a0) {  }
    public void setLogoutUrl(java.lang.String a0) {  }
    public java.lang.String getOAuthAuthorizationGrant() { return null; }
    public java.lang.String getOAuthClientId() { return null; }
    public char[] getOAuthClientSecret() { return null; }
    public java.lang.String getOAuthAuthorizationEndpoint() { return null; }
    public java.lang.String getOAuthTokenEndpoint() { return null; }
    public java.lang.String getOAuthRedirectEndpoint() { return null; }
    public boolean isEmbeddedBrowserMode() { return false; }
    public java.util.List<java.lang.String> getOAuthScopes() { return null; }
    public void setOAuthAuthorizationGrant(java.lang.String a0) {  }
    public void setOAuthClientId(java.lang.String a0) {  }
    public void setOAuthClientSecret(char[] a0, boolean a1) {  }
    public void setOAuthAuthorizationEndpoint(java.lang.String a0) {  }
    public void setOAuthTokenEndpoint(java.lang.String a0) {  }
    public void setOAuthRedirectEndpoint(java.lang.String a0) {  }
    public void setEmbeddedBrowserMode(boolean a0) {  }
    public void setOAuthScopes(java.util.List<java.lang.String> a0) {  }
    public java.lang.String getLoginSuccessUrl() { return null; }
    public java.lang.String getLoginFailureUrl() { return null; }
    public boolean getParseTokenRelayResponse() { return false; }
    public void setLoginSuccessUrl(java.lang.String a0) {  }
    public void setLoginFailureUrl(java.lang.String a0) {  }
    public void setParseTokenRelayResponse(boolean a0) {  }
    public boolean getEnableLocationUpdate() { return false; }
    public java.lang.String getOAMMSUrl() { return null; }
    public java.lang.String getOAMMSServiceDomain() { return null; }
    public java.lang.String getOAMMSProfileId() { return null; }
    public void setEnableLocationUpdate(boolean a0) {  }
    public void setOAMMSUrl(java.lang.String a0) {  }
    public void setOAMMSServiceDomain(java.lang.String a0) {  }
    public void setOAMMSProfileId(java.lang.String a0) {  }
    public boolean isOptionToRememberUserNameEnabled() { return false; }
    public boolean isOptionToRememberPasswordEnabled() { return false; }
    public boolean isOptionToRememberUserLoggedInEnabled() { return false; }
    public boolean rememberUserNameDefault() { return false; }
    public boolean rememberPasswordDefault() { return false; }
    public boolean rememberUserLoggedInDefault() { return false; }
    public void setOptionToRememberUserNameEnabled(boolean a0) {  }
    public void setOptionToRememberPasswordEnabled(boolean a0) {  }
    public void setOptionToRememberUserLoggedInEnabled(boolean a0) {  }
    public void setRememberUserNameDefault(boolean a0) {  }
    public void setRememberPasswordDefault(boolean a0) {  }
    public void setRememberUserLoggedInDefault(boolean a0) {  }
    public boolean isMultiTenantAware() { return false; }
    public java.lang.Object getMultiTenantScheme() { return null; }
    public java.lang.String getMultiTenantSchemeHeaderName() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getCustomAuthHeaders() { return null; }
    public void setIsMultiTenantAware(boolean a0) {  }
    public void setMultiTenantScheme(java.lang.String a0) {  }
    public void setMultiTenantSchemeHeaderName(java.lang.String a0) {  }
    public void setCustomAuthHeaders(java.util.Map<java.lang.String,java.lang.String> a0) {  }
    public java.lang.String getSTSEndpointUrl() { return null; }
    public java.lang.String getSTSModule() { return null; }
    public java.lang.String getSTSAppliesTo() { return null; }
    public java.lang.String getSTSLifetime() { return null; }
    public void setSTSEndpointUrl(java.lang.String a0) {  }
    public void setSTSModule(java.lang.String a0) {  }
    public void setSTSAppliesTo(java.lang.String a0) {  }
    public void setSTSLifetime(java.lang.Integer a0) {  }
    public boolean includeBasicAuthHeader() { return false; }
}
