/*
 * Holds one key Attribute together with a set of attributes that always includes that key. Both
 * factory methods go through the private constructor, which copies the given set in its own order
 * and then adds the key. Callers get only a read-only view of the set.
 */
package oracle.adfmf.framework.dt.deploy.android.file.xml;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * AttributeContainer is a container that has an Attribute Set and an Key Attribute (which is an
 * Element in the AttributeSet).
 */
public class AttributeContainer
{
    
    /**
     * Produces a container whose set holds just the key attribute.
     */
    public static AttributeContainer
        getInstanceWithKeyAttributeOnly(final Attribute keyAttribute)
    {
        final Set<Attribute> emptyAttributeSet = new LinkedHashSet<Attribute>();
        
        return new AttributeContainer(keyAttribute, emptyAttributeSet);
    }
    
    public static AttributeContainer getInstance(final Attribute keyAttribute,
                                                 final Set<Attribute> attributeSet)
    {
        return new AttributeContainer(keyAttribute, attributeSet);
    }
    
    public final Set<Attribute> getAttributeSet()
    {
        // Read-only view of the container's own copy, so callers cannot change what the container
        // holds.
        return Collections.unmodifiableSet(_attributeSet);
    }
    
    public final Attribute getKeyAttribute()
    {
        return _keyAttribute;
    }
    
    private AttributeContainer(final Attribute keyAttribute, final Set<Attribute> attributeSet)
    {
        this._keyAttribute = keyAttribute;
        // The caller's set is copied, so later changes to it do not reach the container.
        this._attributeSet.addAll(attributeSet);
        // Added after the others, so the key comes last in iteration unless that same instance was
        // already in the set, where it keeps its earlier place, because Attribute does not
        // override equals.
        this._attributeSet.add(keyAttribute);
    }
    
    private final Attribute _keyAttribute;
    private final Set<Attribute> _attributeSet = new LinkedHashSet<Attribute>();
}
