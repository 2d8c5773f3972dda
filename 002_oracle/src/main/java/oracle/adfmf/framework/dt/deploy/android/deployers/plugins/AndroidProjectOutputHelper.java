package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This class is a helper that performs actions on the compiled output of
 * an Android project.
 */
public class AndroidProjectOutputHelper {
    /**
     * The project whose properties file lists the library projects.
     */
    private final URL _rootDirUrl;
    private final static String _PACKAGE_ATTRIB_NAME = "package";

    /**
     * Create an Android Project Output Helper.
     * @param rootDirUrl The root directory of the Android project for which
     * paths to compiled output should be returned.
     */
    public AndroidProjectOutputHelper(URL rootDirUrl) {
        _rootDirUrl = rootDirUrl;
    }

    /**
     * Returns the jar files of the support libraries referenced by the Android
     * project (files contained within the libraries' bin and libs directories
     * are included in the returned set).
     * @return The set of jar files of the libraries referenced by the project.
     * @throws IOException There was a problem reading the project properties
     * or collecting the jar files.
     */
    public Set<String> getProjectLibraryPaths() throws IOException {
        // A set, so a jar path reached through more than one library appears only once. No order
        // is kept.
        Set<String> libPaths = new HashSet<String>();
        
        ProjectPropertiesReader propReader = new ProjectPropertiesReader(_rootDirUrl);
        Set<String> libraryRootPaths = propReader.getLibraryRootDirectoryPaths();

        for (String currLibPath : libraryRootPaths) {
            URL currLibUrl = URLFactory.newDirURL(currLibPath);

            URL currProjBinDirUrl =
                URLFactory.newDirURL(currLibUrl, "bin");
            URL currProjLibsDirUrl =
                URLFactory.newDirURL(currLibUrl, "libs");

            // A library without a bin or libs folder is skipped rather than reported, so an
            // unbuilt library contributes only its libs jars.
            if (URLFileSystem.exists(currProjBinDirUrl)) {
                libPaths.addAll(FileUtils.getAllFilesByExtension(currProjBinDirUrl, ".jar"));
            }
            if (URLFileSystem.exists(currProjLibsDirUrl)) {
                libPaths.addAll(FileUtils.getAllFilesByExtension(currProjLibsDirUrl, ".jar"));
            }
        }
        
        return libPaths;
    }

    /**
     * Get the Android support library packages, as declared by the package
     * attribute of each library's AndroidManifest.xml.
     * @return The set of Android support library package names.
     * @throws DeployException There was a problem finding the package name of
     * the support libraries.
     */
    public Set<String> getLibraryResourcePackages() throws DeployException {
        Set<String> libraryPackages = new HashSet<String>();
        
        ProjectPropertiesReader propReader = new ProjectPropertiesReader(_rootDirUrl);

        // IOException is rewrapped as DeployException, so callers of this method deal with a
        // single exception type.
        try {
            Set<String> libRootDirPaths = propReader.getLibraryRootDirectoryPaths();
            for (String currLibPath : libRootDirPaths) {
                URL currLibRootDirUrl = URLFactory.newDirURL(currLibPath);

                final URL currLibAndroidManifestUrl =
                    FileUtils.newFileUrl(currLibRootDirUrl,
                                         "AndroidManifest.xml");

                // A library without a manifest is skipped silently.
                if (URLFileSystem.exists(currLibAndroidManifestUrl)) {
                    final String libPackageName =
                        _getPackageNameFromAndroidManifest(currLibAndroidManifestUrl);
                        
                    // Absent package attributes are dropped. Per DOM, getAttributeNS returns an
                    // empty string for them, not null.
                    if (ModelUtil.hasLength(libPackageName)) {
                        libraryPackages.add(libPackageName);
                    }
                }
            }
        } catch (IOException e) {
            throw new DeployException(e);
        }
        
        return libraryPackages;
    }

    private String _getPackageNameFromAndroidManifest(URL androidManifestXmlUrl) throws DeployException {
        try {
            Document doc = XmlUtils.getXmlDocument(androidManifestXmlUrl);
            Element rootElem = doc.getDocumentElement();
            // Reads the unprefixed package attribute of the root element. For example, <manifest
            // package="a.b.lib"> gives "a.b.lib".
            return rootElem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI,
                                           _PACKAGE_ATTRIB_NAME);
        } catch (SAXException | ParserConfigurationException | IOException e) {
            throw new DeployException(e);
        }
    }
}
