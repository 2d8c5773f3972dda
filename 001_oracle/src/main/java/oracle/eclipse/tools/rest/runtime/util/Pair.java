/*
 * Holds two values of independent types, fixed at construction and read back through the two
 * getters; neither value is checked for null.
 */
package oracle.eclipse.tools.rest.runtime.util;

/**
 * Two values kept together.
 */
public class Pair<E1, E2> {

    private final E1 element1;
    private final E2 element2;

    public Pair(E1 element1, E2 element2) {
        this.element1 = element1;
        this.element2 = element2;
    }

    public E1 getElement1() {
        return element1;
    }

    public E2 getElement2() {
        return element2;
    }
}
