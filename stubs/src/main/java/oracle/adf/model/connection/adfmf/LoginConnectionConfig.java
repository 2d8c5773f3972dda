// Stand-in for the IDE host: oracle.adf.model.connection.adfmf.LoginConnectionConfig, a login connection's settings, kept in its <Contents> element as connections.xml holds it (credentials/@authServerType, authenticationMode/@value, <setting value=".."/>), its OAuth client secret in the credential store.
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
    // The connection's name and credential key are the Reference's name and adfCredentialStoreKey, not part of the Contents.
    private java.lang.String _connectionId, _credKey;
    // The OAuth client secret is in no file of the application: the host's credential store (the one the preference pages'
    // passwords are in) keeps it under the credential key; it is read from there when first asked for and written there
    // with the connection (storeOAuthClientSecret).
    private char[] _clientSecret;
    private boolean _secretRead, _secretSet;
    private static final String SECRET_MAP = "loginConnectionCredentialsMap";
    public java.lang.String getConnectionId() { return _connectionId; }
    public void setConnectionId(java.lang.String a0) { _connectionId = a0; }
    public void setCredKey(java.lang.String a0) { _credKey = a0; }
    /** The adfCredentialStoreKey the connection is written with. */
    public java.lang.String getCredKey() { return _credKey; }
    /** The Contents element the settings are kept in (made when first needed), as it is written into connections.xml. */
    public org.w3c.dom.Element getContents() {
        if (_contents == null) {
            try {
                org.w3c.dom.Document d = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                _contents = d.createElementNS(null, "Contents");
                d.appendChild(_contents);
            } catch (javax.xml.parsers.ParserConfigurationException e) { throw new IllegalStateException(e); }
        }
        return _contents;
    }
    private org.w3c.dom.Element _child(String name, boolean create) {
        if (_contents == null && !create) return null;
        for (org.w3c.dom.Node n = getContents().getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element && name.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) return (org.w3c.dom.Element) n;
        if (!create) return null;
        org.w3c.dom.Element e = getContents().getOwnerDocument().createElementNS(null, name);
        getContents().appendChild(e);
        return e;
    }
    /** A setting kept as <name value="..."/> (removed when null). */
    private void _set(String name, Object value) {
        if (value == null) { org.w3c.dom.Element e = _child(name, false); if (e != null) e.getParentNode().removeChild(e); return; }
        _child(name, true).setAttribute("value", String.valueOf(value));
    }
    private String _get(String name) { org.w3c.dom.Element e = _child(name, false); return e == null || !e.hasAttribute("value") ? null : e.getAttribute("value"); }
    private boolean _getBoolean(String name) { return Boolean.parseBoolean(_get(name)); }
    /** A list kept as <name><value>v</value>...</name>. */
    private void _setList(String name, java.util.List<java.lang.String> values) {
        org.w3c.dom.Element e = _child(name, false);
        if (e != null) e.getParentNode().removeChild(e);
        if (values == null) return;
        e = _child(name, true);
        for (String v : values) e.appendChild(e.getOwnerDocument().createElementNS(null, "value")).setTextContent(v);
    }
    private java.util.List<java.lang.String> _getList(String name) {
        java.util.List<String> l = new java.util.ArrayList<>();
        org.w3c.dom.Element e = _child(name, false);
        if (e != null) for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof org.w3c.dom.Element) l.add(n.getTextContent());
        return l;
    }
    public void setAuthServerType(int a0) { _child("credentials", true).setAttribute("authServerType", Integer.toString(a0)); }
    public void setAuthenticationMode(java.lang.String a0) { _set("authenticationMode", a0); }
    public java.lang.String getRealm() { return _get("realm"); }
    public void setRealm(java.lang.String a0) { _set("realm", a0); }
    public java.lang.String getAccessControlUrl() { return _get("accessControlUrl"); }
    public void setAccessControlUrl(java.lang.String a0) { _set("accessControlUrl", a0); }
    public java.lang.String getLoginUrl() { return _get("loginUrl"); }
    public void setLoginUrl(java.lang.String a0) { _set("loginUrl", a0); }
    public java.lang.String getLogoutUrl() { return _get("logoutUrl"); }
    public void setLogoutUrl(java.lang.String a0) { _set("logoutUrl", a0); }
    public java.lang.String getOAuthAuthorizationGrant() { return _get("OAuthAuthorizationGrant"); }
    public void setOAuthAuthorizationGrant(java.lang.String a0) { _set("OAuthAuthorizationGrant", a0); }
    public java.lang.String getOAuthClientId() { return _get("OAuthClientId"); }
    public void setOAuthClientId(java.lang.String a0) { _set("OAuthClientId", a0); }
    public java.lang.String getOAuthAuthorizationEndpoint() { return _get("OAuthAuthorizationEndpoint"); }
    public void setOAuthAuthorizationEndpoint(java.lang.String a0) { _set("OAuthAuthorizationEndpoint", a0); }
    public java.lang.String getOAuthTokenEndpoint() { return _get("OAuthTokenEndpoint"); }
    public void setOAuthTokenEndpoint(java.lang.String a0) { _set("OAuthTokenEndpoint", a0); }
    public java.lang.String getOAuthRedirectEndpoint() { return _get("OAuthRedirectEndpoint"); }
    public void setOAuthRedirectEndpoint(java.lang.String a0) { _set("OAuthRedirectEndpoint", a0); }
    public java.lang.String getLoginSuccessUrl() { return _get("loginSuccessUrl"); }
    public void setLoginSuccessUrl(java.lang.String a0) { _set("loginSuccessUrl", a0); }
    public java.lang.String getLoginFailureUrl() { return _get("loginFailureUrl"); }
    public void setLoginFailureUrl(java.lang.String a0) { _set("loginFailureUrl", a0); }
    public java.lang.String getOAMMSUrl() { return _get("OAMMSUrl"); }
    public void setOAMMSUrl(java.lang.String a0) { _set("OAMMSUrl", a0); }
    public java.lang.String getOAMMSServiceDomain() { return _get("OAMMSServiceDomain"); }
    public void setOAMMSServiceDomain(java.lang.String a0) { _set("OAMMSServiceDomain", a0); }
    public java.lang.String getOAMMSProfileId() { return _get("OAMMSProfileId"); }
    public void setOAMMSProfileId(java.lang.String a0) { _set("OAMMSProfileId", a0); }
    public java.lang.String getMultiTenantSchemeHeaderName() { return _get("multiTenantSchemeHeaderName"); }
    public void setMultiTenantSchemeHeaderName(java.lang.String a0) { _set("multiTenantSchemeHeaderName", a0); }
    public java.lang.String getSTSEndpointUrl() { return _get("STSEndpointUrl"); }
    public void setSTSEndpointUrl(java.lang.String a0) { _set("STSEndpointUrl", a0); }
    public java.lang.String getSTSModule() { return _get("STSModule"); }
    public void setSTSModule(java.lang.String a0) { _set("STSModule", a0); }
    public java.lang.String getSTSAppliesTo() { return _get("STSAppliesTo"); }
    public void setSTSAppliesTo(java.lang.String a0) { _set("STSAppliesTo", a0); }
    public java.lang.String getMaxLoginAttempts() { return _get("maxLoginAttempts"); }
    public void setMaxLoginAttempts(java.lang.Integer a0) { _set("maxLoginAttempts", a0); }
    public java.lang.String getIdleTimeout() { return _get("idleTimeout"); }
    public void setIdleTimeout(java.lang.Integer a0) { _set("idleTimeout", a0); }
    public java.lang.String getSessionTimeout() { return _get("sessionTimeout"); }
    public void setSessionTimeout(java.lang.Integer a0) { _set("sessionTimeout", a0); }
    public java.lang.String getSTSLifetime() { return _get("STSLifetime"); }
    public void setSTSLifetime(java.lang.Integer a0) { _set("STSLifetime", a0); }
    public java.util.List<java.lang.String> getRoles() { return _getList("roles"); }
    public void setRoles(java.util.List<java.lang.String> a0) { _setList("roles", a0); }
    public java.util.List<java.lang.String> getPrivileges() { return _getList("privileges"); }
    public void setPrivileges(java.util.List<java.lang.String> a0) { _setList("privileges", a0); }
    public java.util.List<java.lang.String> getOAuthScopes() { return _getList("OAuthScopes"); }
    public void setOAuthScopes(java.util.List<java.lang.String> a0) { _setList("OAuthScopes", a0); }
    public boolean isEmbeddedBrowserMode() { return _getBoolean("embeddedBrowserMode"); }
    public void setEmbeddedBrowserMode(boolean a0) { _set("embeddedBrowserMode", a0); }
    public boolean getParseTokenRelayResponse() { return _getBoolean("parseTokenRelayResponse"); }
    public void setParseTokenRelayResponse(boolean a0) { _set("parseTokenRelayResponse", a0); }
    public boolean getEnableLocationUpdate() { return _getBoolean("enableLocationUpdate"); }
    public void setEnableLocationUpdate(boolean a0) { _set("enableLocationUpdate", a0); }
    public boolean isOptionToRememberUserNameEnabled() { return _getBoolean("optionToRememberUserName"); }
    public void setOptionToRememberUserNameEnabled(boolean a0) { _set("optionToRememberUserName", a0); }
    public boolean isOptionToRememberPasswordEnabled() { return _getBoolean("optionToRememberPassword"); }
    public void setOptionToRememberPasswordEnabled(boolean a0) { _set("optionToRememberPassword", a0); }
    public boolean isOptionToRememberUserLoggedInEnabled() { return _getBoolean("optionToRememberUserLoggedIn"); }
    public void setOptionToRememberUserLoggedInEnabled(boolean a0) { _set("optionToRememberUserLoggedIn", a0); }
    public boolean rememberUserNameDefault() { return _getBoolean("rememberUserNameDefault"); }
    public void setRememberUserNameDefault(boolean a0) { _set("rememberUserNameDefault", a0); }
    public boolean rememberPasswordDefault() { return _getBoolean("rememberPasswordDefault"); }
    public void setRememberPasswordDefault(boolean a0) { _set("rememberPasswordDefault", a0); }
    public boolean rememberUserLoggedInDefault() { return _getBoolean("rememberUserLoggedInDefault"); }
    public void setRememberUserLoggedInDefault(boolean a0) { _set("rememberUserLoggedInDefault", a0); }
    public boolean isMultiTenantAware() { return _getBoolean("multiTenantAware"); }
    public void setIsMultiTenantAware(boolean a0) { _set("multiTenantAware", a0); }
    public java.lang.Object getMultiTenantScheme() { return _get("multiTenantScheme"); }
    public void setMultiTenantScheme(java.lang.String a0) { _set("multiTenantScheme", a0); }
    /** Custom headers kept as <customAuthHeaders><header name=".." value=".."/>...</customAuthHeaders>. */
    public java.util.Map<java.lang.String,java.lang.String> getCustomAuthHeaders() {
        java.util.Map<String, String> m = new java.util.LinkedHashMap<>();
        org.w3c.dom.Element e = _child("customAuthHeaders", false);
        if (e != null) for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) m.put(((org.w3c.dom.Element) n).getAttribute("name"), ((org.w3c.dom.Element) n).getAttribute("value"));
        return m;
    }
    public void setCustomAuthHeaders(java.util.Map<java.lang.String,java.lang.String> a0) {
        org.w3c.dom.Element e = _child("customAuthHeaders", false);
        if (e != null) e.getParentNode().removeChild(e);
        if (a0 == null) return;
        e = _child("customAuthHeaders", true);
        for (java.util.Map.Entry<String, String> h : a0.entrySet()) {
            org.w3c.dom.Element x = (org.w3c.dom.Element) e.appendChild(e.getOwnerDocument().createElementNS(null, "header"));
            x.setAttribute("name", h.getKey());
            x.setAttribute("value", h.getValue());
        }
    }
    public char[] getOAuthClientSecret() {
        if (!_secretRead && _credKey != null) {
            _secretRead = true;
            try {
                Object c = _credentialStore().getCredential(SECRET_MAP, _credKey);
                _clientSecret = c instanceof oracle.security.jps.service.credstore.PasswordCredential ? ((oracle.security.jps.service.credstore.PasswordCredential) c).getPassword() : null;
            } catch (oracle.security.jps.JpsException e) { throw new IllegalStateException(e); }
        }
        return _clientSecret == null ? null : _clientSecret.clone();
    }
    public void setOAuthClientSecret(char[] a0, boolean a1) { _clientSecret = a0 == null ? null : a0.clone(); _secretRead = _secretSet = true; }
    /** Writes a secret set here into the credential store under the credential key (called as the connection is written). */
    public void storeOAuthClientSecret() {
        if (!_secretSet || _clientSecret == null || _credKey == null) return;
        final String name = _credKey;
        final char[] secret = _clientSecret.clone();
        try {
            oracle.security.jps.service.credstore.CredentialStore store = _credentialStore();
            store.resetCredential(SECRET_MAP, name, new oracle.security.jps.service.credstore.PasswordCredential() {
                public String getName() { return name; }
                public char[] getPassword() { return secret; }
            });
            store.persist();
        } catch (oracle.security.jps.JpsException e) { throw new IllegalStateException(e); }
        _secretSet = false;
    }
    private static oracle.security.jps.service.credstore.CredentialStore _credentialStore() throws oracle.security.jps.JpsException {
        java.net.URL dir = oracle.ide.ExtensionRegistry.getExtensionRegistry().getSystemDirectory("oracle.maf");
        return oracle.jdeveloper.jps.JpsConfigUtils.getCredentialStore(oracle.ide.net.URLFactory.newFileURL(new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(dir), "jps-config.xml")));
    }
    public boolean includeBasicAuthHeader() { return _getBoolean("includeBasicAuthHeader"); }
}
