package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.util.Set;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.Processors;
import oracle.jdeveloper.deploy.contrib.StatefulProcessor;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.JLibrary;

/**
 * The contrib ID based processor we run to establish if a JLibrary is contributed from the include list of ArchiveProfile.
 */
public class ArchiveProfileIncludedJLibraryProcessor {

    /**
     * The visitor is shared state: both getters run the processor on it and then read its results.
     */
    public ArchiveProfileIncludedJLibraryProcessor(ArchiveProfile archiveProfile, 
                                                   GetLibrariesSelectedForDeployment contribVisitor,
                                                   LibraryFileGroup libFileGroup) {
        _contribVisitor = contribVisitor;
        _archiveProfile = archiveProfile;
        _libFileGroup = libFileGroup;
    }
        
    /**
     * Return the set of libraries that are in the ArchiveProfile include set and are included for deployment.
     * @return set of Strings representing the JAR file names
     */
    public Set<String> getLibrariesSelectedForDeployment() {
        // Run the processor for the input ArchiveProfile and retrieve values from the GetLibrariesSelectedForDeployment.
        _runProcessor();
        // Each call runs the processor again over the same visitor, so calling both getters
        // processes the libraries twice. Whether results accumulate across runs depends on the
        // visitor.
        return _contribVisitor.getLibraries();
    }
    
    /**
     * Return the set of addin libraries that are in the ArchiveProfile include set and are included for deployment.
     * @return set of Strings representing the JAR file names
     */
    public Set<String> getAddinLibrariesSelectedForDeployment() {
        // Run the processor for the input ArchiveProfile and retrieve values from the GetLibrariesSelectedForDeployment.
        _runProcessor();
        return _contribVisitor.getAddinLibraries();
    }
    
    /**
     * Run the processor that will init the state of the JLibraries and run them through the visitor.
     * The visitor is expected to have state that can be used after the call completes.
     */
    private void _runProcessor() {
        // The processor is looked up by this contributor ID, with the archive profile as context,
        // for the single library file group.
        final Contributor contrib = Contributor.create("contribIncludedLibraries");
        final Context context = new Context(_archiveProfile);
        final Processors processors = Processors.getProcessors();
        final StatefulProcessor<JLibrary> processor = processors.getStatefulProcessor(contrib, JLibrary.class, _libFileGroup, context);
        try {
            // initializeState must come before process because the visitor needs library state
            // initialized. releaseState is in finally, so state is released even if processing
            // throws.
            processor.initializeState();
            processor.process(_contribVisitor);
        }
        finally {
            processor.releaseState();
        }
    }
    
    final private GetLibrariesSelectedForDeployment _contribVisitor;
    final private ArchiveProfile _archiveProfile;
    final private LibraryFileGroup _libFileGroup;
}
