// Stand-in for the IDE host: oracle.javatools.ui.RichHintLabel, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class RichHintLabel {
    public RichHintLabel() {}
}
