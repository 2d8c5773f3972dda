// Stand-in for the IDE host: oracle.jdevimpl.connection.url.model.URLConnInfo, makes a URL connection from its settings.
package oracle.jdevimpl.connection.url.model;

public class URLConnInfo {
    public URLConnInfo() {}
    private String _urlPath;
    public void setConnectionId(java.lang.String a0) {  }
    public void setUrlPath(java.lang.String a0) { _urlPath = a0; }
    public void setAuthType(java.lang.String a0) {  }
    /** The URL connection to the URL path set (null when it is no URL). */
    public oracle.adf.model.connection.url.URLConnection createConnObj() {
        try { return new oracle.adf.model.connection.url.HttpURLConnection(new java.net.URL(_urlPath)); } catch (java.net.MalformedURLException e) { return null; }
    }
}
