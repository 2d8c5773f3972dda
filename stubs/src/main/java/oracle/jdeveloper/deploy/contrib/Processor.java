// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Processor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Processor<T> {
    private final java.util.List<T> _items = new java.util.ArrayList<>();
    public Processor() {}
    /** A processor over the given contributed items. */
    public Processor(java.util.List<? extends T> items) { if (items != null) _items.addAll(items); }
    /** Hands each contributed item to the visitor, in order. */
    public void process(Visitor<T> visitor) { for (T item : _items) visitor.visit(item); }
    public interface Visitor<T> {
        void visit(T contributed);
    }
}
