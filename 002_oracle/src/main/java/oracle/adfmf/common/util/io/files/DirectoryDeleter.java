package oracle.adfmf.common.util.io.files;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import oracle.ide.net.URLFileSystem;

/**
 *  This class visits all files in given directory
 * 
 *  and calls {@link FileFilter#accept(URL)} method of embedded filter to decide if file should be deleted.
 * 
 *  Unlike {@link File#deleteOnExit()}, this class immediatelly deletes the directory tree as soon as {@link #deleteDir()} is called.
 * 
 * 
 *  {@link DirectoryDeleter} treats symbolic links as ordinary files and therefore does not follow links to directories outside
 * 
 *  of given root path.
 * 
 * 
 */
public class DirectoryDeleter {

    private final URL _dirUrl;
    private final FileFilter _filter;

    /**
     * Factory method which creates instance that will never refuse deleting file.
     * @param dirUrl starting point directory
     * @return non-null instance of {@link DirectoryDeleter}
     * @throws IllegalArgumentException if {@code dirUrl} is null or {@code dirUrl} is not directory
     */
    public static DirectoryDeleter createUnfilteredDirectoryDeleter(URL dirUrl) {
        return new DirectoryDeleter(dirUrl, new AllowAnyFile());
    }

    /**
     * Creates instance of {@link DirectoryDeleter}.
     * @param dirUrl starting point directory
     * @return non-null instance of {@link DirectoryDeleter}
     * @throws IllegalArgumentException if {@code dirUrl}, or {@code filter} is null or {@code dirUrl} is not directory
     */
    public static DirectoryDeleter createFilteredDirectoryDeleter(URL dirUrl, FileFilter filter) {
        return new DirectoryDeleter(dirUrl, filter);
    }

    /**
     * Deletes directory pointed by this instance and all files which comply with {@link #_filter}
     * 
     * @throws IOException 
     * 
     */
    public void deleteDir() throws IOException {
        // A missing directory is not an error: there is nothing left to delete.
        if (!URLFileSystem.isDirectory(_dirUrl)) {
            // this is not exception situation, the goal of this method is achieved
            return;
        }
        Path dir = Paths.get(URLFileSystem.getPlatformPathName(_dirUrl));
        // Without FOLLOW_LINKS the walk does not follow symbolic links. Files are visited before
        // their directory, so each directory is deleted only after its entries. If the filter
        // keeps an entry, deleting its parent fails and the IOException stops the walk.
        Files.walkFileTree(dir, new DirectoryDeleterImpl());
    }

    /**
     * Visitor which visits all files inside given dir. It is called by Java.nio.file.Files API method.
     * 
     *
     */
    private final class DirectoryDeleterImpl extends SimpleFileVisitor<Path> {

        /**
         * Deletes file if filter allows it by calling {@link FileFilter#accept(URL)}
         * 
         */
        @Override
        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
            _maybeDeleteDirOrFile(file);
            return FileVisitResult.CONTINUE;
        }

        /**
         * Rethrows a failure that occurred while visiting the directory's entries; otherwise deletes
         * the directory if filter allows it.
         */
        @Override
        public FileVisitResult postVisitDirectory(Path dir, IOException exception) throws IOException {
            // A non-null exception means listing this directory's entries failed; rethrowing stops
            // the walk before an attempt to delete a directory that was only partly emptied.
            if (null != exception) {
                throw exception;
            }
            _maybeDeleteDirOrFile(dir);
            return FileVisitResult.CONTINUE;
        }

        /**
         * Checks the filter to see if it is allowed to delete {@code dirOrFile} and deletes it if so.
         * @param dirOrFile
         * @throws IOException
         */
        private void _maybeDeleteDirOrFile(Path dirOrFile) throws IOException {
            // The filter gets a file: URL of the real path, including the root directory itself,
            // which is deleted only if the filter accepts it too.
            File file = dirOrFile.toFile();
            URL fileUrl = file.toURI().toURL();
            if (_filter.accept(fileUrl)) {
                Files.delete(dirOrFile);
            }
        }
    }

    private DirectoryDeleter(URL dirUrl, FileFilter filter) {
        // Checked here so that deleteDir never runs with a null URL or filter.
        if (null == dirUrl || null == filter || !URLFileSystem.isDirectoryPath(dirUrl)) {
            throw new IllegalArgumentException();
        }
        this._dirUrl = dirUrl;
        this._filter = filter;
    }

}
