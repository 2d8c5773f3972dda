/*
 * Runs ProjectUtils.ensureMafJdkIsAvailable when the IDE calls install after startup, passing this
 * class's logger and true, the same call the technology listener makes before initializing a
 * project.
 */
package oracle.adfmf.framework.dt.ide;

import java.util.logging.Logger;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.webupdate.PostStartupHook;

public final class JdkProfilePostStartupHook
  implements PostStartupHook {

  /**
   * Constructor.
   */
  public JdkProfilePostStartupHook() {
    super();
  }

  /**
   * Validate the MAF JDK Profile is on the system 
   */
  @Override
  public void install() {
    
    ProjectUtils.ensureMafJdkIsAvailable(_LOGGER, true);
  }
  
  private static final Logger _LOGGER = Logger.getLogger(JdkProfilePostStartupHook.class.getName());
}
