// Stand-in for the IDE host: oracle.bali.xml.grammar.AttributeDef, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class AttributeDef extends GrammarComponent {
    private String _name;
    private boolean _required;

    public AttributeDef() {}

    public AttributeDef(String name, boolean required) { _name = name; _required = required; }

    public String getName() { return _name; }

    public boolean isRequired() { return _required; }
}
