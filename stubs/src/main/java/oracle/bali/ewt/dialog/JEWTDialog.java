// Stand-in for the IDE host: oracle.bali.ewt.dialog.JEWTDialog, a plain placeholder the extension compiles against.
package oracle.bali.ewt.dialog;

public class JEWTDialog {
    public JEWTDialog() {}
}
