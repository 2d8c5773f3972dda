/*
 * Pairs an object of any type with the ordered attributes that describe its variables, and reads
 * each variable's name, type or attribute by position. The list is kept as passed and not copied,
 * so later changes to it show through here.
 */
package oracle.eclipse.tools.util.rest.api;

import java.util.List;

import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.Type;

/**
 * The variables defined by one object of a REST API (a path segment or a query parameter), in
 * order; each variable is described by an attribute (its name and type).
 */
public class VariableDefinition<T> {

    private final T object;
    private final List<Attribute> variables;

    public VariableDefinition(T object, List<Attribute> variables) {
        this.object = object;
        this.variables = variables;
    }

    /**
     * The object that defines the variables.
     */
    public T getObject() {
        return object;
    }

    public int size() {
        return variables.size();
    }

    /**
     * The index runs from 0 to size() - 1, and List.get throws IndexOutOfBoundsException outside
     * that range; the same holds for getType and getAttribute.
     */
    public String getName(int index) {
        return variables.get(index).getName();
    }

    public Type getType(int index) {
        return variables.get(index).getType();
    }

    public Attribute getAttribute(int index) {
        return variables.get(index);
    }
}
