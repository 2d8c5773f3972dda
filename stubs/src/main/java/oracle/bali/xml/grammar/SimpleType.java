// Stand-in for the IDE host: oracle.bali.xml.grammar.SimpleType, a simple type defined by an xsd:simpleType element.
package oracle.bali.xml.grammar;

public class SimpleType extends Type {
    public SimpleType() {}
    public SimpleType(org.w3c.dom.Element definition) { super(definition); }
}
