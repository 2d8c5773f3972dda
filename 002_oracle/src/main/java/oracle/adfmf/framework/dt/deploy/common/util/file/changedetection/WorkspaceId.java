package oracle.adfmf.framework.dt.deploy.common.util.file.changedetection;

/**
 * Enable to identify a workspace in a stable fashion, which means that it has a persistent
 * ID for use within extension code.  The identifier is based on the location of the
 * application root folder as it exists on the file system.
 */
public interface WorkspaceId {

    /**
     * Indicate that this entity enables instance equality.
     * @return Whether or not the provided workspaceId references the
     * same workspace, as indicated by a comparison of path data in the
     * appRoot Url file name.
     */
    public boolean equals(Object workspaceId);

    /**
     * Return a hash code consistent with equals.
     * @return A numeric value suitable for hashCode usage
     */
    public int hashCode();
    
    /**
     * Return a display-friendly representation of the workspace.
     * @return A String instance describing the workspace.
     */
    public String toString();
}
