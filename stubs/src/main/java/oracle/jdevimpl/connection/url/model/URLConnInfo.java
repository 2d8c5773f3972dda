// Stand-in for the IDE host: oracle.jdevimpl.connection.url.model.URLConnInfo, a plain placeholder the extension compiles against.
package oracle.jdevimpl.connection.url.model;

public class URLConnInfo {
    public URLConnInfo() {}
}
