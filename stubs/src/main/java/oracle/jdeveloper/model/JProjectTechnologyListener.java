// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectTechnologyListener, told when a technology is added to or removed from a project.
package oracle.jdeveloper.model;

public interface JProjectTechnologyListener {
    void technologyAdded(JProjectTechnologyEvent event);
    void technologyRemoved(JProjectTechnologyEvent event);
}
