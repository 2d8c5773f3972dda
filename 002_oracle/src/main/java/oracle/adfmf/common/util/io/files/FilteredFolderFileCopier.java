package oracle.adfmf.common.util.io.files;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.MobileFileSelectionRules;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.jdeveloper.deploy.common.SelectionRules;

/**
 * Recursively copies a folder tree. The source filter limits which children are listed, and the
 * target filter decides for each destination file.
 */
public class FilteredFolderFileCopier implements FolderFileCopier {

    final URLFilenameFilter _sourceFileFilter;
    final FileFilter _targetFileFilter;

    public static FolderFileCopier createUnfilteredCopier() {
        FileFilter allowAnyDestinationFile = new AllowAnyFile();
        return new FilteredFolderFileCopier(null, allowAnyDestinationFile);
    }

    /**
     * Constructor which instructs the copier <b>not</b> to apply any filtering rules on the target
     * files.
     * 
     * @param sourceFileFilter
     */
    public FilteredFolderFileCopier(URLFilenameFilter sourceFileFilter) {
        this(sourceFileFilter, new AllowAnyFile());
    }

    /**
     * Constructor which allows for specification of a filter for identifying target files.
     * 
     * @param sourceFileFilter
     * @param targetFileFilter
     */
    public FilteredFolderFileCopier(URLFilenameFilter sourceFileFilter, FileFilter targetFileFilter) {
        this._sourceFileFilter = sourceFileFilter;
        this._targetFileFilter = targetFileFilter;
    }

    /**
     * Copies filtered content of <code>srcDirectory</code> into <code>destDirectory</code>, skipping
     * entries excluded by {@link MobileFileSelectionRules}.
     * 
     * @param srcDirectory directory to be copied
     * @param destDirectory destination directory
     * @throws IOException if content copy fails
     */
    @Override
    public void copyFolderContent(URL srcDirectory, URL destDirectory) throws IOException {
        final URL[] children = URLFileSystem.list(srcDirectory, _sourceFileFilter);
        // When the source cannot be listed, nothing happens, and the destination is not even
        // created.
        if (children != null) {
            // An existing but empty source still creates the destination directory.
            if (!URLFileSystem.exists(destDirectory)) {
                URLFileSystem.mkdirs(destDirectory);
            }
          // These rules apply on top of the source filter; an excluded directory is skipped
          // together with its whole subtree.
          SelectionRules selectionRules = new MobileFileSelectionRules(); 
          for (int i = 0; i < children.length; i++) {
            if (selectionRules.isExcluded(children[i].getFile())) {
              continue;
            }
            if (URLFileSystem.isDirectory(children[i])) {
                String dirName = URLFileSystem.getFileName(children[i]);
                // The target filter is never asked about directories; the recursive call creates
                // each subdirectory as needed.
                copyFolderContent(children[i], URLFactory.newDirURL(destDirectory, dirName));
            } else {
                String suffix = URLFileSystem.getSuffix(children[i]);
                // Name plus suffix rebuilds the source file name under destDirectory.
                URL destWithSuffix = URLFactory.newURL(destDirectory, URLFileSystem.getName(children[i]) + suffix );
                // Refused files are skipped without any error.
                if (_targetFileFilter.accept(destWithSuffix)) {
                    URLFileSystem.copy(children[i], destWithSuffix);
                }
            }
          }
        }
    }
}
