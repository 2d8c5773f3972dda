package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.io.IOException;
import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.io.files.AllowAnyFile;
import oracle.adfmf.common.util.io.files.FileFilter;
import oracle.adfmf.common.util.io.files.FilteredFolderFileCopier;
import oracle.adfmf.common.util.io.files.FolderFileCopier;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.plugins.PluginDeployer;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * This deployer builds plugin library projects and copies a plugin's web
 * content, assets and native libraries to the deployment directory
 */
public class AndroidPluginDeployer extends PluginDeployer {
    /**
     * Kept with the Android-specific type so the Android-only URL getters can be used.
     */
    private final AndroidFileUtils _deployFileUtils;

    /**
     * An Android Plugin Deployer
     * @param deploySequenceId The required deploy sequence ID of the deployer
     * @param deployFileUtils The tool that provides paths
     */
    public AndroidPluginDeployer(int deploySequenceId,
                                 DeployFileUtils deployFileUtils) {
        super(deploySequenceId,
              deployFileUtils);
        // The assert only checks when assertions are enabled. Without them, a non-Android instance
        // fails on the cast below with ClassCastException.
        assert (deployFileUtils instanceof AndroidFileUtils);
        this._deployFileUtils = (AndroidFileUtils)deployFileUtils;
    }

    /**
     * Build the plugin library projects and copy the installed plugin web
     * content, assets and native libraries to the deployed application
     *
     * @param deploySequenceId The sequence ID assigned to this deployer
     * @param deployShell The deploy shell
     * @throws DeployException Some internal error in this deployer
     */
    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        // The superclass deployment runs first. If it throws, nothing is built or copied.
        super.deployImpl(deploySequenceId,
                         deployShell);
        // The steps run in a fixed order: library builds with their res folders, then web content,
        // assets and native libraries. The first failure stops the remaining steps. Any exception,
        // runtime ones included, is reported as a DeployException.
        try {
            _buildPluginDependencyProjects(deployShell.getLogger());
            _copyPluginWebContent();
            _copyPluginAssets();
            _copyNativeLibraries();
        } catch (Exception e) {
            throw new DeployException(e);
        }
    }

    /**
     * The web content folder lies inside the assets source. It is excluded here so it is not
     * copied a second time into the assets destination.
     */
    private void _copyPluginAssets() throws IOException {
        //The file copier to copy the plugin's assets folder contents, but not
        //the web content that is copied by a separate copier
        URL pluginWebContentRootDirUrl =
            _deployFileUtils.getInstalledPluginWebContentUrl();

        FilteredFolderFileCopier assetCopier =
            new FilteredFolderFileCopier(new PluginAssetsCopyFilter(pluginWebContentRootDirUrl),
                                         new AllowAnyFile());

        //The source assets folder
        URL srcUrl = _deployFileUtils.getInstalledPluginAssetsUrl();
        //The destination APK assets folder
        URL destUrl = _deployFileUtils.getPluginAssetsUrl();

        //Copy the folder content
        assetCopier.copyFolderContent(srcUrl, destUrl);
    }

    private void _copyPluginWebContent() throws IOException {
        URL destUrl = _deployFileUtils.getApplicationPluginWebContentUrl();
        URL srcUrl = _deployFileUtils.getInstalledPluginWebContentUrl();

        //No files will be skipped during the copy
        FolderFileCopier webContentCopier = FilteredFolderFileCopier.createUnfilteredCopier();

        webContentCopier.copyFolderContent(srcUrl, destUrl);
    }

    /**
     * Only files whose suffix is exactly ".so" are copied. The comparison is case-sensitive, so
     * ".SO" files are skipped.
     */
    private void _copyNativeLibraries() throws IOException {
        final FileFilter soTargetFileFilter =
            new FileFilter() {
            @Override
            public boolean accept(URL url) {
                return URLFileSystem.getSuffix(url).equals(".so");
            }
        };

        final URLFilenameFilter nullSrcFileFilter = null;
        FolderFileCopier soFileCopier =
            new FilteredFolderFileCopier(nullSrcFileFilter,
                                         soTargetFileFilter);

        URL deployLibsDirUrl = _deployFileUtils.getDeployLibsDirUrl();
        URL deployJavaResLibDirUrl = _deployFileUtils.getApplicationCvmLibURL();

        soFileCopier.copyFolderContent(deployLibsDirUrl,
                                       deployJavaResLibDirUrl);
    }

    /**
     * Builds each library project listed in the output directory's project properties. Each build
     * uses the deployment's debug or release mode, and its res folder is then merged into the
     * application resources.
     */
    private void _buildPluginDependencyProjects(Logger logger) throws IOException,
                                                                     MobileException {
        ProjectPropertiesReader projProperties =
            new ProjectPropertiesReader(_deployFileUtils.getOutputDirectoryURL());

        boolean debugMode = _deployFileUtils.isDebugMode();

        Set<String> libraryPaths = projProperties.getLibraryRootDirectoryPaths();
        for (String currLibPath : libraryPaths) {
            URL currLibUrl = URLFactory.newDirURL(currLibPath);

            AndroidProjectBuilder currProjBuilder =
                new AndroidProjectBuilder(currLibUrl,
                                          logger,
                                          debugMode);
            
            // Throws MobileException if the build fails, which stops this loop before that
            // library's resources are copied.
            currProjBuilder.buildAndroidProject();
            
            {
                //The library project's resources should be placed into the
                //final MAF application's res folder.
                URL destDirUrl = _deployFileUtils.getApplicationResourceOutputURL();

                // Resolved against each library's own root, so every library contributes its own
                // res folder to the same destination.
                URL srcDirUrl = URLFactory.newDirURL(currLibUrl, "res");
                FileUtils.copyDirectory(srcDirUrl, destDirUrl);
            }
        }
    }
}
