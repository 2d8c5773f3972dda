package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nApplicationBuilder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaArtifactRemover;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaCreator;

/**
 * Creates an OMSS containerized .ipa package. The application is first built with Xcode, the
 * .ipa deployment artifacts are then deleted and the .ipa is recreated using c14n. The
 * C14nIpaCreator automates this process.
 */
public final class C14nIpaCreator implements IpaCreator {

    /**
     * The collaborators run in this order: Xcode build, artifact removal, then c14n. The
     * containerizer reads the application that the build produced, so the build must finish before
     * it runs.
     */
    private final ExecutionTemplate _iosAppFileBuilderExecTemplate;
    private final IpaArtifactRemover _ipaArtifactCleaner;
    private final C14nApplicationBuilder _c14nContainerizer;

    public C14nIpaCreator(ExecutionTemplate iosAppFileBuilderExecTemplate,
                          IpaArtifactRemover ipaArtifactCleaner,
                          C14nApplicationBuilder c14nContainerizer) {
        _iosAppFileBuilderExecTemplate = iosAppFileBuilderExecTemplate;
        _ipaArtifactCleaner = ipaArtifactCleaner;
        _c14nContainerizer = c14nContainerizer;
    }

    /**
     * Creates an OMSS containerized .ipa package from the application that is built by Xcode.
     * 
     * @param logger
     *            the log
     * @throws MobileException if building or containerizing the application fails.
     */
    @Override
    public void createIpaPackage(Logger logger) throws MobileException {
        // Build the application with Xcode.
        _iosAppFileBuilderExecTemplate.execute();

        // Logger.getLevel() returns null when the level is inherited. These messages are therefore
        // written only when this logger itself is set to exactly FINEST.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, "Create an OMSS containerized .ipa package");
        }

        // Delete the .ipa deployment artifacts.
        _ipaArtifactCleaner.deleteIpaDeploymentArtifacts();

        // Recreate the .ipa using c14n
        _c14nContainerizer.createContainerizedApplication(logger);

        // This point is reached only if the build, the cleanup and the containerization all return
        // without throwing.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, "Successfully packaged the Xcode Application using c14n.");
        }
    }
}
