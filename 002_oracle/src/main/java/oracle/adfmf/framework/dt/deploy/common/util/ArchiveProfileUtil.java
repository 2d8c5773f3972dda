/*
 * Walks the dependencies of one archive profile and keeps only those whose source is an
 * ArchiveProfile owned by a Project, mapping that project to the profile. Other dependencies are
 * skipped, and an empty map comes back when none qualify.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class ArchiveProfileUtil {
  public ArchiveProfileUtil() {
    super();
  }
  /**
   * Get all the ArchiveProfile objects on whom the incoming ArchiveProfile depends.
   * The key for the Map is the Project object that the ArchiveProfile belongs too.
   * The value for the Map is the ArchiveProfile for that Project that the incoming 
   * ArchiveProfile depends on.
   * @param profile
   * @return Map<Project,ArchiveProfile>
   */
  public static Map<Project, ArchiveProfile> getProfileDependencies(ArchiveProfile profile) {
    Map<Project, ArchiveProfile> projectProfileMap = new HashMap<Project, ArchiveProfile>();
    Iterator<Dependable> dependencies = profile.getDependencies();
    while(dependencies.hasNext()) {
      Dependable currDep = dependencies.next();
      Element source = currDep.getSource();
      Folder sourceOwner = currDep.getSourceOwner();
      if(source instanceof ArchiveProfile && sourceOwner instanceof Project) {
        ArchiveProfile depProfile = (ArchiveProfile)source;
        Project depProject = (Project)sourceOwner;
        // A HashMap keyed by project holds one profile per project, so a later dependency from the
        // same project replaces an earlier one.
        projectProfileMap.put(depProject, depProfile);
      }
    }
    return projectProfileMap;
  }
}
