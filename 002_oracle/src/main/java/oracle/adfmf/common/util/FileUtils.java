package oracle.adfmf.common.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.extension.Role;
import oracle.ide.extension.RoleManager;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.common.SelectionRules;

import org.w3c.dom.Document;

/**
 * Utility class for File operations.
 */
public class FileUtils {
    /**
     * Each of these names is the marker entry whose presence makes one of the is...Valid checks
     * below accept a folder.
     */
    private static final String _ANDROID_PLATFORM_TOOLS_ROOT_DIR = "platform-tools";
    private static final String _ANDROID_PLATFORM_JAR_NAME = "android.jar";
    private static final String _IOS_SDK_SYSTEM_ROOT_DIR = "System";
    private static final String _IOS_XCODEBUILD_ROOT_FILE = "xcodebuild";
    private static final String _WINDOWS_COMMON_TARGETS_DIR = "Microsoft.Common.Targets";

    /**
     * Replaces every backslash-slash sequence in the given path with a forward slash.
     */
    public String normalizeJsonFilePath( String jsonFilePath ) {
        // TARGET is a backslash followed by a slash. replace works literally, not as a regex, so
        // "a\/b" becomes "a/b".
        String TARGET =
            String.format( "%s%s", "\\", "/" );
        String REPLACEMENT = "/";

        return jsonFilePath.replace( TARGET, "/" );
    }

    /**
     * Get the Url to 'doc' directory
     * @return jdev/doc/studio_doc/ohj directory
     */
    public static URL getJdevDocDirectoryUrl() {
        URL oracleHomeDirectoryUrl =
            URLFactory.newDirURL( Ide.getOracleHomeDirectory() );
        return URLFactory.newDirURL( oracleHomeDirectoryUrl,
                                     "jdev/doc/studio_doc/ohj" );
    }

    /**
     * Get the Url to the MAF support directory
     * @return MAF support directory
     */
    public static URL getSupportFilesDirectoryUrl() {
        URL jdevExtensionsDirUrl = _getJDevExtensionsDirectoryUrl();

        return URLFactory.newDirURL( jdevExtensionsDirUrl,
                                     "oracle.maf" );
    }

    /**
     * Get the Url to the the folder containing the libs
     * @return lib folder
     */
    public static URL getSupportFilesLibDirectoryUrl() {
        URL extensionDirectoryUrl = getSupportFilesDirectoryUrl();

        return URLFactory.newDirURL( extensionDirectoryUrl,
                                     "lib" );
    }

    /**
     * Get the Url to the the folder containing the libs
     * @return lib folder
     */
    public static URL getMafExtensionLibFolderUrl() {
        URL mafExtensionDirectoryUrl = getSupportFilesDirectoryUrl();

        return URLFactory.newDirURL( mafExtensionDirectoryUrl,
                                     "lib" );
    }

    /**
     * Get the Url to the the folder containing the libs that have to be added to the project's classpath.
     * @return classPath folder in the MAF support lib folder directory
     */
    public static URL getMafExtensionLibClassPathFolderUrl() {
        URL parentFolderUrl = getMafExtensionLibFolderUrl();

        return URLFactory.newDirURL( parentFolderUrl,
                                     "classPath" );
    }

    /**
     * Get the Url to the configService folder in support files directory
     * @return configService folder in support files directory
     */
    public static URL getExtensionConfigServiceDirectoryUrl() {
        URL extensionDirectoryUrl = getSupportFilesDirectoryUrl();

        return URLFactory.newDirURL( extensionDirectoryUrl,
                                     "configService" );
    }

    /**
     * Constructs Url from given path
     * @param directoryPath Directory path
     * @return URL to the directory, or null if the path is empty or not a directory
     */
    public static URL getUrlFromPath( String directoryPath ) {
        URL pathUrl = null;

        // The path is trimmed before use, and a blank path or a path that is not an existing
        // directory gives null.
        if ( null != directoryPath &&
             directoryPath.trim().length() > 0 ) {
            pathUrl = URLFactory.newDirURL( directoryPath.trim() );

            if ( !URLFileSystem.isDirectory( pathUrl ) ) {
                pathUrl = null;
            }
        }

        return pathUrl;
    }

    /**
     * Copies the content of a directory, and the directory itself, to another directory.
     *
     * @param src The source directory
     * @param dest The destination directory
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyDirectoryInclusive( URL src, URL dest ) throws IOException {
        //Create the destination directory with the same name as the source directory
        String srcDirName = URLFileSystem.getFileName( src );

        // The destination becomes dest/<name of src>. For example, src ".../assets" and dest
        // "/out" copy into "/out/assets".
        URL destDir = URLFactory.newDirURL( dest, srcDirName );

        copyDirectoryContent( src, destDir );
    }

    /**
     * Copies the content of the given source directory to a destination directory, but not the
     * source directory itself.
     *
     * @param src The source directory
     * @param dest The destination directory
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyDirectoryContent( URL src, URL dest ) throws IOException {
        // A missing source is not an error: nothing is copied and no destination is created.
        if( !URLFileSystem.exists( src ) ) {
            return;
        }

        URL[] children = URLFileSystem.list( src );

        if ( null != children ) {
            if ( !URLFileSystem.exists( dest ) ) {
                URLFileSystem.mkdirs( dest );
            }

            SelectionRules selectionRules = new MobileFileSelectionRules();

            for ( int i = 0; i < children.length; i++ ) {
                // Copy the file contents only if it is not excluded from packaging rules
                if ( !selectionRules.isExcluded( children[i].getFile() ) ) {
                    if ( URLFileSystem.isDirectory( children[i] ) ) {
                        String dirName = URLFileSystem.getFileName( children[i] );

                        // Subfolders go through copyDirectory, so only files directly under src
                        // get their executable flag reapplied here.
                        copyDirectory( children[i], URLFactory.newDirURL( dest, dirName ) );
                    } else {
                        String suffix = URLFileSystem.getSuffix( children[i] );
                        URL destWithSuffix =
                            URLFactory.newURL( dest, URLFileSystem.getName( children[i] ) + suffix );

                        URLFileSystem.copy( children[i], destWithSuffix );

                        String childFilePath = children[i].getPath();
                        File childFile = new File( childFilePath );
                        if( childFile.canExecute() )
                        {
                            String destFilePath = destWithSuffix.getPath();
                            File destFile = new File( destFilePath );
                            destFile.setExecutable( true );
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the content of a directory to another directory.
     * Sub-folders that match an excluded file pattern aren't processed.
     *
     * @param src The source directory
     * @param dest The destination directory
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyDirectory( URL src, URL dest ) throws IOException {
        copyDirectoryWithFilter( src, dest, null );
    }

    /**
     * Copies the content of a directory to another directory, listing the source
     * directory with the given filter.
     * Sub-folders that match an excluded file pattern aren't processed.
     *
     * @param src The source directory
     * @param dest The destination directory
     * @param filter The filter to use when listing the source directory
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyDirectoryWithFilter( URL src, URL dest, URLFilenameFilter filter ) throws IOException {
        // The filter applies only to this top-level listing. Subfolders are copied through
        // copyDirectory, which lists with no filter.
        URL[] children = URLFileSystem.list( src, filter );

        if ( null != children ) {
            if ( !URLFileSystem.exists( dest ) ) {
                URLFileSystem.mkdirs( dest );
            }

            SelectionRules selectionRules = new MobileFileSelectionRules();

            for ( int i = 0; i < children.length; i++ ) {
                // Copy the file contents only if it is not excluded from packaging rules
                if ( !selectionRules.isExcluded( children[i].getFile() ) ) {
                    if ( URLFileSystem.isDirectory( children[i] ) ) {
                        String dirName = URLFileSystem.getFileName( children[i] );

                        copyDirectory( children[i], URLFactory.newDirURL( dest, dirName ) );
                    } else {
                        String suffix = URLFileSystem.getSuffix( children[i] );
                        URL destWithSuffix =
                            URLFactory.newURL( dest, URLFileSystem.getName( children[i] ) + suffix );

                        URLFileSystem.copy( children[i], destWithSuffix );
                    }
                }
            }
        }
    }

    /**
     * Copies the content of a directory to another directory without the copy event
     * notifications, using the URLFilenameFilter parameter.
     * Sub-folders that match an excluded file pattern aren't processed.
     *
     * @param src The source directory
     * @param dest The destination directory
     * @param filter The filter to use when selecting files and folders to be copied
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyDirectoryNoEventWithFilter( URL src, URL dest, URLFilenameFilter filter ) throws IOException {
        // Here the filter is passed down through the recursion. A subfolder must pass the filter
        // itself before its content is even listed.
        URL[] children = URLFileSystem.list( src, filter );

        if ( null != children ) {
            if ( !URLFileSystem.exists( dest ) ) {
                // Unlike the event-based copies, a directory that cannot be created is reported as
                // an IOException.
                if ( !new File( dest.getPath() ).mkdirs() ) {
                    throw new IOException( MobileResourceUtils.getText( "CANNOT_CREATE_DIRECTORY",
                                                                        URLFileSystem.getPlatformPathName( dest ) ) );
                }
            }

            SelectionRules selectionRules = new MobileFileSelectionRules();

            for ( int i = 0; i < children.length; i++ ) {
                // Copy the file contents only if it is not excluded from packaging rules
                if ( !selectionRules.isExcluded( children[i].getFile() ) ) {
                    if ( URLFileSystem.isDirectory( children[i] ) ) {
                        String dirName = URLFileSystem.getFileName( children[i] );

                        copyDirectoryNoEventWithFilter( children[i],
                                                        URLFactory.newDirURL( dest, dirName ), filter );
                    } else {
                        String suffix = URLFileSystem.getSuffix( children[i] );
                        URL destWithSuffix =
                            URLFactory.newURL( dest, URLFileSystem.getName( children[i] ) + suffix );

                        copyFileNoEvent( children[i], destWithSuffix );
                    }
                }
            }
        }
    }

    /**
     * Copies files whose URI is stored in the Set parameter to the destination
     * URL folder
     * @param fileSetToCopy Set containing the URIs of files to copy
     * @param destinationFolderUrl Destination folder
     * @param logger Logger used to trace the copied files at FINEST level
     * @throws IOException If a failure occurs during the copy operation
     */
    public static void copyFiles( Set<URI> fileSetToCopy, URL destinationFolderUrl, Logger logger ) throws IOException
    {
        // Every file keeps its own name, so two URIs with the same file name overwrite each other
        // in the destination, and the last one iterated wins.
        for( URI sourceFileUri : fileSetToCopy )
        {
            // A URI that is not absolute, or has no URL handler, makes toURL throw before anything
            // is copied.
            URL sourceFileUrl = sourceFileUri.toURL();

            // Copy file to the destination directory
            copyFileEx( sourceFileUrl, destinationFolderUrl, null );

            // if we are logging at FINEST level then log the trace of the file copy
            if( logger.getLevel() == Level.FINEST )
            {
                String sourceFilePath = URLFileSystem.getPlatformPathName(sourceFileUrl);
                String destinationFolderPath = URLFileSystem.getPlatformPathName(destinationFolderUrl);
                String msg =
                    String.format("Copied file '%s' to folder '%s'.", sourceFilePath,
                                  destinationFolderPath);
                logger.log(Level.FINEST, msg);
            }
        }
    }

