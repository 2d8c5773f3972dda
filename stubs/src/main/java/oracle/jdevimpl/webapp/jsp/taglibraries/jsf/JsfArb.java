// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.JsfArb, the host's JSF texts by id.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

public class JsfArb {
    public JsfArb() {}
    private static final java.util.Map<Integer, String> _TEXT = new java.util.HashMap<>();
    static { _TEXT.put(41, "Facets"); _TEXT.put(42, "F"); _TEXT.put(43, "Add Facet"); _TEXT.put(44, "Remove Facet"); _TEXT.put(45, "Delete the facet and all of its contents?"); _TEXT.put(46, "Confirm Facet Deletion"); _TEXT.put(133, "Resource bundle string"); }
    /** The host's JSF text with this id (the ids the extension uses). */
    public static String getString(int id) { String s = _TEXT.get(id); return s == null ? "" : s; }
    public static char getMnemonic(int id) { String s = getString(id); return s.isEmpty() ? 0 : s.charAt(0); }
}
