package oracle.adfmf.framework.dt.deploy.android.util.image;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.io.files.AllowMissingFile;
import oracle.adfmf.common.util.io.files.FileFilter;
import oracle.adfmf.common.util.io.files.FilteredFolderFileCopier;
import oracle.adfmf.common.util.io.files.FolderFileCopier;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.MissingDefaultApplicationFilesCopier;
import oracle.ide.net.URLFileSystem;

/**
 * {@code AndroidMissingDefaultImageFilesCopier} restores missing default MAF image files from MAF
 * to files in the application directory structure. The MAF default files for Android are hosted by
 * the extension platform resources folder.
 * The application image files
 * are hosted by the application platform resources folder.
 */
public class AndroidMissingDefaultImageFilesCopier implements MissingDefaultApplicationFilesCopier {
    public AndroidMissingDefaultImageFilesCopier() {
        super();
    }

    /**
     * Copies platform-specific default image files from MAF to the application directory structure.
     * {@inheritDoc}
     */
    @Override
    public void copyFilesToApplicationFromExtension() throws IOException {
        // Both URLs are resolved before the try block so that the error message can still name the
        // source and target folders if the copy fails.
        URL mafExtensionAndroidResourcesUrl = AndroidFileUtils.getExtensionPlatformResourcesUrl();
        URL appAndroidResourcesUrl = AndroidFileUtils.getApplicationPlatformResourcesUrl();
        try {
            //
            // Copy the missing MAF default files to the application structure.
            FileFilter allowCopyIfTargetFileIsMissing = new AllowMissingFile();
            // The filter decides which files are copied. Its variable name states the intent: copy
            // a default image only where the application file is missing, and leave existing
            // application images as they are.
            FolderFileCopier fileCopier =
                new FilteredFolderFileCopier(null, allowCopyIfTargetFileIsMissing);
            fileCopier.copyFolderContent(mafExtensionAndroidResourcesUrl, appAndroidResourcesUrl);
        } catch (IOException e) {
            // Any copy failure is rethrown as an IOException with a localized message naming both
            // folders, and the original exception is kept as the cause.
            String msgId = "ADF-MBL-02054";
            String sourceFolderPath = URLFileSystem.getPlatformPathName(mafExtensionAndroidResourcesUrl);
            String targetFolderPath =URLFileSystem.getPlatformPathName(appAndroidResourcesUrl);
            String msg = MobileResourceUtils.getMsg(msgId, sourceFolderPath, targetFolderPath);
            throw new IOException(msg, e);
        }
    }
}
