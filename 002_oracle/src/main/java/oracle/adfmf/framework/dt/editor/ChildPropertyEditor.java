package oracle.adfmf.framework.dt.editor;

/**
 * A property editor whose enabled state follows a parent editor, such as the springboard
 * buttons: when the parent selects NONE its children are disabled.
 */
public interface ChildPropertyEditor {
    /**
     * Called by the parent editor when its selection enables or disables its children.
     * @param enabled true to enable
     */
    public void enabledByParent(boolean enabled);
}
