// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

public class FacesUtils {
    public FacesUtils() {}
    public static java.util.List<java.lang.String> getPossibleActionOutcomes(oracle.bali.xml.gui.jdev.JDevXmlContext a0) { return null; }
}