    /**
     * Copies a file to the given directory
     * If the copy fails, the IOException is wrapped is a new IOException with a more useful message
     *
     * @param fileToCopy   The file to copy
     * @param destinationFolderUrl The directory to which to copy the file
     * @param newFileName  The new name for the copied file (or null to use the
     *                     current file name).
     * @throws IOException
     */
    public static void copyFileEx( URL fileToCopy,
                                   URL destinationFolderUrl, String newFileName ) throws IOException {

        try
        {
            copyFile( fileToCopy, destinationFolderUrl, newFileName );
        }
        catch ( IOException e )
        {
            // Get file name for exception formatting before continue
            String filePath = URLFileSystem.getPlatformPathName(fileToCopy);
            String destinationDirectoryPath =
                URLFileSystem.getPlatformPathName(destinationFolderUrl);
            // This mirrors the name choice in copyFile so that the message names the file that was
            // actually targeted.
            String destinationFileName = null != newFileName ? newFileName : URLFileSystem.getFileName(fileToCopy);
            String msg = MobileResourceUtils.getMsg( "ADF-MBL-00017",
                                                     filePath,
                                                     destinationDirectoryPath,
                                                     destinationFileName );
            // The original exception is kept as the cause.
            throw new IOException( msg, e );
        }
    }

    /**
     * Copies a file to the given directory
     *
     * @param srcFile      The file to copy
     * @param destDir      The directory to which to copy the file
     * @param newFileName  The new name for the copied file (or null to use the
     *                     current file name).
     * @throws IOException
     */
    public static void copyFile( URL srcFile, URL destDir,
                                 String newFileName ) throws IOException {
        // A null or missing source, or a null destination, is silently skipped, not reported.
        if (( null != srcFile ) && URLFileSystem.exists( srcFile ) && null != destDir ) {
            String destFileName = null != newFileName ? newFileName : URLFileSystem.getFileName( srcFile );
            URL destWithSuffix =
                URLFactory.newURL( destDir, destFileName );

            URLFileSystem.copy( srcFile, destWithSuffix );

            // Preserve the executable permission
            String childFilePath = srcFile.getPath();
            File childFile = new File( childFilePath );
            // The executable flag is carried over only when the source has it, because
            // URLFileSystem.copy copies content only.
            if( childFile.canExecute() )
            {
                String destFilePath = destWithSuffix.getPath();
                File destFile = new File( destFilePath );
                destFile.setExecutable( true );
            }
        }
    }

    /**
     * Copies a file to the given directory without the copy event notifications
     *
     * @param srcFile      The file to copy
     * @param destDir      The directory to which to copy the file
     * @param newFileName  The new name for the copied file (or null to use the
     *                     current file name).
     * @throws IOException
     */
    public static void copyFileNoEvent( URL srcFile,
                                 URL destDir, String newFileName ) throws IOException, URISyntaxException {
        if (( null != srcFile ) && URLFileSystem.exists( srcFile ) && null != destDir ) {
            String destFileName = null != newFileName ? newFileName : URLFileSystem.getFileName( srcFile );
            URL destWithSuffix =
                URLFactory.newURL( destDir, destFileName );

            copyFileNoEvent( srcFile, destWithSuffix );
        }
    }

    /**
     * Copies the srcURL file to destURL without the copy event notifications,
     * using FileChannel transfers.
     *
     * @param srcURL
     * @param destURL
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static void copyFileNoEvent( URL srcURL, URL destURL ) throws FileNotFoundException, IOException {
        if( !URLFileSystem.exists( srcURL ) ) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream( new File( srcURL.getPath() ) ).getChannel();
            destination = new FileOutputStream( new File( destURL.getPath() ) ).getChannel();

            // Transfer in a loop until all bytes have been copied
            long size = source.size();
            // transferFrom may move fewer bytes than requested. The loop keeps going from the
            // current offset until the whole size has been copied.
            for (long count = 0; count < size;) {
              count += destination.transferFrom(source, count, size - count);
            }

        } finally {
            // Both channels are closed in one try block. Exceptions from closing are swallowed, so
            // a failure while closing never hides the result of the copy.
            try {
                if( source != null ) {
                    source.close();
                }
                if( destination != null ) {
                    destination.close();
                }
            } catch( Exception e ) {
              // Squelch any exception thrown on file cleanup
            }
        } // end finally
        // Preserve the executable permission
        File srcFile = new File( srcURL.getPath() );
        // The executable flag is reapplied only after both channels are closed. The flag is copied
        // in one direction only: it is never cleared on the target.
        if( srcFile.canExecute() )
        {
            File destFile = new File( destURL.getPath() );
            destFile.setExecutable( true );
        }
    }

    /**
     * Recursively deletes the specified file directory and all its contents
     * without the delete event notifications.
     *
     * @param directory The file or directory.
     *
     * @throws IOException If the directory isn't deleted for some reason.
     */
    public static void deleteDirNoEvent( File directory ) throws IOException {
        if ((directory != null) && directory.exists()) {

            // listFiles returns null for a plain file, so a file passed here is deleted directly
            // by the final delete.
            File[] files = directory.listFiles();

            if (files != null) {
                for (File f : files) {
                    // Children are deleted before their folder because File.delete fails on a
                    // non-empty directory.
                    if (f.isDirectory()) {
                        deleteDirNoEvent(f);
                    } else {
                        // The first file that cannot be deleted stops the walk, and whatever was
                        // already deleted stays deleted.
                        if (!f.delete()) {
                            throw new IOException( MobileResourceUtils.getText( "CANNOT_DELETE",
                                                                                f.getAbsolutePath() ) );
                        }
                    }
                }
            }

            if (!directory.delete()) {
                throw new IOException(
                    MobileResourceUtils.getText( "CANNOT_DELETE",
                                                 directory.getAbsolutePath() ) );
            }
        }
    }


    /**
     * Deletes the given directory
     *
     * @param directory   directory to delete
     * @throws IOException
     */
    public static void deleteDirectory( URL directory ) throws IOException {
        if( URLFileSystem.exists( directory ) ) {
            URL[] children = URLFileSystem.list( directory );

            if ( null != children ) {
                for ( int i = 0; i < children.length; i++ ) {
                    // Children are removed before the folder itself. Each delete checks exists
                    // first, so entries already gone are skipped without error.
                    if ( URLFileSystem.isDirectory( children[i] ) ) {
                        deleteDirectory( children[i] );
                    } else {
                        if( URLFileSystem.exists( children[i] ) ) {
                            URLFileSystem.deleteEx( children[i] );
                        }
                    }
                }
            }

            if( URLFileSystem.exists( directory ) ) {
                URLFileSystem.deleteEx( directory );
            }
        }
    }

    /**
     * Deletes the given file (if it exists)
     *
     * @param file   file to delete
     * @throws IOException
     */
    public static void deleteFile( URL file ) throws IOException {
        if( URLFileSystem.exists( file ) ) {
            URLFileSystem.deleteEx( file );
        }
    }

    /**
     * Deletes all files under the given URL that start with the given name.
     *
     * @param fileNameCompareString  String to look for in the name of files to delete.
     * @param dirUrlSrc              Source directory from which to start search.
     *
     * @throws IOException
     */
    public static void deleteFilesWithNameLike( String fileNameCompareString,
                                                URL dirUrlSrc ) throws IOException {
        URL[] children = URLFileSystem.list( dirUrlSrc );

        if ( null == children ) {
            return;
        }

        for ( int i = 0; i < children.length; i++ ) {
            if ( URLFileSystem.isDirectory( children[i] ) ) {
                // recurse
                deleteFilesWithNameLike( fileNameCompareString, children[i] );
            } else {
                String fileName = URLFileSystem.getFileName( children[i] );

                // This is a case-sensitive prefix match on the file name only. Directories are
                // walked but never deleted.
                if( fileName.startsWith( fileNameCompareString )) {
                    deleteFile( children[i] );
                }
            }
        }
    }

