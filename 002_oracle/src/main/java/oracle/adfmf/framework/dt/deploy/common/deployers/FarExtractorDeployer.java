/*
 * Unpacks feature archives (FARs) into a FARs directory under the template target given at
 * construction. It extracts the application controller FAR first, then each view controller FAR
 * from the profile's name-to-URI map, then the workspace's imported FARs. Each archive goes into
 * its own subfolder, and a fixed set of configuration entries is then deleted from the extracted
 * copy. DeployExceptions pass through unchanged, and any other exception is wrapped with message
 * ADF-MBL-00060.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/**
 * Deployer class that extracts FARs at deploy time.
 **/
public class FarExtractorDeployer extends AbstractDeployer {
    public FarExtractorDeployer(int deploySequence, URL templateTargetUrl) {
        super(deploySequence);
        // Every extraction target is a subfolder of this directory, for example
        // <target>/FARs/<folder name>.
        _FAR_EXTRACTION_LOCATION = URLFactory.newDirURL(templateTargetUrl, "FARs");
    }

    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        try {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-20021");
            logger.info(msg);
            Workspace activeWorkspace = deployShell.getContext().getWorkspace();

            // Get the deploying profile from the DeployShell, so we do not have to
            // construct it.
            JavaDeployment d = JavaDeployment.getInstance(deployShell);
            Profile deployingProfile = d.getProfile();
            // If the running profile is not an McProfile and assertions are off, the cast throws
            // ClassCastException, which the generic catch below wraps in a DeployException.
            assert deployingProfile instanceof McProfile;
            McProfile appProfile = (McProfile)deployingProfile;
            URL appControllerFarUrl = DeployFileUtils.getApplicationControllerFarUrl(activeWorkspace, appProfile, logger);
            // The application controller FAR is extracted into a folder named after the
            // application controller project.
            _extractFar(appControllerFarUrl, McAppUtils.getApplicationControllerFolderName(activeWorkspace), logger);

            _extractViewControllerFars(activeWorkspace, appProfile, logger);

            _extractImportedFars(activeWorkspace, logger);
        } catch (DeployException de) {
            // Rethrown as is, so a DeployException from a helper or a cancellation check is not
            // wrapped a second time.
            throw de;
        } catch (Exception e) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00060", e);
            throw new DeployException(msg, e);
        }
    }

    private void _extractViewControllerFars(Workspace activeWorkspace, McProfile appProfile, Logger logger) throws DeployException, IOException, URISyntaxException {
        String projectName;
        URL farURL;

        Map<String, URI> vcToFarMap = DeployFileUtils.getViewControllerNameToFarUriMap(activeWorkspace, appProfile);
        for (Map.Entry<String, URI> currentEntry : vcToFarMap.entrySet()) {
            projectName = currentEntry.getKey();
            // Converting the URI to a URL can throw MalformedURLException or
            // IllegalArgumentException; deployImpl wraps either one in a DeployException.
            farURL = currentEntry.getValue().toURL();
            _extractFar(farURL, projectName, logger);
        }
    }

    private void _extractImportedFars(Workspace activeWorkspace, Logger logger) throws DeployException, IOException {
        List<URL> farUrlList = DeployFileUtils.getImportedFarUrlList(activeWorkspace);
        for(URL currFarUrl : farUrlList) {
            // An imported FAR is extracted into a folder named by URLFileSystem.getName of the
            // archive's own URL.
            String farFolderName = URLFileSystem.getName(currFarUrl);
            _extractFar(currFarUrl, farFolderName, logger);
        }
    }

    private void _removeUnneccessaryContent(URL destinationURL, Logger logger) {
        // Each unwanted entry path is resolved inside the extraction folder. Entries that are
        // absent are skipped, and a failed delete is logged only at FINEST, so cleanup never stops
        // deployment.
        for (FeatureArchiveFileName currFarFile : _UNWANTED_FILES) {
            String entryPath = currFarFile.getJarEntryPath();
            URL absoluteFileURL = FileUtils.newFileUrl(destinationURL, entryPath);
            File file = new File(URLFileSystem.getPlatformPathName(absoluteFileURL));
            if (file.exists()) {
                boolean result = file.delete();
                if (!result) {
                    logger.finest("File not removed from FAR: " + file.getName());
                }
            }
        }
    }

    private void _extractFar(URL farJarUrl, String farDestinationFolderName, Logger logger) throws DeployException, IOException {
        // A null or empty folder name skips the archive silently, with nothing logged or
        // extracted.
        if (!ModelUtil.hasLength(farDestinationFolderName)) return;
        String logMsg = MobileResourceUtils.getMsg("ADF-MBL-20022");
        LogRecord logRecord = new LogRecord(Level.INFO, logMsg);
        // At FINEST the record is lowered to FINEST and shows the full FAR URL; otherwise it stays
        // at INFO and shows only the file name. Both forms pass the destination folder name as the
        // second parameter.
        if (logger.isLoggable(Level.FINEST)) {
          logRecord.setLevel(Level.FINEST);
          logRecord.setParameters(new Object[] { farJarUrl, farDestinationFolderName });
        } else {
          logRecord.setParameters(new Object[]{ URLFileSystem.getFileName(farJarUrl), farDestinationFolderName });            
        }
        logger.log(logRecord);
        URL destinationURL = URLFactory.newDirURL(_FAR_EXTRACTION_LOCATION, farDestinationFolderName);
        try {
            // Cancellation is tested after the unzip and again after cleanup, so a cancel during a
            // long unzip stops before the next archive.
            FileUtils.unZipFile(farJarUrl, destinationURL);
            throwExceptionIfCancelEventReceived();
            _removeUnneccessaryContent(destinationURL, logger);
            throwExceptionIfCancelEventReceived();
        } catch (FileNotFoundException e) {
            logger.warning(e.getMessage());
        }
    }


    private final URL _FAR_EXTRACTION_LOCATION;
    /**
     * These entries are deleted from every extracted FAR, so adding a value here removes that file
     * from each extraction.
     */
    private static final FeatureArchiveFileName[] _UNWANTED_FILES = new FeatureArchiveFileName[] {
        FeatureArchiveFileName.JAR_CONNECTIONS_XML, // connections.xml
        FeatureArchiveFileName.JAR_ADF_CONFIG_XML,
      FeatureArchiveFileName.JAR_SYNC_CONFIG_XML,
      FeatureArchiveFileName.RESOURCE_SERVICE_SVA
    }; 
}
