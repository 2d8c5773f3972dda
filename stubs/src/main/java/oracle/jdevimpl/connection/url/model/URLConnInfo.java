// Stand-in for the IDE host: oracle.jdevimpl.connection.url.model.URLConnInfo, a plain placeholder the extension compiles against.
package oracle.jdevimpl.connection.url.model;

public class URLConnInfo {
    public URLConnInfo() {}
    public void setConnectionId(java.lang.String a0) {  }
    public void setUrlPath(java.lang.String a0) {  }
    public void setAuthType(java.lang.String a0) {  }
    public oracle.adf.model.connection.url.URLConnection createConnObj() { return null; }
}