    /**
     * Returns a Set with URI objects which are the files with name LIKE the given name
     * found in the given directory.
     *
     * @param fileNameCompareString  name to look for
     * @param directoryToSearch   starting directory to search
     * @return Set
     */
    public static Set<URI> findFilesWithNameLike(String fileNameCompareString,
                                                 URL directoryToSearch)
        throws IOException, URISyntaxException {

        return _findFilesInDirWithNameLike(fileNameCompareString,
                                           directoryToSearch);
    }

    /**
     * Returns true if system variable to enable diagnostic logging is "true"
     * @return true if system variable to enable diagnostic logging is true. False otherwise.
     */
    public static boolean isDiagnosticLoggingEnabled() {
        String isDiagnosticLoggingEnabled =
            System.getProperty( "adfmfenableDiagnosticLogging" );

        // The comparison ignores case, so "TRUE" and "True" also enable logging. A missing
        // property means disabled.
        if ( isDiagnosticLoggingEnabled != null &&
             isDiagnosticLoggingEnabled.equalsIgnoreCase( "true" ) ) {
            return true;
        }

        return false;
    }

    /**
     * Checks if a file at the given location exists.
     * @param filePath String file path to check
     * @return true if a file at the specified location exists. False otherwise.
     */
    public static boolean doesFileExist( String filePath ) {
        if ( !ModelUtil.hasLength( filePath ) ) {
            return false;
        }
        // Quotes are removed anywhere in the path, so a quoted path such as "\"C:/My Dir\"" is
        // checked as C:/My Dir.
        String newFilePath = filePath.replaceAll( "\"", "" );

        // The path is turned into a platform path and back to a URL so that separators are
        // normalised before the existence check.
        String platformSpecificPath = URLFileSystem.getPlatformPathName( URLFactory.newFileURL( newFilePath ) );

        return URLFileSystem.exists( URLFactory.newFileURL( platformSpecificPath ) );
    }

    /**
     * Checks if the resource in a given URL exists
     * @param urlSpec URL to the resource
     * @return true, if a resource can be found at the specified URL, false otherwise.
     */
    public static boolean doesUrlResourceExist( String urlSpec ) {
        if ( !ModelUtil.hasLength( urlSpec ) ) {
            return false;
        }

        // newURL returns null for a spec it cannot parse, which is reported as not existing
        // instead of throwing.
        URL fileUrl = URLFactory.newURL( urlSpec, false, false );

        if ( fileUrl == null ) {
            return false;
        }

        boolean exists = URLFileSystem.exists( fileUrl );

        return exists;
    }

    /**
     * Extracts file extension from the given file name and returns it in lowercase.
     * @param fileName File name (with extension)
     * @return File extension from the given file name, lowercase
     */
    public static String getFileExtension( String fileName )
    {
        // i > 0 rejects names that only start with a dot, so ".project" gives "". The upper bound
        // rejects a trailing dot, so "a." gives "". For example, "Icon.PNG" gives ".png".
        int i = fileName.lastIndexOf( "." );

        if ( i > 0 && i < fileName.length() - 1 )
        {
            return "." + fileName.substring( i + 1 ).toLowerCase();
        }

        return "";
    }

    /**
     * Given a Map <String, T> return a comma-delimited string with all the keys.
     * Example: a Map with String keys "key winter", "key spring" and "key autumn" would
     * result in return  "key winter, key spring, key autumn".
     * IllegalArgumentException if the Map is null or empty.
     * @param map   Map whose (String) keys should be used to build the comma-delimited string
     * @return comma-delimited String
     */
    public static String buildCommaDelimitedStringFromMapKeys( Map<String,?> map ) {
        // The empty check also rejects a map with no keys, so the result always has at least one
        // name.
        if ( null == map || map.isEmpty() ) {
            throw new IllegalArgumentException();
        }

        final String SEP = ",";
        final String SPC = " ";

        StringBuilder sb = new StringBuilder();

        for ( Map.Entry<String, ?> currEntry: map.entrySet() ) {
            sb.append( currEntry.getKey() );
            sb.append( SEP );
            sb.append( SPC );
        }

        // For example, keys "a" and "b" build "a, b, ", and cutting the last two characters gives
        // "a, b". The order follows the map's own iteration order.
        String retVal = sb.toString();  // ends with ", ", which we want to trim
        if ( ModelUtil.hasLength( retVal ) ) {
            retVal = retVal.substring( 0, retVal.length() - 2 );
        }

        return retVal;
    }

    /**
     * Builds a String array with the keys of the given Map
     * IllegalArgumentException if the Map is null or empty.
     * @param map   Map whose (String) keys should be used to build the array
     * @return String[] string with the Map keys
     */
    public static String[] buildStringArrayFromMapKeys( Map<String,?> map ) {
        if ( null == map || map.isEmpty() ) {
            throw new IllegalArgumentException();
        }

        String[] stringArray = new String[ map.size() ];

        int i = 0;

        for ( Map.Entry<String, ?> currEntry: map.entrySet() ) {
            // Array order follows the map's iteration order. The array size was taken from
            // map.size(), so every slot is filled.
            stringArray[i++] = currEntry.getKey();
        }

        return stringArray;
    }
    
    /**
     * Returns the file path of the file whose URL is given relative to the Project URL.
     * @param absoluteUrl Absolute URL whose file path is calculated relative to the Project URL
     * @param projectUrl Project URL
     * @return String relative file path, or "" if absoluteUrl is null
     */
    public static String getProjectRelativeFilePath( URL absoluteUrl, URL projectUrl )
    {
        if( null != absoluteUrl )
        {
            return URLFileSystem.toRelativeSpec( absoluteUrl, projectUrl, true );
        }

        return "";
    }

    /**
     * Creates directory if it does not already exist.
     * @param directoryUrl directory Url to create
     * @return true, if directory creation succeeded. Otherwise false.
     */
    public static boolean createDirectory( URL directoryUrl )
    {
        boolean bDirCreationSucceeded = true;
        // Any existing entry counts as success, even when it is a file rather than a directory.
        if( !URLFileSystem.exists( directoryUrl ))
        {
            bDirCreationSucceeded =
                URLFileSystem.mkdirs( directoryUrl );
        }

        return bDirCreationSucceeded;
    }

    /**
     * Creates the given directory if it does not already exist, without the
     * URLFileSystem event notifications.
     *
     * @param directoryUrl directory Url to create
     * @return true, if directory creation succeeded. Otherwise false.
     */
    public static boolean createDirectoryNoEvent( URL directoryUrl )
    {
        boolean bDirCreationSucceeded = true;
        // mkdirs works directly on the file system here, so no URLFileSystem events are raised.
        if( !URLFileSystem.exists( directoryUrl ))
        {
            bDirCreationSucceeded =
                (new File(directoryUrl.getPath())).mkdirs();
        }

        return bDirCreationSucceeded;
    }

    /**
     * Checks if a directory at the given directory path exists.
     * @param urlPath directory system path
     * @return if the path exists or not
     */
    public static boolean doesDirectoryExist( String urlPath ) {
        URL url = URLFactory.newDirURL( urlPath );

        return ( null != url && URLFileSystem.isDirectory( url ) );
    }

    /**
     * Determines if the given directory path points to a Windows SDK directory
     * by looking that the SDK directory contains a "Microsoft.Common.Targets" entry.
     * Returns true if the given directory path is a Windows SDK directory, false
     * otherwise.
     * @param sdkDirectoryPath Windows SDK directory to validate
     * @return true if the given directory path is a Windows SDK directory.
     */
    public static boolean isWindowsSdkDirValid( String sdkDirectoryPath )
    {
        if ( null != sdkDirectoryPath && sdkDirectoryPath.trim().length() > 0 )
        {
            URL platformDependentPath =
                URLFactory.newFileURL( sdkDirectoryPath +
                                       ADFMobileConstants.PATH_SEP +
                                       _WINDOWS_COMMON_TARGETS_DIR );

            return URLFileSystem.exists( platformDependentPath );
        }

        return false;    }

    /**
     * Determines if the given directory path points to a Android SDK directory
     * by looking that the SDK directory contains a platform tools directory.
     * Returns true if the given directory path is a Android SDK directory, false
     * otherwise.
     * @param sdkDirectoryPath Android SDK directory to validate
     * @return true, if the given directory is a Android SDK directory
     */
    public static boolean isAndroidSdkDirValid( String sdkDirectoryPath )
    {
        if ( null != sdkDirectoryPath && sdkDirectoryPath.trim().length() > 0 )
        {
            // The path is converted to a platform path and back so that separators are normalised
            // before the directory check.
            String platformDependentPath =
                URLFileSystem.getPlatformPathName(
                    URLFactory.newDirURL( sdkDirectoryPath +
                                          ADFMobileConstants.PATH_SEP +
                                          _ANDROID_PLATFORM_TOOLS_ROOT_DIR ) );

            return URLFileSystem.isDirectory(
                URLFactory.newDirURL( platformDependentPath ) );
        }

        return false;
    }

    /**
     * Determines if the given directory path points to a Android SDK Platform directory
     * by looking that the SDK Platform directory contains an android.jar file and
     * has a supported platform version.
     * Returns true if the given directory path is a Android SDK Platform directory, false
     * otherwise.
     * @param platformDirectoryPath Android SDK directory to validate
     * @return true, if the given directory is a Android SDK Platform directory
     */
    public static boolean isAndroidPlatformDirValid( String platformDirectoryPath )
    {
        if ( null != platformDirectoryPath &&
             platformDirectoryPath.trim().length() > 0 )
        {
            String platformDependentPath =
                URLFileSystem.getPlatformPathName(
                    URLFactory.newDirURL( platformDirectoryPath ) );

            if( URLFileSystem.isDirectory(
                URLFactory.newDirURL( platformDependentPath ) ))
            {
                String androidJarPath =
                    URLFileSystem.getPlatformPathName(
                        URLFactory.newFileURL( platformDependentPath +
                                               ADFMobileConstants.PATH_SEP +
                                               _ANDROID_PLATFORM_JAR_NAME ) );
                if( URLFileSystem.exists(
                    URLFactory.newFileURL( androidJarPath ) ))
                {
                    // The version check runs only after the folder and its android.jar have both
                    // been found.
                    return _isAndroidPlatformDirVersionValid(platformDirectoryPath);
                }
            }
        }

        return false;
    }

