/*
 * Turns the APK left at the Android application URL into a containerized, signed APK by running
 * the c14n tool as a subprocess. deployImpl renames the APK to the c14n input name, builds an
 * ExecWrapper whose arguments come from AndroidC14nContainerCommandListBuilder and whose stdin
 * writer supplies the keystore and key passwords, runs it, then deletes the input file. The
 * containerized output is written back to the original APK URL, which the rename has vacated. Any
 * Exception along the way is rethrown as a DeployException carrying the ADF-MBL-01616 message.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReaderFactory;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nApplicationBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Wraps an unsigned, uncontainerized Apk file into a
 * contained and signed APK using the OMSS c14n tool.
 *
 */
public class OmssContainerizationSigningDeployer extends AbstractDeployer {
    public OmssContainerizationSigningDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }
    
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        final Logger logger = deployShell.getLogger();
        final AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
        final AndroidFileUtils androidFileUtils = new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
        
        try {
            // Logs only when the logger's own level is exactly FINEST.
            if (logger.getLevel() == Level.FINEST) {
                logger.log(Level.FINEST, "About to create a containerized and signed Android .apk file using OMSS c14n.");
            }
            // This same URL is reused later as the c14n output path, so after this method succeeds
            // it points to the containerized APK.
            final URL unContainerizedApkFileUrl = androidFileUtils.getAndroidApplicationURL();
            final URL c14nInputApkFileUrl = androidFileUtils.getC14nInputApkFileUrl();
            // Must run before the rename, which targets this same URL.
            _deleteApkFromPreviousDeployment(c14nInputApkFileUrl);
            // Rename the uncontainerized apk file so that it can be used
            // as an input file by OMSS c14n for containerization.
            _renameUncontainerizedApkFileToC14nInputFileName(unContainerizedApkFileUrl, c14nInputApkFileUrl);
            // Nothing runs here; the tool starts only in createContainerizedApplication below.
            final C14nApplicationBuilder c14nApkBuilder = _createC14nApkBuilder(logger, androidFileUtils, c14nInputApkFileUrl);
            
            //Create a containerized and signed .apk file using OMSS c14n.
            c14nApkBuilder.createContainerizedApplication(logger);
            //The c14n input file is no longer needed once the containerized output exists.
            FileUtils.deleteFile(c14nInputApkFileUrl);
            if(logger.getLevel() == Level.FINEST) {
                logger.log(Level.FINEST, "Created an Android .apk file using OMSS c14n.");
            }
        } catch(Exception e) {
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-01616");
            throw new DeployException(msg, e);
        }
    }
    
    /**
     * Declared to throw IOException so a failed delete reaches the catch in deployImpl and is
     * reported as ADF-MBL-01616.
     */
    private void _deleteApkFromPreviousDeployment(URL c14nInputApkFileUrl) throws IOException {
        //Remove any c14n input file left over from a previous deployment.
        FileUtils.deleteFile(c14nInputApkFileUrl);
    }

    
    /**
     * One SigningCredentialsReader feeds both the command list (keystore path and alias) and the
     * stdin writer (passwords), so arguments and passwords describe the same release keystore.
     */
    private C14nApplicationBuilder _createC14nApkBuilder(Logger logger, AndroidFileUtils androidFileUtils, URL c14nInputApkFileUrl) {
        //Prepare the configuration details to create a c14n builder.
        final OmssAppToolContent omssAppToolContent = OmssAppToolContent.getInstanceFromPreferenceConfiguration();
        // The tool's location comes from preference settings, not from the deployment profile.
        final C14nFile c14nFile = omssAppToolContent.createC14nFile();
        final URL containerizedOutputFileUrl = androidFileUtils.getAndroidApplicationURL();
        // Release credentials are used regardless of the profile's build mode.
        final SigningCredentialsReader signingCredentialsReader = new SigningCredentialsReaderFactory().createReleaseSigningCredentialsReader();
        final AndroidC14nOptionProviderFactory androidC14nOptionProviderFactory = _createC14nOptionProviderFactory(signingCredentialsReader, c14nInputApkFileUrl, containerizedOutputFileUrl);
        final CommandListBuilder commandListBuilder = _createC14nApkCommandListBuilder(androidC14nOptionProviderFactory, c14nFile);
        // Passwords go to the subprocess's standard input as UTF-8 lines rather than onto the
        // command line.
        final C14nPasswordOutputStreamWriter c14nPasswordOutputStreamWriter = C14nPasswordOutputStreamWriter.getInstance(signingCredentialsReader, logger);

        final ExecWrapper execWrapper = new ExecWrapper(commandListBuilder);
        execWrapper.setLogger(logger);
        // The writer is given the started process; it zeroes its password bytes after writing,
        // even when encoding fails.
        execWrapper.setMafOutputStreamWriter(c14nPasswordOutputStreamWriter);
        return new C14nApplicationBuilder(execWrapper);
    }

    /**
     * A failed rename throws IOException, so the tool is never run against a missing input file.
     */
    private void _renameUncontainerizedApkFileToC14nInputFileName(URL unContainerizedApkFileUrl, URL c14nInputFileUrl) throws IOException {
        URLFileSystem.renameEx(unContainerizedApkFileUrl, c14nInputFileUrl);
    }

    /**
     * The returned command list is the tool path followed by inject, input, output, MAF
     * identification, secure storage, keystore file and alias options in that order.
     */
    private CommandListBuilder _createC14nApkCommandListBuilder(AndroidC14nOptionProviderFactory c14nOptionProviderFactory, C14nFile c14nFile) {
        return new AndroidC14nContainerCommandListBuilder(c14nOptionProviderFactory, c14nFile);
    }

    /**
     * Option objects are built lazily by the factory, so the keystore URL and alias are read from
     * the credentials only when the command list is requested.
     */
    private AndroidC14nOptionProviderFactory _createC14nOptionProviderFactory(SigningCredentialsReader signingCredentials, URL c14nUnsignedInputApkFileUrl, URL containerizedOutputFileUrl) {
        return new AndroidC14nOptionProviderFactory(signingCredentials, c14nUnsignedInputApkFileUrl, containerizedOutputFileUrl);
    }
}
