// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

public class FacesUtils {
    public FacesUtils() {}
}
