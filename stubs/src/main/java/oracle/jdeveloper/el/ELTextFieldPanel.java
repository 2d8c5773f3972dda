// Stand-in for the IDE host: oracle.jdeveloper.el.ELTextFieldPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class ELTextFieldPanel {
    public ELTextFieldPanel() {}
}
