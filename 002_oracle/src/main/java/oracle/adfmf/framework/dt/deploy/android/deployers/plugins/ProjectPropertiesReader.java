/*
 * Collects the directories of the Android library projects that a project's project.properties
 * references. The constructor resolves the properties file URL once against the given root
 * directory. getLibraryRootDirectoryPaths then reads the numbered android.library.reference
 * entries. It resolves each one against the same root and returns the resulting paths.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import oracle.adfmf.common.util.FileUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

public class ProjectPropertiesReader {
    /**
     * Both URLs are fixed here, so every later call reads the same project.properties file under
     * rootDirUrl.
     */
    public ProjectPropertiesReader(final URL rootDirUrl) {
        super();
        
        _rootDirUrl = rootDirUrl;
        
        _propertyFileUrl = 
                FileUtils.newFileUrl(_rootDirUrl, _PROJECT_PROPERTIES_FILE_NAME);
        
    }

    /**
     * Returns an empty set when project.properties does not exist. I/O failures while opening or
     * loading the file propagate as IOException.
     */
    public Set<String> getLibraryRootDirectoryPaths() throws IOException {
        final Set<String> rootDirPaths = new HashSet<String>();
        
        if (URLFileSystem.exists(_propertyFileUrl)) {
            try (final InputStream fis = _propertyFileUrl.openStream()) {
                final Properties properties = new Properties();
                properties.load(fis);
                
                // Now process the android.library.reference properties - in order of index numbers
                int libIdx = 1;
                // Reads keys android.library.reference.1, .2, … and stops at the first missing or
                // empty one. For example, if .1 and .2 are set and .3 is absent, two paths are
                // returned. If only .2 is set, nothing is returned.
                while (true) {                        
                    final String currKeyName = 
                        String.format(_ANDROID_LIBRARY_REFERENCE_FORMAT_SPEC, libIdx);
                    final String currRelPathValue = properties.getProperty(currKeyName);                
                    
                    if (ModelUtil.hasLength(currRelPathValue)) {                    
                        // Each value is a path relative to the project root, so it is resolved
                        // against _rootDirUrl rather than the working directory.
                        final URL currProjectRootDir =
                            URLFactory.newDirURL(_rootDirUrl, currRelPathValue);
    
                        // Because the result is a HashSet, the index order is not kept and
                        // references resolving to the same path collapse into one entry.
                        rootDirPaths.add(currProjectRootDir.getPath());

                        // Reference indices are 1-based and consecutive
                        ++libIdx;
                    } else {                    
                        break;
                    }
                }
            }        
        }
        
        return rootDirPaths;        
    }

    // Data
    private final URL _propertyFileUrl;
    private final URL _rootDirUrl;
    
    private static final String _ANDROID_LIBRARY_REFERENCE_FORMAT_SPEC = "android.library.reference.%d";
    private static final String _PROJECT_PROPERTIES_FILE_NAME = "project.properties";
}
