package oracle.adfmf.common;

import java.util.Set;

import oracle.ide.net.DefaultNameGenerator;

/**
 * Generator to use for value generation given a name and a set of forbidden
 * values.
 */
public final class UniqueValueGenerator {
    private final DefaultNameGenerator _nameGenerator;
    private final Set<String> _forbiddenValues;
    
    /**
     * Create this instance such that the next name returned by using the 
     * getUniqueValue call is guaranteed to not be one of the set of specified
     * names passed to the constructor.
     * 
     * @param baseName
     * @param forbiddenValues
     */
    public UniqueValueGenerator(final String baseName,
                                final Set<String> forbiddenValues) {
        _nameGenerator = new DefaultNameGenerator(baseName, null, 1);
        // The set is kept by reference, not copied, so later changes by the caller affect which
        // values are skipped.
        _forbiddenValues = forbiddenValues;
    }
    
    /**
     * Returns a unique value given the object instances scope.
     * @return
     */
    public String getUniqueValue() {
        String nextName = _nameGenerator.nextName();
        // Skips every generated name found in the forbidden set. The set itself is never updated,
        // so repeated calls do not add returned values to it.
        while (_forbiddenValues.contains(nextName)) {
            nextName = _nameGenerator.nextName();
        }
        
        return nextName;
    }
}
