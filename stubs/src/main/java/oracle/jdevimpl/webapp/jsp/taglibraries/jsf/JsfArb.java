// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.JsfArb, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

public class JsfArb {
    public JsfArb() {}
}
