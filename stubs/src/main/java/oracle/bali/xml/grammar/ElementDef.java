// Stand-in for the IDE host: oracle.bali.xml.grammar.ElementDef, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class ElementDef extends GrammarComponent {
    private final java.util.List<AttributeDef> _attributeDefs = new java.util.ArrayList<AttributeDef>();

    public ElementDef() {}
    public ElementDef(java.util.Collection<AttributeDef> attributeDefs) { _attributeDefs.addAll(attributeDefs); }

    // The attributes the grammar defines for this element.
    public java.util.Collection getAttributeDefs() { return _attributeDefs; }
}