    /**
     * Determines if the given directory path points to a Android SDK Build Tools directory
     * by checking that it meets the minimum build tools version and contains the aapt executable.
     * Returns true if the given directory path is a Android SDK Build Tools directory, false
     * otherwise.
     * @param buildToolsDirectoryPath Android SDK Build Tools directory to validate
     * @return true, if the given directory is a Android SDK Build Tools directory
     */
    public static boolean isAndroidBuildToolsDirValid( String buildToolsDirectoryPath )
    {
        if ( null != buildToolsDirectoryPath &&
             buildToolsDirectoryPath.trim().length() > 0 )
        {
            String platformDependentPath =
                URLFileSystem.getPlatformPathName(
                    URLFactory.newDirURL( buildToolsDirectoryPath.trim() ) );

            if( URLFileSystem.isDirectory(
                URLFactory.newDirURL( platformDependentPath ) ))
            {
                // The version requirement is checked before the aapt lookup, so an old build tools
                // folder fails even when aapt is present.
                if( PreferenceUtils.meetsMinimumAndroidBuildToolsVersion( platformDependentPath ))
                {
                    String aaptExeName =
                        PlatformUtils.isWindows() ?
                            "aapt.exe" :
                            "aapt";
                    // Despite its name, this variable holds the path of the aapt executable, whose
                    // name depends on the platform.
                    String androidJarPath =
                        URLFileSystem.getPlatformPathName(
                            URLFactory.newFileURL( platformDependentPath +
                                                   ADFMobileConstants.PATH_SEP +
                                                   aaptExeName ) );
                    if( URLFileSystem.exists(
                        URLFactory.newFileURL( androidJarPath ) ))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks if the given directory path points to an iTunes Directory.
     * @param iTunesDir iTunes directory
     * @return true, if iTunes directory is valid
     */
    public static boolean isiOSiTunesDirValid( String iTunesDir ) {

        if ( null != iTunesDir && iTunesDir.trim().length() > 0 ) {
            String platformDependentPath =
                URLFileSystem.getPlatformPathName( URLFactory.newDirURL( iTunesDir ) );

            return URLFileSystem.isDirectory( URLFactory.newDirURL( platformDependentPath ) );
        }

        return false;
    }

    /**
     * Determines if the given directory path points to a iOS SDK directory
     * by looking that the SDK directory contains a "System" directory.
     * Returns true if the given directory path is a iOS SDK directory, false
     * otherwise.
     * @param sdkDir iOS SDK directory
     * @return true if the given directory path is a iOS SDK directory.
     */
    public static boolean isiOSSdkDirValid( String sdkDir ) {

        if ( null != sdkDir && sdkDir.trim().length() > 0 ) {
            String platformDependentPath =
                URLFileSystem.getPlatformPathName( URLFactory.newDirURL( sdkDir +
                                                                         ADFMobileConstants.PATH_SEP +
                                                                         _IOS_SDK_SYSTEM_ROOT_DIR ) );

            return URLFileSystem.isDirectory( URLFactory.newDirURL( platformDependentPath ) );
        }

        return false;
    }

    /**
     * Validate that the given xcodebuild directory is valid, by looking that the directory
     * contains a file named "xcodebuild".
     *
     * Important: The given path is the directory containing "xcodebuild", not the file itself.
     *
     * @param xcodebuildDir directory expected to contain "xcodebuild"
     * @return true if the directory contains "xcodebuild"
     */
    public static boolean isiOSxcodebuildDirValid( String xcodebuildDir ) {
        if ( null != xcodebuildDir && xcodebuildDir.trim().length() > 0 ) {
            String platformDependentPath =
                URLFileSystem.getPlatformPathName( URLFactory.newDirURL( xcodebuildDir ) );

            // The folder must exist before the file inside it is looked up. The argument is the
            // folder that contains xcodebuild, not the tool itself.
            if ( URLFileSystem.isDirectory( URLFactory.newDirURL( platformDependentPath ) ) ) {
                String iOSxcodebuildPath =
                    URLFileSystem.getPlatformPathName( URLFactory.newFileURL( platformDependentPath +
                                                                              ADFMobileConstants.PATH_SEP +
                                                                              _IOS_XCODEBUILD_ROOT_FILE ) );

                return URLFileSystem.exists( URLFactory.newFileURL( iOSxcodebuildPath ) );
            }
        }

        return false;
    }

    /**
     * Returns the absolute file path of the file or directory whose location is given.
     * The given file/directory path can either be relative to the application root
     * or an absolute path. If the given path is relative, the application root URL of the
     * Workspace is used to identify the absolute path of the file or directory.
     *
     * @param workspace Workspace
     * @param sRelativeLocation   file or directory path (that might be relative to the application root)
     * @return String absolute file/directory path
     */
    public static String getAbsoluteLocation(Workspace workspace,
                                             String sRelativeLocation) {
        String sAbsoluteLocation = "";
        try {
            // A null or empty location returns "".
            if (ModelUtil.hasLength(sRelativeLocation)) {
                File oFile = new File(sRelativeLocation);
                // A relative location is resolved against the application root with URL resolution
                // rules, so "../x" climbs above the root.
                if (!oFile.isAbsolute()) {

                    // The given location is not absolute

                    URL oAbsoluteURL =
                        new URL(McAppUtils.getAppRootURL(workspace), sRelativeLocation);
                    if (null != oAbsoluteURL) {
                        sAbsoluteLocation =
                                URLFileSystem.getPlatformPathName(oAbsoluteURL);
                    }
                } else {

                    // It is already absolute
                    sAbsoluteLocation = sRelativeLocation;
                }
            }
        } catch (MalformedURLException e) {

            // Few things we can do here other than to return the input
            sAbsoluteLocation = sRelativeLocation;
        }

        return sAbsoluteLocation;
    }

    /**
     * Returns the application's name WITHOUT the file suffix.
     * @param appFileURL The application ZIP file URL
     * @return Application name without file suffix
     */
    public static String getAppFileNameNoSuffix( URL appFileURL )
    {
        String suffix = URLFileSystem.getSuffix( appFileURL );
        String fileNameWithSuffix = URLFileSystem.getFileName( appFileURL );
        // The last occurrence is used so that a name repeating the suffix loses only the final
        // one. For example, "MyApp.zip" with ".zip" gives "MyApp".
        int suffixIndex = fileNameWithSuffix.lastIndexOf( suffix );
        if( suffixIndex >= 0 )
        {
            return fileNameWithSuffix.substring( 0, suffixIndex );
        }
        // Safety precaution
        return fileNameWithSuffix;
    }

    /**
     * Returns the URL returned by appending the file name suffix:
     *
     * oldFileName + newNameSuffix + fileSuffix
     *
     * to the lastPathComponent part of the originalFileNameUrl.
     *
     * @param originalFileUrl original file URL
     * @param newSimpleNameSuffix suffix to append before the original file name extension
     * @return url
     */
    public URL appendSuffixToSimpleFileNameUrl(URL originalFileUrl, String newSimpleNameSuffix) {
        // For example, ".../arrow_head.png" with "Active" gives ".../arrow_headActive.png" in the
        // same folder.
        String newFileName = appendSuffixToSimpleFileName(originalFileUrl, newSimpleNameSuffix);
        URL parentFolder = URLFileSystem.getParent(originalFileUrl);
        URL newFileURL = newFileUrl(parentFolder, newFileName);
        return newFileURL;
    }

    /**
     * Returns the file name built by removing the file name extension (e.g. .png), appending the given
     * suffix to the original simple file name and then appending the extension again.
     *
     * @param originalFileUrl original file URL
     * @param newSimpleNameSuffix suffix to append before the original file name extension
     * @return appended filename
     */
    public String appendSuffixToSimpleFileName(URL originalFileUrl, String newSimpleNameSuffix) {
        // 'arrow_head'
        String originalSimpleFileName = URLFileSystem.getName(originalFileUrl);
        // Get file extension including file '.' qualifier (like '.png')
        String originalFileNameSuffix = URLFileSystem.getSuffix(originalFileUrl);
        // Return e.g. 'arrow_headActive.png'
        return String.format("%s%s%s", originalSimpleFileName, newSimpleNameSuffix, originalFileNameSuffix);
    }

    /**
     * Gets the IOS executable path and returns it in platform format.
     * @param ideDir IOS executable path
     * @return String the platform IOS executable path
     */
    public static String getIOSExePath( String ideDir )
    {
        URL jdeDirectoryUrl =
            URLFactory.newURL( ideDir );
        return URLFileSystem.getPlatformPathName( jdeDirectoryUrl );
    }

    /**
     * Converts the given URL into a URI object. Specifically, this method converts URLs
     * pointing to invalid URI objects into valid URIs by URL-encoding the invalid characters.
     * @param url
     * @return URI
     */
    public static URI toURI( URL url ) throws URISyntaxException {
        // URL.toURI fails on characters that are illegal in a URI, such as a raw space. Encoding
        // first turns them into escapes, so "/my dir" becomes "/my%20dir".
        URL encodedUrl = URLFactory.encodeURL( url );

        return encodedUrl.toURI();
    }
    
    /**
     * Getting Path from URL.
     * @param url
     * @return Path
     */
    public static Path toPath(URL url) {
        String platformPath = URLFileSystem.getPlatformPathName(url);
        return Paths.get(platformPath);
    }


    /**
     * Gets the Document in the document parameter and writes it to the Url location
     * provided by the destinationUrl URL.
     * @param document    Document to write
     * @param destinationUrl   URL pointing to file to write 
     */
    public static void writeXmlFile( Document document, URL destinationUrl ) throws Exception {
        String xmlContent = XmlUtils.toXmlString( document );
        URI destinationFileUri = toURI(destinationUrl);

        writeStringToFile( xmlContent, destinationFileUri );
    }

    /**
     * Writes the content string to the file URL provided in argument
     * @param content  String to be written in the file
     * @param fileUri URI of the destination file where the string will be written
     */
    public static void writeStringToFile( String content, URI fileUri ) throws IOException {
        File file = new File(fileUri);
        final boolean APPEND_OPTION = false;
        // false means any existing content is replaced. File(URI) accepts only absolute file:
        // URIs.
        FileOutputStream outputStream = new FileOutputStream(file, APPEND_OPTION);
        try {
            // The platform default charset is used, so the bytes written depend on the machine
            // running the IDE.
            outputStream.write(content.getBytes(Charset.defaultCharset()));
        } finally
        {
            FileUtils.closeStream( outputStream, null );
        }
    }

    /**
     * Writes the given content string to the file named by the given fileUrl
     * using the given encoding.
     * Throws IllegalArgumentException if content or encoding is empty,
     * or null == fileUrl, or fileUrl is a directory path.
     * @param content string to be written
     * @param fileUrl destination file 
     * @param encoding encoding to use
     * @throws FileNotFoundException thrown in opening of file URL
     * @throws IOException thrown in writing of file URL
     */
    public static void writeStringToFile( String content, URL fileUrl, String encoding ) throws FileNotFoundException, IOException {
        // Empty content is rejected, so this method never creates or truncates a file to zero
        // length.
        if ( !ModelUtil.hasLength( content ) ||
             !ModelUtil.hasLength( encoding ) ||
             ( null == fileUrl ) || URLFileSystem.isDirectoryPath( fileUrl ) ) {
            throw new IllegalArgumentException();
        }

        // Create parent directories if they don't already exist
        URL dirURL = URLFileSystem.getParent( fileUrl );

        // Missing parent folders are created so that opening the stream cannot fail on a fresh
        // path.
        if ( !URLFileSystem.exists( dirURL ) ) {
            URLFileSystem.mkdirs( dirURL );
        }

        // Open file for writing. Just pass true as second argument to FileOutputStream constructor
        // to append to the file content if it already exists.
        FileOutputStream fos = new FileOutputStream( URLFileSystem.getPlatformPathName( fileUrl ),
                                                     false );

        // An encoder from newEncoder reports unmappable or malformed characters as errors instead
        // of replacing them. Content that the encoding cannot represent therefore throws instead
        // of being written with substitutes.
        OutputStreamWriter osw = new OutputStreamWriter( fos, Charset.forName( encoding ).newEncoder() );

        try {
            osw.write( content );
            // The flush must happen here because the finally block closes fos before osw. Without
            // it, buffered characters would never reach the file.
            osw.flush();
        } finally {
            FileUtils.closeStream( fos, null );
            FileUtils.closeStream( osw, null );
        }
    }

    /**
     * Writes the string list content to the file URL provided in argument. Each String
     * element in the String list is followed by the separator, if one is given.
     * @param content Content
     * @param fileUri URI of the destination file where the string will be written
     * @param separator     Separator used between elements of the List
     */
    public static void writeStringListToFile( List<String> content, URI fileUri, String separator ) throws IOException {
        BufferedWriter writer = null;
        File file = new File(fileUri);

        try {
            // Open output file
          writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file ),
                                                                         Charset.defaultCharset() ) );

            // The separator follows every element, including the last. For example, ["a", "b"]
            // with "\n" gives "a\nb\n". A null separator joins the elements with nothing between
            // them.
            for ( String currLine: content ) {
              writer.write( currLine );

                if ( null != separator ) {
                  writer.write( separator );
                }
            }
        } finally {
            if ( null != writer ) {
              // The writer is flushed before it is closed through closeStream, which only logs
              // close failures when a logger is given, and none is here.
              writer.flush();
            }
            FileUtils.closeStream( writer, null );
        }
    }

    /**
     * Adds more files to an existing zip.
     * It will read the files at fileMap.keys() URIs and add them
     * to existing zipFile with file path as fileMap.value().
     * Existing entries with the same name are replaced.
     * @param zipFile file to be updated by adding more entries to existing zip file
     * @param fileMap Map of URIs to file name for add.
     * @throws IOException thrown in reading and writing of files
     */

    public static void addFilesToExistingZip( File zipFile, Map<URI, String> fileMap ) throws IOException {
        // get a Temp file
        File sourceFileParentDirectory = zipFile.getParentFile();
        if (null == sourceFileParentDirectory) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02058",
                                                    zipFile.getAbsolutePath(), "");
            throw new IOException(msg);
        }
        // The temp file is created next to the zip so that the renameTo below stays within one
        // directory. renameTo gives no guarantee across file systems.
        File tempFile = File.createTempFile( zipFile.getName(), null, sourceFileParentDirectory );
        // delete it, otherwise you cannot rename your existing zip to it.
        boolean isDeleted = tempFile.delete();

