package oracle.adfmf.framework.dt.ide;

import java.util.logging.Logger;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;

/**
 * Listener for project technology events. When the technology is added to a
 * Project, the base project settings are initialized.
 */
public class FrameworkTechnologyListener implements JProjectTechnologyListener {
  /**
   * Singleton instance of the class
   */
  private static final FrameworkTechnologyListener _INSTANCE = new FrameworkTechnologyListener();

  /**
   * Returns the singleton instance of this class
   * @return singleton instance of the class
   */
  public static FrameworkTechnologyListener getInstance() {
    // Always the same instance, created when the class loads.
    return _INSTANCE;
  }

  private FrameworkTechnologyListener() {
    super();
  }

  /**
   * This event is fired when the technology is added to a Project
   * and sets the default properties for the added Project.
   * @param event technology added event
   */
  public void technologyAdded(final JProjectTechnologyEvent event) {
  
    // make sure that the MAF JDK is available
    ProjectUtils.ensureMafJdkIsAvailable(_LOGGER, true);
    
    // The MAF JDK check above runs first, so the JDK the base settings point at is present.
    FrameworkProjectBuilder.initBaseProject(event.getProject());
  }

  /**
   * This event is fired when the technology is removed from a Project.
   * Does nothing.
   * @param event technology removed event
   */
  public void technologyRemoved(final JProjectTechnologyEvent event) { }

  private static final Logger _LOGGER = Logger.getLogger(FrameworkTechnologyListener.class.getName());
}
