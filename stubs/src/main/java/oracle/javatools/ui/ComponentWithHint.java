// Stand-in for the IDE host: oracle.javatools.ui.ComponentWithHint, a component shown with a hint text.
package oracle.javatools.ui;

public class ComponentWithHint<T extends javax.swing.JComponent> extends javax.swing.JPanel {
    private T _component;

    public ComponentWithHint() {}

    /** The component with its hint text beneath it. */
    public ComponentWithHint(T component, String hint) {
        super(new java.awt.BorderLayout());
        _component = component;
        add(component, java.awt.BorderLayout.CENTER);
        if (hint != null) add(new javax.swing.JLabel(hint), java.awt.BorderLayout.SOUTH);
    }

    public T getComponent() { return _component; }
}
