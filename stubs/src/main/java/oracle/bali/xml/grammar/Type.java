// Stand-in for the IDE host: oracle.bali.xml.grammar.Type, a type defined by a schema element.
package oracle.bali.xml.grammar;

public class Type {
    public Type() {}
    private org.w3c.dom.Element _definition;
    public Type(org.w3c.dom.Element definition) { _definition = definition; }
    /** The schema element that defines the type. */
    public org.w3c.dom.Element getDefinition() { return _definition; }
    public String getName() { return _definition == null ? null : _definition.getAttribute("name"); }
}
