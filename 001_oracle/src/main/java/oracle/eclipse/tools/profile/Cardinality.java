/*
 * Maps lower and upper bounds to one of four cardinalities. Bounds above one are clamped before
 * the lookup, and any combination outside the four gives null.
 */
package oracle.eclipse.tools.profile;

/**
 * The cardinality of a relationship side, from its lower and upper bounds (-1: unbounded).
 */
public enum Cardinality {
    ZERO_TO_ONE(0, 1), ONE_TO_ONE(1, 1), ZERO_TO_MANY(0, -1), ONE_TO_MANY(1, -1);

    private final int lower;
    private final int upper;

    private Cardinality(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * The cardinality of the bounds; an upper bound above one counts as many. Null if the bounds
     * make none.
     */
    public static Cardinality get(int lowerBound, int upperBound) {
        // Clamping examples: (0, 5) becomes (0, -1), which is ZERO_TO_MANY; (2, 3) becomes (1,
        // -1), which is ONE_TO_MANY; (0, 0) or a negative lower bound matches none and returns
        // null.
        int upper = upperBound > 1 ? -1 : upperBound;
        int lower = lowerBound > 1 ? 1 : lowerBound;
        for (Cardinality c : values()) {
            if (c.lower == lower && c.upper == upper) {
                return c;
            }
        }
        return null;
    }
}
