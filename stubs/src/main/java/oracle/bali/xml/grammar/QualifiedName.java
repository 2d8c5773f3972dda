// Stand-in for the IDE host: oracle.bali.xml.grammar.QualifiedName, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar;

public class QualifiedName {
    private String _namespace;
    private String _name;

    public QualifiedName() {}

    private QualifiedName(String namespace, String name) { _namespace = namespace; _name = name; }

    public static QualifiedName getQualifiedName(String namespace, String name) {
        return new QualifiedName(namespace, name);
    }

    public static QualifiedName getQualifiedName(String name) { return new QualifiedName(null, name); }

    public String getNamespace() { return _namespace; }

    public String getName() { return _name; }

    // "namespace:name", or the name alone without a namespace.
    public String getQualifiedName() {
        return _namespace == null || _namespace.isEmpty() ? _name : _namespace + ":" + _name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && java.util.Objects.equals(_namespace, ((QualifiedName)o)._namespace)
               && java.util.Objects.equals(_name, ((QualifiedName)o)._name);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(_namespace, _name); }

    @Override
    public String toString() { return getQualifiedName(); }
}
