package oracle.eclipse.tools.type;

/**
 * A value type, named by its schema name ("string", "integer", ...) or a Java type name.
 */
public interface SimpleType extends Type {
}
