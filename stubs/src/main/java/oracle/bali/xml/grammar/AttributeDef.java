// Stand-in for the IDE host: oracle.bali.xml.grammar.AttributeDef, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class AttributeDef extends GrammarComponent {
    private String _name;
    private boolean _required;

    public AttributeDef() {}

    public AttributeDef(String name, boolean required) { _name = name; _required = required; }
    private SimpleType _type;
    private String _defaultValue;
    public AttributeDef(String name, boolean required, SimpleType type, String defaultValue) { this(name, required); _type = type; _defaultValue = defaultValue; }
    // The attribute's simple type (null when the schema gives none) and its default value.
    public SimpleType getType() { return _type; }
    public String getDefaultValue() { return _defaultValue; }

    public String getName() { return _name; }

    public boolean isRequired() { return _required; }
}