        if ( !isDeleted || !zipFile.renameTo( tempFile ) ) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02058",
                                                    zipFile.getAbsolutePath(), tempFile.getAbsolutePath());
            throw new IOException(msg);
        }

        // From here on the old archive is read from tempFile and the new content is written to the
        // original zipFile path.
        _addFilesToZip(zipFile, fileMap, tempFile);

        // A leftover temp file is reported as an error even though the new zip has been written by
        // now.
        if ( !tempFile.delete() ) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02058",
                                                    zipFile.getAbsolutePath(), tempFile.getAbsolutePath());
            throw new IOException(msg);
        }
    }

    /**
     * Gets as argument a source directory URL and ZIPs the
     * the directory content to the toZipURL. The directory
     * will not be zipped, what means that only the directory
     * content will zipped.
     *
     * - Files are zipped; empty folders are zipped only if includeEmptyDirs is true.
     *
     * @param srcDirectoryURL URL of the source directory to be zipped
     * @param toZipURL URL of the zipped file to be generated
     * @param includeEmptyDirs whether empty directories are added as entries
     * @throws IOException thrown in reading/writing of directory
     */
    public static final void zipDirectory( URL srcDirectoryURL, URL toZipURL, boolean includeEmptyDirs ) throws IOException {
        ZipOutputStream zos = null;

        try {
            File directory = new File( URLFileSystem.getPlatformPathName( srcDirectoryURL ) );
            // This only takes effect when assertions are enabled. Otherwise a non-directory source
            // simply produces an empty archive.
            assert directory.isDirectory();

            File zipFile = new File( URLFileSystem.getPlatformPathName( toZipURL ) );
            zos = new ZipOutputStream( new FileOutputStream( zipFile ) );
            _zip( directory, directory, zos, includeEmptyDirs );
        } finally {
            if ( null != zos ) {
                zos.close();
            }
        }
    }

    /**
     * Unzips the contents of the zipped path file in the sourceFileUrl URL
     * into the destinationUrl URL. The destination directory is created if
     * it doesn't exist. Directory entries are skipped; the directories needed
     * by file entries are created as they are extracted.
     *
     * @param sourceFileUrl zipped file to be unzipped.
     * @param destinationUrl directory URL to unzip the file
     * @throws FileNotFoundException exception thrown when file is not found
     * @throws IOException thrown in accessing the ZIP archive
     */
    public static void unZipFile( URL sourceFileUrl, URL destinationUrl )
        throws FileNotFoundException, IOException {
        ZipFile zipFile = null;

        try {
            //Unzip may have multiple files, so create a set to track the created directories
            SortedSet<String> dirsCreated = new TreeSet<>();

            String destinationName = destinationUrl.getPath();
            // Create destination directory if it doesn't exist yet
            FileUtils.createDirectory(destinationUrl);

            String sourceFileName = sourceFileUrl.getPath();

            if ( !ModelUtil.hasLength( destinationName ) ||
                 !ModelUtil.hasLength( sourceFileName ) ) {
                String msg = MobileResourceUtils.getMsg( "ADF-MBL-00002",
                                                         sourceFileName,
                                                         destinationName );
                throw new FileNotFoundException( msg );
            }

            // URL.getPath() keeps percent escapes, for example %20 for a space. ZipFile needs the
            // real file system path, so the escapes are decoded first.
            String decodedStr = URLDecoder.decode(sourceFileName, "UTF-8");

            // Open file for reading
            zipFile = new ZipFile( decodedStr );

            // Iterate over the entries in the ZIP Archive
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

            while( enumeration.hasMoreElements() )
            {
                ZipEntry zipEntry = enumeration.nextElement();

                getFile( zipEntry, dirsCreated, zipFile, destinationUrl );
            }
        }
        finally {
            // Errors while closing the archive are ignored, so they never replace an exception
            // thrown while extracting.
            if (null != zipFile) {
                try {
                    zipFile.close();
                  }
                  catch (IOException ex) {}            
            }
        } // end finally
    }

    /**
     * Unzips the given ZipEntry into a file named by destinationUrl
     * within the archiveFile ZIP archive.
     * If the given ZipEntry is not a folder, then the entry content
     * will be unzipped as a file named by the destinationUrl.
     * If the given ZipEntry is a folder, then a folder named by destionationUrl
     * will be created.
     *
     * @param archiveFile The ZIP
     * @param zipEntry ZIP entry to unzip
     * @param destinationUrl destination for unarchived entry file
     * @throws IOException when IO error occurs
     */
    public static void copyFromZip( ZipFile archiveFile, ZipEntry zipEntry, URL destinationUrl )
        throws IOException {
        // A directory entry only creates the folder. A file entry first creates its parent folder
        // so that the copy cannot fail on a missing path.
        if ( zipEntry.isDirectory() ) {
            FileUtils.createDirectory( destinationUrl );
        } else {
            // Make sure destination directories exist
            URL parentDirUrl = URLFileSystem.getParent( destinationUrl );
            FileUtils.createDirectory( parentDirUrl );

            InputStream inStream = null;

            try {
                // Read from the ZIP and write to the file
                inStream = archiveFile.getInputStream( zipEntry );

                URLFileSystem.copy( inStream, destinationUrl );
            } finally {
                // The entry stream is closed whether or not the copy succeeds. The ZipFile itself
                // stays open and belongs to the caller.
                FileUtils.closeStream( inStream, null );
            }
        }
    }

    /**
     * Returns the JAR URL to a zip file in a 'folderURL'.
     * @param folderURL containing zip file
     * @param zipFileName zip file name
     * @return URL to a zip file in a 'folderURL'
     */
    public static URL getLibraryZipFileUrl( URL folderURL, String zipFileName )
    {
        URL zipFileUrl = URLFactory.newDirURL( folderURL, zipFileName );

        // null entry: the JAR URL points to the root of the archive
        return URLFactory.newJarURL( zipFileUrl, null );
    }

    /**
     * Takes the input fileUrl and reads it. Returns a String with the contents of the file
     * using encoding for file reading.
     * Throws IllegalArgumentException if encoding is empty or null == fileUrl or if the directoy
     * path, not a file, is given.
     * @param fileUrl file to read
     * @param encoding encoding used for file reading
     * @return Returns a String with the contents of the file
     * @throws UnsupportedEncodingException thrown in reading of file URL
     * @throws FileNotFoundException thrown in reading of file URL
     * @throws IOException thrown in reading of file URL
     */
    public static String readFileToString( URL fileUrl, String encoding )
        throws UnsupportedEncodingException, FileNotFoundException, IOException {

        if ( !ModelUtil.hasLength( encoding ) ||
             ( null == fileUrl ) || URLFileSystem.isDirectoryPath( fileUrl ) ) {
            throw new IllegalArgumentException();
        }

        FileInputStream fis = new FileInputStream( URLFileSystem.getPlatformPathName( fileUrl ) );
        InputStreamReader streamReader = new InputStreamReader( fis, encoding );
        BufferedReader reader = new BufferedReader( streamReader );
        StringBuilder result = new StringBuilder();
        try {
            String line = reader.readLine();
            while ( line != null ) {
                // Every line, including the last one, is followed by LINE_SEP. The original line
                // endings are therefore normalised, and a file without a final newline gains one.
                result.append( line );
                result.append( ADFMobileConstants.LINE_SEP );
                line = reader.readLine();
            }
        } finally {
            // fis is closed first. Nothing more is read after the loop, so the order does not
            // affect the returned text.
            FileUtils.closeStream( fis, null );
            FileUtils.closeStream( streamReader, null );
            FileUtils.closeStream( reader, null );
        }

        return result.toString();
    }

    /**
     * Takes the input file in the inputStreamReader and reads it. Returns a String with
     * the contents of the file. The reader is closed afterwards.
     *
     * @param inputStreamReader File to read into a string.
     * @return File content as string.
     * @throws IOException
     */
    public static String readFileToString( InputStreamReader inputStreamReader ) throws IOException {
        BufferedReader br = new BufferedReader( inputStreamReader );
        StringBuilder result = new StringBuilder();

        try {
            String line = br.readLine();
            while ( line != null ) {
                // Line endings are replaced by LINE_SEP after each line, the same way as in the
                // URL overload.
                result.append( line );
                result.append( ADFMobileConstants.LINE_SEP );
                line = br.readLine();
            }
        } finally {
            // Closing the BufferedReader also closes the given inputStreamReader, which matches
            // the contract that the reader is closed afterwards.
            FileUtils.closeStream( br, null );
        }

        return result.toString();
    }

    /**
     * Closes the given stream
     * If closing fails and null != logger, the exception message is logged at warning level.
     * Otherwise, no action is done.
     * @param closeable closeable object to close
     */
    public static void closeStream( Closeable closeable, Logger logger ) {
        // Only IOException is caught. A null closeable is ignored, which lets callers pass streams
        // that may never have been opened.
        if ( null != closeable ) {
            try {
                closeable.close();
            } catch ( IOException ioe ) {
                // The call to closeable.close() can throw an IOException. There is no need to
                // throw it. We just need to log the warning message
                if ( null != logger ) {
                    logger.warning( MobileResourceUtils.getMsg( "ADF-MBL-10012", ioe.getMessage() ) );
                }
            }
        }
    }

    /**
     * Initializes the given URLChooser using the given URL (rootUrl) for its chooser roots,
     * and sets the chooser's selection mode and scope.
     * @param rootUrl root URL for URLChooser
     * @param urlChooser URL Chooser to initialize
     */
    public static void initializeURLChooser( URL rootUrl, URLChooser urlChooser ) {

        urlChooser.setSelectionMode( 1 );

        urlChooser.setSelectionScope( 1 );

        // Get rid of the Shortcut buttons
        urlChooser.removeShortcutButtons();

        // Remove all the chooseable URL filters
        urlChooser.clearChooseableURLFilters();

        // Use the given root URL as the only root
        urlChooser.setRoots( new URL[]{ rootUrl } );

        // Set the selected URL to the root URL unless another one has been selected before
        URL currentUrl = urlChooser.getSelectedURL();

        URL initialUrl = rootUrl; // Default to the root URL

        // A previous selection is kept only when it is an existing folder under rootUrl. Anything
        // else falls back to the root.
        if ( null != currentUrl && URLFileSystem.exists( currentUrl ) &&
             URLFileSystem.isDirectory( currentUrl ) && URLFileSystem.isBaseURLFor( rootUrl, currentUrl ) ) {
            initialUrl = currentUrl; // Keep the current selection when it is an existing folder under the root URL
        }

        urlChooser.setSelectedURL( initialUrl );
    }

    /**
     * Determines if the two files named by the given fileUrl1 and fileUrl2
     * have the same file length or not.
     * True is returned if the file length are equal; false if either file doesn't exist.
     * Exception IllegalArgumentException thrown if any of the two URLs is null,
     * or if an existing entry is not a file (e.g. a directory)
     * @param fileUrl1 first file URL
     * @param fileUrl2 second file URL
     * @return true if the two files named by the given fileUrl1 and fileUrl2
     * have the same file length.
     */
    public static boolean areFileSizesEqual( URL fileUrl1, URL fileUrl2 ) {
        if ( null == fileUrl1 || null == fileUrl2 ) {
            throw new IllegalArgumentException();
        }

        // A missing file gives false, not an exception. The directory check runs only when both
        // entries exist.
        if ( URLFileSystem.exists( fileUrl1 ) && URLFileSystem.exists( fileUrl2 ) ) {
            File file1 = new File( fileUrl1.getPath() );
            File file2 = new File( fileUrl2.getPath() );

            if ( !file1.isFile() || !file2.isFile() ) {
                throw new IllegalArgumentException();
            }

            // Only the lengths are compared, so two different files of the same size also return
            // true.
            if ( URLFileSystem.getLength( fileUrl1 ) == URLFileSystem.getLength( fileUrl2 ) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Logs the given destination path (if any) and command at info level.
     *
     * @param logger logger to use
     * @param destPath path to log
     * @param cmdList command to log
     */
    public void logCommand_( Logger logger, String destPath, List<String> cmdList ) {

        logCommand( logger, destPath, cmdList );
    }

    /*
     * Logs the given destination path (if any) and command at info level.
     *
     * @param logger logger to use
     * @param destPath path to log
     * @param cmdList command to log
     */
    public static void logCommand( Logger logger, String destPath,
                                   List<String> cmdList ) {
        StringBuilder command = new StringBuilder();

        for ( String cmd: cmdList ) {
            // Each element is preceded by a space, so ["ant", "-v"] logs " ant -v" with a leading
            // blank.
            command.append( " " );
            command.append( cmd );
        }

        // The destination line is logged only when destPath has length. The command line is always
        // logged.
        if ( ModelUtil.hasLength( destPath ) ) {
            logger.info( MobileResourceUtils.getMsg( "ADF-MBL-20025", destPath ) );
        }

        logger.info( MobileResourceUtils.getMsg( "ADF-MBL-20002", command.toString() ) );
    }

    /**
     * Return the CRC32 check sum for the given file.
     * @param url URL to the file 
     * @return  CRC32 check sum for the given file.
     * @throws Exception       
     */
    public static long getCRC32CheckSum( URL url ) throws Exception {
        Checksum checksum = new CRC32();

        final FileInputStream in = new FileInputStream( new File( url.getPath() ) );

        try {
            // read() returns 0 to 255, or -1 at end of file, so every byte value reaches the
            // checksum and -1 only ends the loop.
            int i = in.read();

            while ( i != -1 ) {
                checksum.update( i );
                i = in.read();
            }

        } finally {
            // The stream is closed even when reading fails. The checksum is returned only after a
            // full read.
            in.close();
        }

        return checksum.getValue();
    }

    /**
     * Appends the given fileName to the folderUrl URL and returns a new
     * Url encapsulating that. ADFMobileConstants.PATH_SEP is used as the
     * folder path separator.
     * @param folderUrl folder to use
     * @param fileName file name to append
     * @return Url encapsulating new generated file path.
     */
    public static URL newFileUrl( URL folderUrl, String fileName ) {

        final String PATH_FORMAT = "%s%s%s";

        String folderPath = URLFileSystem.getPlatformPathName( folderUrl );

        // For example, folder "/tmp/a" and file "b.txt" give "/tmp/a", then PATH_SEP, then
        // "b.txt". The file name is appended as is, including any separators it contains.
        String filePath = String.format( PATH_FORMAT, folderPath, ADFMobileConstants.PATH_SEP, fileName );

        return URLFactory.newFileURL( filePath );
    }

    /**
     * Returns the string by removing the specified suffix from its end
     * if present. Otherwise returns the string unchanged.
     * @param source String from which to remove the suffix
     * @param suffix suffix to remove
     * @return string without the suffix
     */
    public static String stripSuffixFromString( String source, String suffix ) {

        // For example, "report.txt" with ".txt" removes 4 of 10 characters and returns "report". A
        // null source or suffix throws NullPointerException.
        if ( source.endsWith( suffix ) ) {
            final int amountToRemove = source.length() - Math.min( source.length(), suffix.length() );
            final String result = source.substring( 0, amountToRemove );
            return result;
        }

        return source;
    }

    /**
     * Returns the given directory path in platform format.
     * @param directoryPath directory path
     * @return directory path in platform-specific format.
     */
    public static String getPlatformDependentDirectoryPath( String directoryPath ) {
        return URLFileSystem.getPlatformPathName( URLFactory.newDirURL( directoryPath ) );
    }

    /**
     * Determines if JDeveloper is running in the customization role
     * @return true if JDeveloper is running in the customization role, false otherwise.
     */
    public static boolean isJDeveloperRunningInCustomizationRole() {
        final String CUSTOMIZATION_ROLE_ID = "oracle.fusion.cust.role";

        ExtensionRegistry extReg = ExtensionRegistry.getExtensionRegistry();
        RoleManager roleMgr = extReg.getRoleManager();

        Role activeRole = roleMgr.getActiveRole();

        String activeRoleId = activeRole.getId();

        return CUSTOMIZATION_ROLE_ID.equals( activeRoleId );
    }

    /**
     * Recursively searches for files in the given parentUrl folder that are accepted by URLFilenameFilter
     * Returns a List<URL> with the files found. Returns empty List if no files are found.
     * Returned List is never null.
     * @param parentUrl Url of the folder to search
     * @param filter Filter to use
     * @return   List of matching files (may be empty List).
     */
    public static List<URL> findFiles( URL parentUrl, URLFilenameFilter filter ) {
        List<URL> matchingFiles = new ArrayList<URL>();

        // A missing path or a plain file yields an empty list, never null.
        if ( !URLFileSystem.exists( parentUrl ) || !URLFileSystem.isDirectory( parentUrl ) ) {
            return matchingFiles; // Empty List
        }

        // This filtered listing supplies the matches for this folder only.
        URL[] files = URLFileSystem.list( parentUrl, filter );
        if ( files != null && files.length > 0 ) {
            matchingFiles.addAll( Arrays.asList( files ) );
        }

        // The recursion uses an unfiltered listing, so every subfolder is searched even when the
        // filter would reject the folder itself.
        URL[] children = URLFileSystem.list( parentUrl );
        if ( null != children ) {
            for ( URL child: children ) {
                if ( URLFileSystem.isDirectory( child ) ) {
                    matchingFiles.addAll( findFiles( child, filter ) );
                }
            }
        }

        return matchingFiles;
    }

    /**
     * Returns the Ant URL
     * @return Ant URL
     */
    public static URL getAntHomeUrl() {
        URL oracleHomeDirectoryUrl =
            URLFactory.newDirURL( Ide.getOracleHomeDirectory() );

        URL antHomeUrl =
            URLFactory.newDirURL( URLFileSystem.getParent( oracleHomeDirectoryUrl ),
                                  "oracle_common/modules/org.apache.ant_1.9.2" );

        // The Ant home sits beside the Oracle home folder, not inside it.
        return antHomeUrl;
    }

    /**
     * Returns the ant executable URL
     * @return the executable URL
     */
    public static URL getAntExecutableUrl() {
        final String _ANT_EXECUTABLE_FORMAT_SPEC = "/bin/%s";

        final String _WINDOWS_ANT_EXECUTABLE_NAME = "ant.bat";

        final String _MAC_LINUX_ANT_EXECUTABLE_NAME = "ant";

        URL antHomeUrl = getAntHomeUrl();

        // Windows uses the batch launcher. Every other platform uses the plain "ant" script.
        if ( PlatformUtils.isWindows() ) {
            return newFileUrl( antHomeUrl,
                               String.format( _ANT_EXECUTABLE_FORMAT_SPEC, _WINDOWS_ANT_EXECUTABLE_NAME ) );
        }

        return newFileUrl( antHomeUrl,
                           String.format( _ANT_EXECUTABLE_FORMAT_SPEC, _MAC_LINUX_ANT_EXECUTABLE_NAME ) );
    }

    /**
     * Returns the java executable URL using the given jdkUrl URL
     * @param jdkUrl the JDK URL
     * @return the java executable URL
     */
    public static URL getJavaExeUrl( URL jdkUrl ) {
        String javaExeName = null;

        URL binUrl =
            URLFactory.newDirURL( jdkUrl, "bin" );

        if ( PlatformUtils.isWindows() ) {
            javaExeName = "java.exe";
        } else {
            javaExeName = "java";
        }

        return newFileUrl( binUrl, javaExeName );
    }

    /**
     * Copy the properties file template in the properties template folder from the support
     * file folder to the destination directory. If anything goes wrong, a log message
     * will be added to the given logger.
     *
     * @param propertiesFileName properties file to process
     * @param srcDirectory directory to copy the properties file to
     * @param logger logger to use
     */
    public static void copyPropertiesFileFromTemplate(String propertiesFileName,
                                                      URL srcDirectory, Logger logger) {
        URL extensionDirectoryUrl =
        getSupportFilesDirectoryUrl();

        URL propertiesDirectoryUrl =
            URLFactory.newDirURL(extensionDirectoryUrl, "properties");

        URL propertiesFileUrl =
            URLFactory.newURL(propertiesDirectoryUrl, propertiesFileName);

        try {
            // The file keeps its template name in srcDirectory, which is the target of the copy.
            URLFileSystem.copy(propertiesFileUrl,
                               URLFactory.newURL(srcDirectory, propertiesFileName));
        } catch (Exception e) {
            // The failure is logged, not rethrown, so the caller continues without the properties
            // file.
            logger.log(Level.SEVERE,
                       MobileResourceUtils.getMsg("ADF-MBL-00014",
                                                  propertiesFileName,
                                                  srcDirectory.getPath(),
                                                  e)); // no aborting on fail.
        }
    }

    /*
     * Extracts the given zipEntry Entry using the ZIP archive given in
     * zipFile, and copies the contents into the directory
     * named by the given destinationUrl.
     *
     * @param zipEntry zip entry
     * @param dirsMade    set names of directories that have been created while extracting so far.
     * @param zipFile zip file with entries
     * @param destinationURL destination Url
     */
    protected static void getFile( ZipEntry zipEntry, SortedSet<String> dirsMade, ZipFile zipFile, URL destinationURL )
    throws IOException {
        // Get zip entry name
        String zipName = zipEntry.getName();

        // A leading "/" is dropped so that an absolute entry name resolves under destinationURL
        // rather than the file system root.
        if ( zipName.startsWith( "/" ) ) {
            zipName = zipName.substring( 1 );
        }

        // Determine if this is a directory
        if ( zipName.endsWith( "/" ) )
        {
            return; // ignore directories
        }

        // Reject entries that would be extracted outside of the destination directory
        File destinationDir = new File( URLFileSystem.getPlatformPathName( destinationURL ) );
        File entryFile = new File( destinationDir, zipName );
        // The trailing File.separator keeps a sibling such as "dest2" from passing as inside
        // "dest". Both sides are canonical, so "..", "." and links are resolved before the
        // comparison.
        if ( !entryFile.getCanonicalPath().startsWith( destinationDir.getCanonicalPath() + File.separator ) ) {
            throw new IOException( "Zip entry is outside of the target directory: " + zipName );
        }

        // Create directories if this entry has a path and the directory wasn't already created
        int index = zipName.lastIndexOf( "/" );

        // An index of 0 or -1 means the entry sits at the archive root, so no parent folder has to
        // be made.
        if ( index > 0 ) {
            // Build directory name and make sure it exists
            URL dirURL = URLFactory.newDirURL( destinationURL, zipName.substring( 0, index ) );
            String dirName = URLFileSystem.getPlatformPathName( dirURL );

            // dirsMade only records folders this extraction created. A folder that already existed
            // is never added, so it is checked again for every entry that lands in it.
            if ( !dirsMade.contains( dirName ) ) {
                File directory = new File( dirName );
                if ( !directory.exists() || !directory.isDirectory() ) {
                    if ( !directory.mkdirs() ) {
                        String msg = MobileResourceUtils.getMsg("ADF-MBL-00062", directory);
                        throw new IOException( msg );
                    }

                    // Track new directory
                    dirsMade.add( dirName );
                }
            }
        }

        InputStream inoutStream = null;

        try {
            // Extract to the destination directory
            URL destURL =
                newFileUrl( destinationURL, zipName );

            inoutStream = zipFile.getInputStream( zipEntry );

            URLFileSystem.copy( inoutStream, destURL );
        } finally {
            if ( null != inoutStream ) {
                try {
                    inoutStream.close();
                } catch ( IOException e ) {
                    // Only close
                }
            }
        }
    }

    /**
     * Finds all files whose names match the given prefix (fileNameCompareString)
     * in the given directory by doing a recursive search.
     * @param fileNameCompareString prefix to search
     * @param directoryToSearch directory in which to start the search
     * @return a Set of matching files
     * @throws IOException thrown in listing of directories
     * @throws URISyntaxException thrown in conversion of URL to URI
     */
    private static Set<URI> _findFilesInDirWithNameLike( String fileNameCompareString,
                                                         URL directoryToSearch )
        throws IOException, URISyntaxException {
        // A HashSet holds the results, so duplicate URIs collapse and the order is not defined.
        Set<URI> matchingFileSet = new HashSet<URI>();

        URL[] children = URLFileSystem.list( directoryToSearch );

        if ( null == children ) {
            return matchingFileSet;
        }

        for ( int i = 0; i < children.length; i++ ) {
            if ( URLFileSystem.isDirectory( children[i] ) ) {
                // recurse
                matchingFileSet.addAll( _findFilesInDirWithNameLike( fileNameCompareString, children[i] ) );
            } else {
                String fileName = URLFileSystem.getFileName( children[i] );

                // This is a case-sensitive prefix match on the file name. Directories are only
                // searched and never added.
                if ( fileName.startsWith( fileNameCompareString ) ) {
                    // toURI encodes characters such as spaces, so the returned URIs are valid even
                    // for such paths.
                    matchingFileSet.add( toURI( children[i] ) );
                }
            }
        }

        return matchingFileSet;
    }


    /**
     * Add the directory in the given directory parameter to the zipOutputStream zip
     * archive output steam.
     * If includeEmptyDirs is true, the empty directories are added as ZIP archive entries also.
     * @param directory to be added to the zip archive
     * @param initialDir root directory that entry names are relative to
     * @param zipOutputStream ZIP archive where the directory will be added
     * @param includeEmptyDirs whether empty directories are added as entries
     * @throws IOException thrown in reading directory
     */
    private static final void _zip( File directory, File initialDir, ZipOutputStream zipOutputStream, boolean includeEmptyDirs ) throws IOException {
        File[] files = directory.listFiles();
        // Every recursion level allocates its own 8 KB buffer.
        byte[] buffer = new byte[8192];
        int read = 0;

        // listFiles returns null when the path is not a directory or cannot be read. Such a path
        // adds nothing to the archive.
        if ( files == null ) {
            return;
        } else if (0 == files.length && includeEmptyDirs) {
            // The "+ 1" skips the separator after the root path. For example, root "/a/b" and
            // folder "/a/b/c/d" give the entry "c/d/"; the trailing "/" marks it as a directory
            // entry.
            int dirContentIndex = initialDir.getPath().length() + 1;
            String dirContentName = directory.getPath().substring(dirContentIndex) + "/";
            ZipEntry entry = new ZipEntry(dirContentName);
            zipOutputStream.putNextEntry(entry);
            return;
        }

        final String BACKSLASH_REGEX = "\\\\";

        for ( int i = 0, n = files.length; i < n; i++ ) {
            if ( files[i].isDirectory() ) {
                _zip( files[i], initialDir, zipOutputStream, includeEmptyDirs );
            } else {
                FileInputStream in = new FileInputStream( files[i] );

                try {
                    // The entry name is the file path relative to initialDir. For example,
                    // "/a/b/c/x.txt" under root "/a/b" becomes "c/x.txt".
                    int dirContentIndex = initialDir.getPath().length() + 1;
                    String dirContentName = files[i].getPath().substring(dirContentIndex);
                    // Windows separators are turned into "/" because zip entry names use forward
                    // slashes.
                    String entryPath = dirContentName.replaceAll(BACKSLASH_REGEX, "/");
                    ZipEntry entry = new ZipEntry(entryPath);
                    zipOutputStream.putNextEntry( entry );

                    for ( read = in.read( buffer ); -1 != read; read =
                          in.read( buffer ) ) {
                        zipOutputStream.write( buffer, 0, read );
                    }
                } finally {
                    in.close();
                }
            }
        }
    }

    /**
     * Returns true if the version of the given Android SDK platform folder is
     * valid compared to the minimum version.
     * Platform folder names by convention are of the format:
     *
     * android-{version}
     *
     * e.g. android-8
     *
     * @param platformDirectoryPath platform path to verify
     * @return true if the version of the given Android SDK platform folder is
     * valid compared to the minimum version.
     */
    private static boolean _isAndroidPlatformDirVersionValid(String platformDirectoryPath) {
        if (null != platformDirectoryPath &&
            platformDirectoryPath.trim().length() > 0) {

            // The version is taken from the whole path after its last "-". For example,
            // ".../platforms/android-23" gives "23", which is then compared with "21". A path
            // without "-" fails here.
            int versionIndex = platformDirectoryPath.lastIndexOf("-");

            // Only allow the format android-{version}
            if (versionIndex > -1 &&
                versionIndex < platformDirectoryPath.length()) {
                String versionChosen =
                    platformDirectoryPath.substring(versionIndex + 1);

                VersionNumber minVersionNumber =
                    new VersionNumber("21");
                VersionNumber chosenVersionNumber =
                    new VersionNumber(versionChosen);

                // Only the result of isBefore decides validity. Any string that VersionNumber
                // parses after the last "-" is compared.
                if (minVersionNumber.isBefore(chosenVersionNumber, true)) {
                    return true;
                }
            }
        }

        return false;
    }

    
    /**
     * Returns a Set<String> with the platform file paths of the files ending
     * in extension directly under the given directory dirUrl
     *
     * @param dirUrl directory URL
     * @param extension extension to match in file names
     *
     * @return Set<String> with the filePaths.
     * The returned set is never null.
     */
    public static Set<String> getAllFilesByExtension(URL dirUrl,
                                                     final String extension) {
        Set<String> filePaths = new HashSet<String>();

        // When the folder does not exist, an empty set is returned instead of null.
        if (URLFileSystem.exists(dirUrl)) {
            URLFilenameFilter filter = new URLFilenameFilter() {
                @Override
                public boolean accept(URL url, String name) {
                  // This is a plain, case-sensitive suffix match, so "xml" also matches a name
                  // like "dataxml". Only the direct children of dirUrl are checked.
                  return name.endsWith(extension);
                }
            };

            URL[] fileUrls = URLFileSystem.list(dirUrl, filter);
            if (null != fileUrls) {
                for (int i = 0; i < fileUrls.length; i++) {
                    filePaths.add(URLFileSystem.getPlatformPathName(fileUrls[i]));
                }
            }
        }

        return filePaths;
    }

    private static void _addFilesToZip( File zipFile, Map<URI, String> fileMap, File tempFile ) throws IOException, FileNotFoundException {
        // A single 1 KB buffer is reused for every entry and every file, both old and new.
        byte[] buf = new byte[1024];

        ZipInputStream zin = new ZipInputStream( new FileInputStream( tempFile ) );
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream( new FileOutputStream( zipFile ) );
            ZipEntry entry = zin.getNextEntry();

            while ( entry != null ) {

                String name = entry.getName();
                boolean notInFiles = true;

                // An old entry whose name equals any target name in fileMap is not copied. The new
                // file added after the loop takes its place, so the result holds no duplicate
                // entry names.
                for ( Map.Entry<URI, String> fileMapEntry : fileMap.entrySet() ) {
                    if ( fileMapEntry.getValue().equals( name ) ) {
                        notInFiles = false;
                        break;
                    }
                }

                if ( notInFiles ) {
                    // Add ZIP entry to output stream.
                    _writeBufferToStream( buf, zin, out, name );
                }

                entry = zin.getNextEntry();
            }

            // New files are appended after all the kept entries, in the iteration order of
            // fileMap.
            _addFilesToZipStream( fileMap, buf, out );

        }
        finally {
            // Finish up
            zin.close();
            if ( null != out ) {
                out.close();
            }
        } // finally
    }

    private static void _writeBufferToStream( byte[] buf, InputStream in, ZipOutputStream out,
                                              String name ) throws IOException {
        // putNextEntry closes any entry that is still open, so entries copied from the old archive
        // need no explicit closeEntry.
        out.putNextEntry( new ZipEntry( name ) );
        int len;
        // The loop stops at the first read that returns 0 or less. For ZipInputStream that is -1
        // at the end of the current entry, so only one entry's bytes are copied each call.
        while ( ( len = in.read( buf ) ) > 0 ) {
            out.write( buf, 0, len );
        }
    }

    private static void _addFilesToZipStream( Map<URI, String> fileMap, byte[] buf,
                                              ZipOutputStream out ) throws IOException, FileNotFoundException {
        for ( Map.Entry<URI, String> fileMapEntry : fileMap.entrySet() ) {
            File currentFile = new File( fileMapEntry.getKey() );

            // Transfer bytes from the file to the ZIP file
            InputStream in = new FileInputStream( currentFile );

            try {
                // Add ZIP entry to output stream.
                String name = fileMapEntry.getValue();
                _writeBufferToStream( buf, in, out, name );

                // Complete the entry
                out.closeEntry();
            }
            finally {
                in.close();
            }
        }
    }

    /**
     * Returns the Url to the extensions folder of the current JDeveloper installation
     * @return  extensions folder of the current JDeveloper installation
     */
    private static URL _getJDevExtensionsDirectoryUrl() {
        URL oracleHomeDirectoryUrl =
            URLFactory.newDirURL( Ide.getOracleHomeDirectory() );

        return URLFactory.newDirURL( oracleHomeDirectoryUrl,
                                     "jdev/extensions" );
    }
}
