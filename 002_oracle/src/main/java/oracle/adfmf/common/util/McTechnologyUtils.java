package oracle.adfmf.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.Workspace;

public class McTechnologyUtils {
    
    /**
      * Get all projects in the workspace that have the given technology
      * @return the projects having the technology
      */
     public static ArrayList<Project> getTechnologyProjects(Workspace workspace, String techKey) {
         // Projects keep the order in which the workspace lists them.
         ArrayList<Project> techProjects = new ArrayList<Project>();
         Collection<Project> allProjects = workspace.projects();
         Iterator<Project> projectIter = allProjects.iterator();
         while (projectIter.hasNext()) {
             Project project = projectIter.next();
             if (McTechnologyUtils.hasTechnology(project, techKey)) {
                 techProjects.add(project);
             }
         }
         return techProjects;
     }
    
    public static boolean hasTechnology(Project project, String techKey) {
        TechnologyRegistry technologyRegistry = TechnologyRegistry.getInstance();        
        // The tech key is resolved through the registry on every call.
        final TechId techId = technologyRegistry.getTechId(techKey);
        final TechnologyScopeConfiguration technologyScopeConfiguration =
            TechnologyScopeConfiguration.getInstance(project);
        final TechnologyScope technologyScope =
            technologyScopeConfiguration.getTechnologyScope();
        return technologyScope.contains(techId);
    }
    
    /**
    * This routine will use the MAF Technology and find the first project in the workspace.
    *
    * @param oWorkspace
    * @return <b>a MAF project</b> if successful, <b>else the default project if not found</b>
    */    
    public static  Project findFirstUIProjectInWorkspace(Workspace oWorkspace) {
        // Picks the first project having the "MAF" technology, in workspace order. If none has it,
        // the IDE default project is returned, which need not have MAF.
        Collection<Project> oUIProjectsColl = McTechnologyUtils.getTechnologyProjects(oWorkspace, "MAF");
         if (oUIProjectsColl.size() > 0) {
             return (Project)oUIProjectsColl.toArray()[0];
         }
         return Ide.getDefaultProject();
    }
}
