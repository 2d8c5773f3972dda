// Stand-in for the IDE host: oracle.javatools.dialogs.DialogUtil, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class DialogUtil {
    public DialogUtil() {}
    /** The nearest enclosing dialog of c (or c itself), or null. */
    public static java.awt.Dialog getAncestorDialog(java.awt.Component c) {
        for (java.awt.Component p = c; p != null; p = p.getParent()) if (p instanceof java.awt.Dialog) return (java.awt.Dialog) p;
        return null;
    }
    /** The nearest enclosing frame of c (or c itself), or null. */
    public static java.awt.Frame getAncestorFrame(java.awt.Component c) {
        for (java.awt.Component p = c; p != null; p = p.getParent()) if (p instanceof java.awt.Frame) return (java.awt.Frame) p;
        return null;
    }
}
