package oracle.adfmf.framework.dt.deploy.commonbuild;

/**
 * Enumeration of build action types
 */
public enum BuildActionType {
    /**
     * getActionType returns these display strings, not name(). They contain spaces and mixed case.
     */
    LOCAL_MACHINE("Local Machine"), REMOTE_MACHINE("Remote Machine"), ARCHIVE("Archive"), SIMULATOR("Simulator"),
    DEVICE("Device");

    /**
     * Get the action type.
     * @return
     */
    public String getActionType() {
        return _buildAction;
    }

    BuildActionType(String buildAction) {
        this._buildAction = buildAction;
    }

    private final String _buildAction;
}
