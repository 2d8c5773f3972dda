// Stand-in for the IDE host: oracle.adfdt.model.objects.DataControl, one data control element of a DataControls.dcx.
package oracle.adfdt.model.objects;

public class DataControl {
    private final org.w3c.dom.Element _element;
    public DataControl() { this(null); }
    public DataControl(org.w3c.dom.Element element) { _element = element; }
    public java.lang.Object getDefinitionClass() { return _element == null ? null : _element.getAttribute("DefinitionClass"); }
    public java.lang.String getId() { return _element == null ? null : _element.getAttribute("id"); }
    public org.w3c.dom.Element getElement() { return _element; }
}
