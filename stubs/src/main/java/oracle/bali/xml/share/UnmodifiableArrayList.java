// Stand-in for the IDE host: oracle.bali.xml.share.UnmodifiableArrayList, a read-only list over an array.
package oracle.bali.xml.share;

public class UnmodifiableArrayList<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    private final E[] _items;
    public UnmodifiableArrayList(E[] items) { _items = items.clone(); }
    public E get(int i) { return _items[i]; }
    public int size() { return _items.length; }
}
