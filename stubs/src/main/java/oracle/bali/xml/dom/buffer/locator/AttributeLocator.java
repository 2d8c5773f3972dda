// Stand-in for the IDE host: oracle.bali.xml.dom.buffer.locator.AttributeLocator, where an attribute's value lies in a text buffer.
package oracle.bali.xml.dom.buffer.locator;

public class AttributeLocator {
    private final int _valueStart, _valueEnd;
    public AttributeLocator() { this(0, 0); }
    public AttributeLocator(int valueStart, int valueEnd) { _valueStart = valueStart; _valueEnd = valueEnd; }
    public int getValueStart() { return _valueStart; }
    public int getValueEnd() { return _valueEnd; }
}
