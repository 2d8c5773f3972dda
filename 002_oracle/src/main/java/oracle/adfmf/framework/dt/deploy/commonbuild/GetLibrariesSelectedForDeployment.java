package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.util.Set;

import oracle.jdeveloper.deploy.contrib.Processor;
import oracle.jdeveloper.library.JLibrary;

/**
 * This visitor provides as an output the name of JLibrary components that are included
 * for deployment.
 * 
 * In order for the visitor to function correctly JLibrary objects visited through 
 * visit(JLibrary) method need to have their state initialized.
 * 
 */
public interface GetLibrariesSelectedForDeployment 
extends Processor.Visitor<JLibrary> {
    /**
     * After the visitor finishes processing this method will return a set of libraries.
     * @return Set of names of libraries that are included for deployment
     */
    public Set<String> getLibraries();
    
    /**
     * After the visitor finishes processing this method will return a set of addin libraries.
     * @return Set of names of libraries that are included for deployment and are result of addin.
     */
    public Set<String> getAddinLibraries();
}
