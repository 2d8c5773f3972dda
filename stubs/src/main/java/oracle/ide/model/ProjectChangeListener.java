// Stand-in for the IDE host: oracle.ide.model.ProjectChangeListener, hears project settings changes.
package oracle.ide.model;

public abstract class ProjectChangeListener {
    public ProjectChangeListener() {}
    public void projectPropertiesChanged(ProjectChangeEvent event) {}
}
