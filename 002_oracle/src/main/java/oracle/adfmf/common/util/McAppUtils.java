package oracle.adfmf.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.model.adapter.DTContext;
import oracle.adfdt.model.ide.managers.ConfigurationManager;
import oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfmf.amx.skins.ADFMobileSkinsNode;
import oracle.adfmf.amx.skins.AmxSkinConfiguration;
import oracle.adfmf.amx.skins.AmxSupportedSkinFamilies;
import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.framework.dt.editor.ADFMobileConfigNode;
import oracle.adfmf.framework.dt.editor.FrameworkXmlEditor;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.adfmf.framework.dt.ide.FeatureArchive;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditor;
import oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorPanel;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.ide.util.Namespace;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.status.Severity;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.ApplicationLibraryList;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.ApplicationLibraries;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class McAppUtils {
    /**
     * Returns the URL of the application directory which is the parent of the workspace dir.
     * @param workspace
     * @return app root dir URL
     */
    public static URL getAppRootURL(Workspace workspace) {
        URL oAppRootURL = null;

        // A null workspace falls back to the active one. Returns null when there is no workspace
        // or it has no URL.
        if (null == workspace) {
            workspace = Ide.getActiveWorkspace();
        }

        if (null != workspace) {
            URL oWorkspaceURL = workspace.getURL();
            if (null != oWorkspaceURL) {
                // The parent of the workspace file URL, which is the directory that holds the
                // workspace file.
                oAppRootURL = URLFileSystem.getParent(oWorkspaceURL);
            }
        }

        return oAppRootURL;
    }

    /**
     * Returns the URL of the project root dir
     * @param project
     * @return project root dir URL
     */
    public static URL getProjectRootURL(Project project) {
        if (project != null) {
            URL projectFileUrl = project.getURL();
            return URLFileSystem.getParent(projectFileUrl);
        }
        return null;
    }

    /**
     * Returns the html root directory URL for the given project
     * @param project
     * @return HTML root directory URL
     */
    public static URL getHtmlRootDirectory(Project project) {
        if (project != null) {
            return J2eeSettings.getInstance(project).getHtmlRootDirectory();
        }
        return null;
    }

    /**
     * Checks the given url to find out if it is in the project's HTML Root directory
     * @param project the project
     * @param url the URL to check
     * @return true if the url is in the HTML root
     */
    public static boolean isUrlInPublicHtmlFolder(Project project, URL url) {
        if (url != null && project != null) {
            return URLFileSystem.isBaseURLFor(getHtmlRootDirectory(project), url);
        }
        return false;
    }

    /**
     * Removes the project's public_html relative path
     * @param project project
     * @param url URL
     * @return relative path
     */
    public static String getRelativePath(Project project, URL url) {
        if (isUrlInPublicHtmlFolder(project, url)) {
            // removes the public_html folder relative path
            String htmlRoot = getHtmlRootDirectory(project).toExternalForm();
            // Keeps the last character of the root's external form, so when that form ends in "/",
            // the result starts with "/". For example, root "file:/p/public_html/" and url
            // "file:/p/public_html/a/b.amx" give "/a/b.amx". URLs outside the HTML root come back
            // whole.
            return url.toExternalForm().substring(htmlRoot.length()-1);
        }
        return url.toExternalForm();
    }

    /**
     * Checks if file exists
     * @param fileUrl
     * @return
     */
    public static boolean doesFileExist(URL fileUrl) {
        return fileUrl != null && URLFileSystem.exists(fileUrl);
    }

    /**
     * Checks to see if the file name specified by 'fileName' is one of the file types in 'supportedFileExtensions'
     * @param fileName
     * @param supportedFileExtensions
     * @return
     */
    public static boolean isValidFile(String fileName, Collection<String> supportedFileExtensions) {
        if (!ModelUtil.hasLength(fileName)) {
            return false;
        }

        String fileExtension = FileUtils.getFileExtension(fileName);

        // The extension must match the form stored in the collection exactly. A name with no
        // extension is never valid. The collection must not be null once a non-empty name is
        // given.
        if (ModelUtil.hasLength(fileExtension) && supportedFileExtensions.contains(fileExtension)) {
            return true;
        }

        return false;
    }

    /**
     * Recursively lists all files and directories below the given directory.
     * @param startingDir
     * @return unmodifiable list of the files and directories found
     */
    public static List<File> getFileList(File startingDir) {
        List<File> result = new ArrayList<>();

        // get list of files
        File[] rootFileList = null;
        // A missing or null directory gives an empty list. listFiles returns null for
        // non-directories and on I/O errors, and that case also adds nothing.
        if (null != startingDir && startingDir.exists()) {
            rootFileList = startingDir.listFiles();
        }

        if (null != rootFileList) {
            List<File> filesDirs = Arrays.asList(rootFileList);
            for (File file : filesDirs) {
                // Each entry is added before its contents, so every directory comes before the
                // entries below it. Anything that is not a regular file is searched in turn.
                result.add(file);
                if (!file.isFile()) {
                    List<File> deeperList = getFileList(file);
                    result.addAll(deeperList);
                }
            }
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Set application's default bundle type to XLIFF.
     */
    public static void setApplicationDefaultBundleTypeToXliff(Workspace workspace) {
        ResourceBundleOptions appBundleOptions = ResourceBundleOptions.getInstance(workspace);
        appBundleOptions.setDefaultBundleTypeId("xliffResourceBundleId");
    }

    /**
     * Returns relative path of the file under public_html (using '/' as the path separator)
     * 
     * @param project
     *            Project instance
     * @param fileUrl
     *            URL of the resolved (real) file
     * @return relative path of the file under public_html starting with "/"
     */
    public static String getPageRelativePath(Project project, URL fileUrl) {
        URL rootUrl = getProjectRootURL(project);
        // This uses the project's public_html folder directly, not the HTML root from J2eeSettings
        // used by getHtmlRootDirectory.
        URL publicHtmlUrl = URLFactory.newDirURL(rootUrl, "public_html");
        String relativePath = URLFileSystem.toRelativeSpec(fileUrl, publicHtmlUrl);

        // For example, "pages/a.amx" becomes "/pages/a.amx". A path that already starts with "/"
        // is kept as it is.
        if (!relativePath.startsWith("/")) {
            relativePath = "/" + relativePath;
        }

        return relativePath;
    }

    /**
     * Returns a Url instance for the UI project's classes directory.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return Url instance for the UI project's classes directory. Null if its not configured.
     */
    public static URL getUIProjectClassesDirectoryURL(Workspace oWorkspace) {
        URL oUIProjectClassesDirectoryURL = null;

        if (null != oWorkspace) {
            Project oFirstUIProject = McTechnologyUtils.findFirstUIProjectInWorkspace(oWorkspace);

            if (null != oFirstUIProject) {
                oUIProjectClassesDirectoryURL = JavaProject.getInstance(oFirstUIProject).getOutputDirectory();
            }
        }

        return oUIProjectClassesDirectoryURL;
    }

    /**
     * Returns an absolute path of the UI project's classes directory.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return String containing absolute path of the UI project's classes directory. Null if its not configured.
     */
    public static String getUIProjectClassesDirectoryPath(Workspace oWorkspace) {
        URL oUIProjectClassesDirectoryURL = getUIProjectClassesDirectoryURL(oWorkspace);

        // Returns null when no UI project is found or its output directory does not exist yet.
        if (null != oUIProjectClassesDirectoryURL && URLFileSystem.exists(oUIProjectClassesDirectoryURL)) {
            return oUIProjectClassesDirectoryURL.getPath();
        }

        return null;
    }

    /**
     * Returns the location of the application's META-INF directory.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return Url instance of the application's META-INF directory.
     */
    public static URL getApplicationSrcMetaInfDirURL(Workspace oWorkspace) {
        ApplicationContent appContent = ApplicationContent.getInstance(oWorkspace);

        return appContent.getApplicationMetaInfURL();
    }

    /**
     * Return the location of the adf-config.xml
     * @param workspace
     * @return URL
     */
    public static URL getAdfConfigURL(Workspace workspace) {
        ApplicationContent appContent = ApplicationContent.getInstance(workspace);
        return URLFactory.newURL(appContent.getADFMetaInfURL(), "adf-config.xml");
    }

    /**
     * Returns the location to maf-application.xml.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return Url instance of the maf-application.xml.
     */
    public static URL getApplicationXmlURL(Workspace oWorkspace) {
        return URLFactory.newURL(getApplicationAdfMetaInfUrl(oWorkspace), "maf-application.xml");
    }

    /**
     * Returns the location to connections.xml.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return Url instance of the connections.xml. Null if it doesn't exist.
     */
    public static URL getConnectionsXmlURL(Workspace oWorkspace) {

        URL url =  URLFactory.newURL(getApplicationAdfMetaInfUrl(oWorkspace), "connections.xml");
        // Unlike getApplicationXmlURL, returns null when the file does not exist.
        if (URLFileSystem.exists(url)) {
            return url;
        } else {
            return null;
        }
    }

    /**
     * Returns the location to wsm-assembly.xml.
     * 
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return Url instance of the wsm-assembly.xml. Null if it doesn't exist.
     */
    public static URL getWsmAssemblyXmlURL(Workspace oWorkspace) {

        URL url =  URLFactory.newURL(getApplicationAdfMetaInfUrl(oWorkspace), "wsm-assembly.xml");
        // Returns null when the file does not exist.
        if (URLFileSystem.exists(url)) {
            return url;
        } else {
            return null;
        }
    }

    /**
     * Returns the ADF meta inf URL in the application level.
     * @param oWorkspace
     * @return ADF meta inf URL in the application level.
     */
    public static URL getApplicationAdfMetaInfUrl(Workspace oWorkspace) {
        ApplicationContent appContent = ApplicationContent.getInstance(oWorkspace);
        return appContent.getADFMetaInfURL();

    }

    /**
     * Returns the URL of the ADF source folder of the given application
     * @param workspace
     * @return URL of the ADF source folder
     * @throws FileNotFoundException if the directory doesn't exist
     * @throws IllegalStateException if the source URL is null
     */
    public static URL getApplicationAdfFolderUrl(Workspace workspace) throws FileNotFoundException {

        ApplicationContent appContent = ApplicationContent.getInstance(workspace);
        URL adfFolderUrl = appContent.getADFSourceURL();
        // Two failure modes: no source URL configured gives IllegalStateException, and a URL that
        // is missing or not a directory gives FileNotFoundException.
        if (null == adfFolderUrl) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00089");
            throw new IllegalStateException(msg);
        }

        boolean adfDirectoryExists = URLFileSystem.exists(adfFolderUrl);
        boolean isDirectory = URLFileSystem.isDirectory(adfFolderUrl);
        if (adfDirectoryExists && isDirectory) {
            return adfFolderUrl;
        } else {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00090",
                                                    URLFileSystem.getPlatformPathName(adfFolderUrl));
            throw new FileNotFoundException(msg);
        }
    }

    /**
     * Returns the package prefix for the application.
     *
     * @param oWorkspace
     *            JDeveloper workspace.
     * @return String package prefix for the application, null if the workspace is null
     */
    public static String getAppPackagePrefix(Workspace oWorkspace) {
        if (oWorkspace == null) {
            return null;
        }

        ApplicationContent appContent = ApplicationContent.getInstance(oWorkspace);
        return appContent.getAppPackagePrefix();
    }

    /**
     * Gets the src/META-INF folder in the project
     * @param project
     * @return
     */
    public static URL getProjectMetaInfUrl(Project project) {
        if (project != null) {
            URL projectFileUrl = project.getURL();
            URL projectDirectoryUrl = URLFileSystem.getParent(projectFileUrl);
            // default path for metainf
            return URLFactory.newURL(projectDirectoryUrl, "src/META-INF");
        }
        return null;
    }
    /**
     * Gets URL of the project's feature.xml
     * @param project
     * @return Url of the feature.xml
     */
    public static URL getProjectFeatureXmlUrl(Project project) {
        URL defaultDirectory = getProjectMetaInfUrl(project);
        if (defaultDirectory != null) {
            return URLFactory.newURL(defaultDirectory, "maf-feature.xml");
        }
        return null;
    }
    /**
     * Gets URL of the project PublicHMTL directory
     * @param project
     * @return
     */
    public static URL getProjectPublicHtmlDir(Project project) {
        if (project != null) {
            URL projectFileUrl = project.getURL();
            URL projectDirectoryUrl = URLFileSystem.getParent(projectFileUrl);
            return URLFactory.newDirURL(projectDirectoryUrl, "public_html");
        }
        return null;
    }


    /**
     * Gets URL of PublicHMTL directory in the far url
     * @param url
     * @return
     */
    public static URL getFarPublicHtmlDir(URL url) {
        URL farUrl = getFarUrl(url);
        if (farUrl == null) {
            return null;
        }
        // The public_html folder inside the archive. Non-jar URLs give null.
        return URLFactory.newJarURL(farUrl, "public_html");
    }


    /**
     * Gets URL of the images directory under the src directory
     * @param oWorkspace
     * @return
     */
    public static URL getSourceImageDir(Workspace oWorkspace) {
        ApplicationContent appContent = ApplicationContent.getInstance(oWorkspace);

        return URLFactory.newURL(appContent.getSourceURL(), "images");
    }

    /**
     * Gets URL of the workspace directory.
     *
     * @param oWorkspace
     *          The JDeveloper workspace.
     * @return  the URL of the workspace directory
     */
    public static URL getWorkspaceDir(Workspace oWorkspace) {
        // The same location as getAppRootURL, but with no null handling: a null workspace throws.
        return URLFileSystem.getParent(oWorkspace.getURL());
    }

    /**
     * Gets URL of the resources directory.
     *
     * @param oWorkspace
     *          The JDeveloper workspace.
     * @return  the URL of the resources directory
     */
    public static URL getResourcesDir(Workspace oWorkspace) {
        return URLFactory.newDirURL(getWorkspaceDir(oWorkspace), "resources");
    }

    /**
     * Gets URL of the cacerts file.
     *
     * @param oWorkspace
     *          The JDeveloper workspace.
     * @return  the URL of the cacerts file
     */
    public static URL getCacertsFileUrl(Workspace oWorkspace) {
        assert null != oWorkspace;
        // Always resources/security under the workspace directory. The null check only runs when
        // assertions are enabled.
        URL securityDirUrl = URLFactory.newDirURL(getResourcesDir(oWorkspace), "security");

        return URLFactory.newURL(securityDirUrl, "cacerts");
    }

    /**
     * Gets URL of the java.security file.
     *
     * @param oWorkspace
     *      The JDeveloper workspace.
     * @return  the URL of the java.security file
     */
    public static URL getJavaSecurityFileUrl(Workspace oWorkspace) {
        assert null != oWorkspace;
        URL securityDirUrl = URLFactory.newDirURL(getResourcesDir(oWorkspace), "security");

        return URLFactory.newURL(securityDirUrl, "java.security");
    }

    /**
     * Returns the URL of the source directory.
     * @param oWorkspace
     *          The JDeveloper workspace.
     * @return  the URL of the source directory
     */
    public static URL getSourceDir(Workspace oWorkspace) {
        ApplicationContent appContent = ApplicationContent.getInstance(oWorkspace);
        return appContent.getSourceURL();
    }

    /**
     * Returns the name of the Workspace.
     * @param oWorkspace
     * @return name of the workspace
     */
    public static String getWorkspaceName(Workspace oWorkspace) {
        return URLFileSystem.getName(oWorkspace.getURL());
    }

    /**
     * Returns the name attribute set in the application.xml.
     *
     * @param workspace
     *            workspace instance.
     * @return String name in the application.xml, or an empty string.
     */
    public static String getApplicationName(Workspace workspace) {

        return _getApplicationAttribute(workspace, _NAME);
    }

    /**
     * Returns the version attribute set in the application.xml.
     *
     * @param workspace
     *            workspace instance.
     * @return String Version in the application.xml, or an empty string.
     */
    public static String getApplicationVersion(Workspace workspace) {

        return _getApplicationAttribute(workspace, _VERSION);
    }

    /**
     * Returns the urlScheme attribute set in the application.xml.
     *
     * @param workspace
     *            workspace instance.
     * @return String URL scheme in the application.xml, or an empty string.
     */
    public static String getApplicationUrlScheme(Workspace workspace) {

        return _getApplicationAttribute(workspace, _URL_SCHEME);
    }

    /**
     * Returns the id attribute set in the application.xml
     * @param workspace
     * @return The id attribute of the application element.  Returns an empty string if not found.
     */
    public static String getApplicationId(Workspace workspace) {

        return _getApplicationAttribute(workspace, _ID);
    }

    /**
     * Returns the client-ssl-certificate-extension attribute set in the application.xml
     * @param workspace
     * @return The client-ssl-certificate-extension attribute set in the application.xml
     */
    public static String getClientSslCertExtension(Workspace workspace) {

        return _getApplicationAttribute(workspace, "client-ssl-certificate-extension");
    }

    /**
     * Returns the server-ssl-certificate-extension attribute set in the application.xml
     * @param workspace
     * @return The server-ssl-certificate-extension attribute set in the application.xml
     */
    public static String getServerSslCertExtension(Workspace workspace) {

        return _getApplicationAttribute(workspace, "server-ssl-certificate-extension");
    }


    /**
     * 
     * @param workspace The workspace to return the application bundle base name for.
     * @return The loadBundle basename attribute of the application. Returns an empty string if not found.
     */
    public static String getApplicationLoadBundleBaseName(Workspace workspace) {
        String applicationBaseName = null;
        try {
            if (null == workspace) {
                workspace = Ide.getActiveWorkspace();
            }

            applicationBaseName = getXmlElementAttribute(getApplicationXmlDOM(workspace), "loadBundle", _BASENAME);
        } catch (Exception e) {
            // Any failure, including a missing or unparsable file, gives "".
            applicationBaseName = "";
        }
        return applicationBaseName;
    }

    /**
     * 
     * @param farUrl The far for which the loadBundle base name will be returned.
     * @param logger The logger used to log errors
     * @return The loadBundle basename attribute of the feature in the far. Returns an empty string if not found.
     * @throws IOException throws IO exceptions that are encountered.
     */
    public static String getFeatureLoadBundleBaseName(URL farUrl, Logger logger) throws IOException {
        Document doc = getFeatureXmlDom(farUrl, logger);

        // When the archive does not exist, doc is null and getXmlElementAttribute returns "".
        return getXmlElementAttribute(doc, "loadBundle", _BASENAME);
    }

    /**
     * Gets a list of URLs to all the maf-feature.xml in the application
     * @param workspace
     * @return a list of feature.xml urls
     */
    public static List<URL> getFeatureXmlURLs(Workspace workspace) {
        List<URL> featureXmlUrlList = new ArrayList<URL>();

        // Project feature files come first, followed by the feature files inside archives.
        List<Project> projects = findProjectsWithFeatures(workspace);
        for (Project project : projects) {
            featureXmlUrlList.add(getProjectFeatureXmlUrl(project));
        }
        // add feature url in FAR
        List<URL> farUrls = getFeatureArchiveURLs(workspace);
        for (URL farUrl : farUrls) {
            FeatureArchive far = new FeatureArchive(farUrl);
            featureXmlUrlList.add(far.getJarFeatureXmlUrl());
        }

        return featureXmlUrlList;
    }

    /**
     * Gets Feature XML file from the far url
     * @param farUrl
     * @param logger
     * @return
     * @throws IOException
     */
    public static Document getFeatureXmlDom(URL farUrl, Logger logger) throws IOException {
        InputStream farFeatureXmlStream = null;
        Document farDoc = null;
        // Returns null, not an exception, when the archive does not exist. Parser failures are
        // rethrown as IOException so callers handle a single checked type.
        if (URLFileSystem.exists(farUrl)) {
            try {
                URL featureXmlUrl = URLFactory.newURL(farUrl, "META-INF/maf-feature.xml");
                DocumentBuilder documentBuilder = createDocumentBuilder(false);
                farFeatureXmlStream = featureXmlUrl.openStream();
                farDoc = documentBuilder.parse(farFeatureXmlStream);
            } catch (SAXException e) {
                throw new IOException(e);
            } catch (ParserConfigurationException e) {
                throw new IOException(e);
            } finally {
                // The stream is closed in every case, including after a parse failure.
                FileUtils.closeStream(farFeatureXmlStream, logger);
            }
        }

        return farDoc;
    }

    /**
     * Returns the DOM Document of maf-application.xml for the active Workspace (application)
     *
     * @return The application's maf-application.xml Document; otherwise null.
     * @throws ParserConfigurationException
     * @throws IOException
     * @throws SAXException
     */
    public static Document getApplicationXmlDOM() throws ParserConfigurationException, IOException, SAXException {
        Workspace activeWorkspace = Ide.getActiveWorkspace();

        return getApplicationXmlDOM(activeWorkspace);
    }

    /**
     * Returns the DOM Document of maf-application.xml for the given Workspace (application)
     *
     * @param workspace
     *            The workspace to return the application.xml Document for.
     * @return The application's maf-application.xml Document; otherwise null.
     * @throws ParserConfigurationException
     * @throws IOException
     * @throws SAXException
     */
    public static Document getApplicationXmlDOM(Workspace workspace)
        throws ParserConfigurationException, IOException, SAXException {
        Document applicationXmlDOM = null;
        InputStream adfmfApplicationStream = null;
        try {
            URL applicationXmlUrl = getApplicationXmlURL(workspace);
            DocumentBuilder documentBuilder = createDocumentBuilder(false);
            adfmfApplicationStream = applicationXmlUrl.openStream();
            applicationXmlDOM = documentBuilder.parse(adfmfApplicationStream);
        } finally {
            if (null != adfmfApplicationStream) {
                // The stream is closed even when parsing fails. Parse and I/O exceptions still
                // reach the caller.
                adfmfApplicationStream.close();
            }
        }

        return applicationXmlDOM;
    }
    /**
     * Gets the xml model from the url
     * @param xmlUrl
     * @return XMLModel
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static final XmlModel getXmlModelFromXmlURL(URL xmlUrl) throws IllegalAccessException,
                                                                          InstantiationException {
        XmlModel model = null;
        if (xmlUrl != null) {
            Node node = NodeFactory.findOrCreate(xmlUrl);
            // Returns null for a null URL or for a node that is not an XMLSourceNode.
            if (node instanceof XMLSourceNode) {
                model = getXmlModelFromXmlSourceNode((XMLSourceNode)node);
            }
        }
        return model;
    }

    /**
     * Gets the Xml model from the Xml source node
     * @param node
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static final XmlModel getXmlModelFromXmlSourceNode(XMLSourceNode node) throws IllegalAccessException,
                                                                                         InstantiationException {
        XmlModel model = null;
        if (node != null) {
            model = XMLSourceNode.getXmlContext(new Context(node)).getModel();
        }
        return model;
    }
    /**
     * Returns true if the URL is for a FAR file
     * @param url
     * @return
     */
    public static boolean isFeatureArchive(URL url) {
        if (url == null) {
            return false;
        }
        String ext = URLFileSystem.getSuffix(url);
        // The suffix check ignores case, so ".JAR" is accepted. The jar must also contain a
        // readable META-INF/maf-feature.xml.
        if (!".jar".equalsIgnoreCase(ext)) {
            return false;
        }

        URL featureXmlUrl = URLFactory.newJarURL(url, "META-INF/maf-feature.xml");
        return URLFileSystem.canRead(featureXmlUrl);
    }

    /**
     * Gets a list of URLs to all the feature archive in the application
     * @param workspace
     * @return a list of FAR urls
     */
    public static List<URL> getFeatureArchiveURLs(Workspace workspace) {
        // Wraps the private mutable list so that callers cannot change it.
        return Collections.unmodifiableList(getFarURLs(workspace));

    }


    /**
    * Determines whether a URL to a file is already in an extracted or non-extracted FAR or not.
    * Does NOT include the far itself.
    *
    * @param url the URL to the file (extracted or not)
    * @return true if the URL is in a FAR
    */
    public static boolean isFarFileUrl(URL url) {
        URL farUrl = getFarUrl(url);
        if (farUrl == null) {
            return false;
        }

        // True only for entries inside an archive whose META-INF/maf-feature.xml is readable. The
        // archive's own file URL is not a jar: URL, so it returns false.
        URL featureXmlUrl = URLFactory.newJarURL(farUrl, "META-INF/maf-feature.xml");
        return URLFileSystem.canRead(featureXmlUrl);
    }

    /**
     * Gets the base jar url of a given url
     * @param url
     * @return
     */
    public static URL getFarUrl(URL url) {
        if (url == null) {
            return null;
        }

        try {
            URLConnection urlConn = url.openConnection();
            // Only jar: URLs give a JarURLConnection. Plain file URLs, including one pointing at a
            // .jar file itself, return null, and so does any failure to open the connection.
            if (!(urlConn instanceof JarURLConnection)) {
                return null;
            } else {
                JarURLConnection jarConn = (JarURLConnection)urlConn;
                return jarConn.getJarFileURL();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a list of file URLs of the JAR files included into the application libraries.
     * @param workspace Workspace to inspect
     * @return the list of jar file URLs.
     */
    public static List<URL> getApplicationLibraryJarUrls(Workspace workspace) {
        List<URL> includedLibraryList = new ArrayList<URL>();

        ApplicationLibraries appLibs = ApplicationLibraries.getInstance(workspace);
        List<JLibrary> appLibraryList = appLibs.getLibraryReferences();
        for (JLibrary jLib : appLibraryList) {
            URLPath path = jLib.getClassPath();
            URL[] jarUrls = path.getEntries();
            for (URL jarUrl : jarUrls) {
                // Every class path entry of every referenced library is kept, duplicates included.
                URL fileUrl = JarUtil.getJarFileURL(jarUrl);
                includedLibraryList.add(fileUrl);
            }
        }

        return includedLibraryList;
    }

    /**
     * Gets all application projects that are features
     * @return List<Project> a list of projects that are feature projects
     */
    public static List<Project> findProjectsWithFeatures(Workspace workspace) {
        ArrayList<Project> projects = new ArrayList<Project>();
        Collection<Project> allProjects = workspace.projects();
        for (Project project : allProjects) {
            // A project counts as a feature project only when src/META-INF/maf-feature.xml exists.
            // The workspace must not be null.
            if (URLFileSystem.exists(getProjectFeatureXmlUrl(project))) {
                projects.add(project);
            }
        }
        return Collections.unmodifiableList(projects);
    }

    /**
     * Gets a list of feature IDs for a given project
     * @param project
     * @return
     */
    public static List<String> getFeatureIdList(Project project) {
        List<String> featureIdList = new ArrayList<String>();

        URL featureXmlUrl = getProjectFeatureXmlUrl(project);
        Node node = null;
        if (URLFileSystem.exists(featureXmlUrl)) {
            try {
                // A failure to create the node is treated like a missing file and gives an empty
                // list.
                node = NodeFactory.findOrCreate(featureXmlUrl);
            } catch (Exception e) {
                node = null;
            }
        }

        if (node != null) {
            Context ideContext = Context.newIdeContext(node);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            XmlModel model = xmlContext.getModel();
            model.acquireReadLock();
            try {
                org.w3c.dom.Node rootNode = model.getDocument().getDocumentElement();
                NodeList childNodes = rootNode.getChildNodes();
                if (childNodes != null) {
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        org.w3c.dom.Node child = childNodes.item(i);
                        // Only direct children of the root are read.
                        if ((child instanceof Element) && "feature".equals(child.getLocalName())) {
                            String id = ((Element)child).getAttributeNS(null, "id");
                            // Blank ids are skipped. Ids that pass are added without trimming.
                            if (id != null && id.trim().length() > 0) {
                                featureIdList.add(id);
                            }
                        }
                    }
                }
            } finally {
                model.releaseReadLock();
            }
        }
        return Collections.unmodifiableList(featureIdList);
    }

    /**
     * Gets feature ids referenced in maf-application.xml
     * @param workspace
     * @return a list of feature ids referenced in maf-application.xml
     */
    public static List<String> getFeatureRefList(Workspace workspace) {
        List<String> featureRefList = new ArrayList<String>();

        URL applicationXmlUrl = getApplicationXmlURL(workspace);
        Node node = null;
        if (URLFileSystem.exists(applicationXmlUrl)) {
            try {
                node = NodeFactory.findOrCreate(applicationXmlUrl);
            } catch (Exception e) {
                node = null;
            }
        }
        if (node != null) {
            Context ideContext = Context.newIdeContext(node);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            XmlModel model = xmlContext.getModel();
            model.acquireReadLock();
            try {
                org.w3c.dom.Node rootNode = model.getDocument().getDocumentElement();
                NodeList childNodes = rootNode.getChildNodes();
                if (childNodes != null) {
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        org.w3c.dom.Node child = childNodes.item(i);
                        // Only direct children of the root are read, and blank refIds are skipped.
                        if ((child instanceof Element) && "featureReference".equals(child.getLocalName())) {
                            String refId = ((Element)child).getAttributeNS(null, "refId");
                            if (refId != null && refId.trim().length() > 0) {
                                featureRefList.add(refId);
                            }
                        }
                    }
                }
            } finally {
                model.releaseReadLock();
            }
        }
        return Collections.unmodifiableList(featureRefList);
    }

    /**
     * Finds the feature.xml node of the project and create a new one if it does not exist
     * @param project
     * @return
     */
    public static FeatureXmlSourceNode findOrCreateFeatureXml(Project project) {
        try {
            URL fileUrl = getProjectFeatureXmlUrl(project);
            FeatureXmlSourceNode node = (FeatureXmlSourceNode)NodeFactory.findOrCreate(FeatureXmlSourceNode.class,
                                                                                       fileUrl);
            // Only a file the IDE has just created is filled in. Existing files are returned
            // unchanged.
            if (node != null && node.isNew()) {
                Context context = Context.newIdeContext(node);
                context.setProject(project);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
                XmlModel model = xmlContext.getModel();
                // The XML declaration is set before the root element is written, so the saved file
                // starts with a version 1.0, UTF-8 declaration.
                model.getDomModel().setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                                                 "UTF-8", null));
                new FixedNameTransactionTask("Initialize file contents") {
                    @Override
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Document doc = model.getDocument();
                        Element root =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf", getQualifiedName("features"));
                        DomUtils.addXmlns(root, "xsi", "http://www.w3.org/2001/XMLSchema-instance");
                        // DOM does not add namespace declaration attributes by itself, so the
                        // xmlns:adfmf declaration for the prefix used in getQualifiedName is added
                        // here explicitly.
                        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adfmf",
                                            "http://xmlns.oracle.com/adf/mf");

                        doc.appendChild(root);
                    }
                }.run(model);
                // A failed save is only logged. The node is still added to the project and
                // returned.
                try {
                    node.save();
                } catch (Exception e) {
                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00012", e));
                }
                // The node is registered in the project's Java content set, whereas the
                // application files are added to the application source content set.
                project.add(node, PathsConfiguration.JAVA_CONTENT_SET_KEY);
            }
            return node;
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00010", e));
        }
        return null;
    }

    /**
     * Finds the application.xml node of the application and create a new one if it does not exist
     * @param workspace
     * @return node of the application.xml
     */
    public static FrameworkXmlSourceNode findOrCreateApplicationXml(Workspace workspace) {
        if (workspace == null) {
            return null;
        }
        try {
            URL applicationXmlURL = getApplicationXmlURL(workspace);

            final String appName = getWorkspaceName(workspace);

            FrameworkXmlSourceNode node =
                (FrameworkXmlSourceNode)NodeFactory.findOrCreate(FrameworkXmlSourceNode.class, applicationXmlURL);

            // Only a file the IDE has just created is filled in. Existing content is kept.
            if (node.isNew()) {
                Context context = Context.newIdeContext(node);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
                XmlModel model = xmlContext.getModel();
                model.getDomModel().setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                                                 "UTF-8", null));
                new FixedNameTransactionTask("Initialize file contents") {
                    @Override
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        final String APPID_PREFIX = "com.company.";

                        Document doc = model.getDocument();
                        Element root =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf",
                                                getQualifiedName("application"));
                        DomUtils.addXmlns(root, "xsi", "http://www.w3.org/2001/XMLSchema-instance");
                        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:adfmf",
                                            "http://xmlns.oracle.com/adf/mf");
                        root.setAttributeNS(null, "version", "1.0");
                        root.setAttributeNS(null, "name", appName);

                        // 'id' values may not contain spaces.  Remove them.
                        String appNameNoSpaces = appName.replaceAll("\\s", "");

                        root.setAttributeNS(null, "id", APPID_PREFIX + appNameNoSpaces);
                        doc.appendChild(root);
                    }
                }.run(model);
                // A failed save is only logged. The node is still added to the application content
                // and returned.
                try {
                    node.save();
                } catch (Exception e) {
                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00501", e));
                }
                oracle.ide.model.ApplicationContent appContent =
                    oracle.ide.model.ApplicationContent.getInstance(context.getWorkspace());
                appContent.add(node, ApplicationContent.APPLICATION_SRC_CONTENT_SET_KEY);
            }
            return node;
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00500", e));
        }
        return null;
    }


    /**
     * Assigns the AppController application's location to the hybrid application.
     * @param appXmlNode
     * @param appControllerProject
     */
     public static void updateAppControllerFolder(FrameworkXmlSourceNode appXmlNode, Project appControllerProject) {
         URL appControllerFolderUrl = getProjectRootURL(appControllerProject);
         if (appControllerFolderUrl != null) {
             String appControllerFolderName = URLFileSystem.getFileName(appControllerFolderUrl);
             // Only the last segment of the project directory is stored.
             // findApplicationControllerProject later matches this value against each project's
             // parent folder name.
             _setAttrInApplicaionXml(appXmlNode, "appControllerFolder", appControllerFolderName);
         }
     }

    /**
     * Assigns the AppController listener class to the hybrid application.
     * @param appXmlNode
     * @param appControllerProject
     */
    public static void updateListnerClass(FrameworkXmlSourceNode appXmlNode, Project appControllerProject) {
        JavaProject appControllerJavaProject = JavaProject.getInstance(appControllerProject);
        if (appControllerJavaProject != null) {
            // For example, default package "application" gives
            // "application.LifeCycleListenerImpl".
            String listenerClass =
                new StringBuilder().append(appControllerJavaProject.getDefaultPackage()).append(".").append("LifeCycleListenerImpl").toString();
            _setAttrInApplicaionXml(appXmlNode, "listener-class", listenerClass);
        }
    }
    /**
     * Finds the maf-config.xml node of the application and create a new one if it does not exist
     * @param workspace
     * @return node of the maf-config.xml
     */
    public static ADFMobileConfigNode findOrCreateMobileConfigXml(Workspace workspace) {
        try {
            URL skinConfigURL = getMobileConfigURL(workspace);

            ADFMobileConfigNode node =
                (ADFMobileConfigNode)NodeFactory.findOrCreate(ADFMobileConfigNode.class, skinConfigURL);

            if (node.isNew()) {
                Context context = Context.newIdeContext(node);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
                XmlModel model = xmlContext.getModel();
                model.getDomModel().setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                                                 "UTF-8", null));
                new FixedNameTransactionTask("Initialize file contents") {
                    @Override
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Document doc = model.getDocument();
                        Element root =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "adfmf-config");
                        // The default namespace is declared here, so the config elements are
                        // written without a prefix.
                        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",
                                            "http://xmlns.oracle.com/adf/mf/config");
                        doc.appendChild(root);

                        // put the default skin-family and skin-version into the maf-config.xml
                        AmxSkinConfiguration skinConfiguration = AmxSkinConfiguration.getInstance();

                        String defaultSkinFamily = skinConfiguration.getDefaultFamily();
                        Element skinId =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "skin-family");
                        skinId.setTextContent(defaultSkinFamily);
                        root.appendChild(skinId);

                        // The skin version is the default version of the default skin family, so
                        // the two values written here always belong together.
                        AmxSupportedSkinFamilies skinFamily = skinConfiguration.getSkinFamily(defaultSkinFamily);
                        Element skinVersion =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "skin-version");
                        skinVersion.setTextContent(skinFamily.getDefaultVersion(defaultSkinFamily));
                        root.appendChild(skinVersion);
                        // Child order in a new file: skin-family, skin-version, generic-type,
                        // allowLoginInSlidingWindows, autoHideSlidingWindows, fullscreenLayout.
                        Element genericType = doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "generic-type");
                        Element conversion =doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "conversion");
                        Element validated = doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "validated");
                        validated.setTextContent("false");
                        conversion.appendChild(validated);
                        genericType.appendChild(conversion);
                        root.appendChild(genericType);

                        Element allowLoginInSlidingWindows =   doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "allowLoginInSlidingWindows");
                        allowLoginInSlidingWindows.setTextContent("false");
                        root.appendChild(allowLoginInSlidingWindows);
                        
                        Element autoHideSlidingWindows =   doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "autoHideSlidingWindows");
                        autoHideSlidingWindows.setTextContent("true");
                        root.appendChild(autoHideSlidingWindows);

                        Element iOSLayout =   doc.createElementNS("http://xmlns.oracle.com/adf/mf/config", "fullscreenLayout");
                        iOSLayout.setTextContent("fullscreen");
                        root.appendChild(iOSLayout);                        
                    }
                }.run(model);
                try {
                    node.save();
                } catch (Exception e) {
                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00501", "maf-config.xml", e));
                }
                oracle.ide.model.ApplicationContent appContent =
                    oracle.ide.model.ApplicationContent.getInstance(context.getWorkspace());
                appContent.add(node, ApplicationContent.APPLICATION_SRC_CONTENT_SET_KEY);
            }
            return node;
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00500", "maf-config.xml", e));
        }
        return null;
    }
    /**
     * Finds the maf-skins.xml for the project
     * @param project
     * @return node of the maf-skins.xml
     */
    public static ADFMobileSkinsNode findOrCreateSkinsXml(Project project) {
        try {
            URL skinsURL = getSkinsURL(project);
            ADFMobileSkinsNode node =
                (ADFMobileSkinsNode)NodeFactory.findOrCreate(ADFMobileSkinsNode.class, skinsURL);

            // Only a newly created file is filled in, with an empty adfmf-skins root in the skin
            // namespace.
            if (node.isNew()) {
                Context context = Context.newIdeContext(node);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
                XmlModel model = xmlContext.getModel();
                model.getDomModel().setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                                                 "UTF-8", null));
                new FixedNameTransactionTask("Initialize file contents") {
                    @Override
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Document doc = model.getDocument();
                        Element root =
                            doc.createElementNS("http://xmlns.oracle.com/adf/mf/skin", "adfmf-skins");
                        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adf/mf/skin");
                        doc.appendChild(root);
                    }
                }.run(model);
                try {
                    node.save();
                } catch (Exception e) {
                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00501", "maf-skins.xml", e));
                }
                oracle.ide.model.ApplicationContent appContent =
                    oracle.ide.model.ApplicationContent.getInstance(context.getWorkspace());
                appContent.add(node, ApplicationContent.APPLICATION_SRC_CONTENT_SET_KEY);
            }
            return node;
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00500", "maf-skins.xml", e));
        }
        return null;
    }
    /**
     * Adds a feature reference to maf-application.xml
     * @param workspace
     * @param featureId
     */
    public static void addFeatureReference(Workspace workspace, final String featureId) {
        try {
            XmlModel model = getApplicationModel(workspace);
            new FixedNameTransactionTask("Add feature reference id") {
                @Override
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Document doc = model.getDocument();
                    Element root = doc.getDocumentElement();
                    NodeList featureRefs =
                        root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "featureReference");
                    int count = (featureRefs != null) ? featureRefs.getLength() : 0;
                    for (int i = 0; i < count; i++) {
                        Element element = (Element)featureRefs.item(i);
                        String refId = element.getAttributeNS(null, "refId");
                        // An existing reference with the same refId ends the transaction without
                        // inserting, so the same feature is never referenced twice. The search
                        // covers every featureReference in the namespace, at any depth.
                        if (refId != null && refId.equals(featureId)) {
                            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20505", featureId));
                            return;
                        }
                    }

                    Element featureRef =
                        doc.createElementNS("http://xmlns.oracle.com/adf/mf", getQualifiedName("featureReference"));
                    featureRef.setAttributeNS(null, "refId", featureId);
                    // The new reference is inserted inside the root element.
                    model.insertNode(featureRef, DomPositionFactory.inside(root), false);
                    _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20502", featureId));
                }
            }.run(model);
        } catch (Exception e) {
            // Any failure, including a missing application file, is logged rather than thrown.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00504", e));
        }

    }
    /**
     * Checks if a feature is secured
     * @param workspace
     * @param featureId
     * @return true if a feature is secured
     */
   public static boolean isFeatureSecure(Workspace workspace, final String featureId) {
       
        List<Project> projects = findProjectsWithFeatures(workspace);
        for (Project project : projects) {
            URL featureXmlUrl = getProjectFeatureXmlUrl(project);
            Node node = null;
            if (URLFileSystem.exists(featureXmlUrl)) {
                try {
                    node = NodeFactory.findOrCreate(featureXmlUrl);
                } catch (Exception e) {
                    node = null;
                }
            }
            if (node != null) {
                Context ideContext = Context.newIdeContext(node);
                XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                XmlModel model = xmlContext.getModel();
                model.acquireReadLock();
                try {
                    Document featureXmlDOM = model.getDocument();
                    Element feature = findFeatureinFeatureDOM(featureId, featureXmlDOM);
                    if (feature == null) {
                        // The finally block still releases the read lock when the loop moves on to
                        // the next project. The first project that declares the feature decides
                        // the answer, and archives are only searched when no project declares it.
                        continue;
                    }
                    return _hasSecurityEnabled(feature);
                } finally {
                    model.releaseReadLock();
                }
            }
        }
       
       // check all the FARS
       InputStream is = null;
       
        List<URL> farUrls = getFeatureArchiveURLs(workspace);
        for (URL farUrl : farUrls) {
            FeatureArchive far = new FeatureArchive(farUrl);
            URL farfeatureXmlUrl = far.getJarFeatureXmlUrl();
              // Archives whose feature file cannot be opened or parsed are skipped without a
              // message, and the search moves on to the next archive.
              try {
                 is  = farfeatureXmlUrl.openStream();
                   // A validating parser is used here, while every other parse in this class is
                   // non-validating.
                   DocumentBuilder documentBuilder = createDocumentBuilder(true);
                   Document featureXmlDOM = documentBuilder.parse(is);
                   Element feature = findFeatureinFeatureDOM(featureId, featureXmlDOM);
                   if (feature == null) {
                       continue;
                   }
                   return _hasSecurityEnabled(feature);
              } catch (IOException e) {
              } catch (ParserConfigurationException e) {
              } catch (SAXException e) {
              }
            finally {
                if (null != is) {
                    try {
                        is.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
       
       
       return false;
    }
    /**
     * finds a specific feature
     */
   public static Element findFeatureinFeatureDOM(String featureId, Document featureXmlDOM){
        NodeList features = featureXmlDOM.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "feature");
        int count = (features != null) ? features.getLength() : 0;
        for (int i = 0; i < count; i++) {
            Element element = (Element)features.item(i);
            String id = element.getAttributeNS(null, "id");
            if (id != null && id.equals(featureId)) {
                return element;
            }
        }
       return null; 
   }
    /**
     * <b>External interface.</b>
     * Helper that creates the URL for the value that would be part of @src attributes in the
     * AMX page. The location of the page content is assumed to be in <rootDir>/public_html/.
     *
     * @param xmlContext Represents another file from the same directory where resource is located
     * @param value Represents relative path of the resource within public_html
     * @return URL
     */
    public static URL getURLForRelativePath(XmlContext xmlContext, String value) {
        // Assumes the context file sits two directories below the project root, so "../../"
        // reaches the root. For example, value "images/a.png" resolves
        // "../../public_html/images/a.png" from the context file's directory.
        String path = "../../public_html/" + value;

        return xmlContext.getURLForRelativePath(path);
    }

    /**
     * <b>External interface.</b>
     * Helper that calculates the relative path that would be part of @src attributes in the
     * AMX page. The location of the page content is assumed to be in <rootDir>/public_html/.
     *
     * @param xmlContext Represents another file from the same directory where resource is located
     * @param url Represents URL of the resource
     * @return relative path within public_html, or null if the resource is not in public_html
     */
    public static String getRelativePathForURL(XmlContext xmlContext, URL url) {

        String path = xmlContext.getRelativePathForURL(url);
        // The inverse of getURLForRelativePath. For example, "../../public_html/pages/x.amx" gives
        // "pages/x.amx". Any other relative path gives null.
        if (path.startsWith("../../public_html/")) {
            return path.substring("../../public_html/".length());
        } else {
            return null;
        }
    }

    /**
     * Returns the full URL given a relative or absolute URL.
     *
     * @param project project whose HTML root directory to use
     * @param currentDirURL the URL of the directory of the AMX file that
     * contains the source.
     * @param srcURL the source URL
     * @return
     */
    public static URL getAbsoluteURL(Project project, URL currentDirURL, String srcURL) {
        URL absoluteUrl = null;
        // A null or empty source gives null. Otherwise there are three cases: a source with the
        // absolute prefix is used as it is, one starting with "/" is resolved against the
        // project's HTML root, and any other is resolved against currentDirURL.
        if (ModelUtil.hasLength(srcURL)) {
            if (srcURL.startsWith(ADFMobileConstants.ABSOLUTE_PATH_PREFIX)) {
                absoluteUrl = URLFactory.newURL(srcURL);
            } else if (srcURL.startsWith("/")) {
                // the url is relative to the public_html directory
                absoluteUrl = URLFactory.newURL(getHtmlRootDirectory(project), srcURL);
            } else {
                absoluteUrl = URLFactory.newURL(currentDirURL, srcURL);
            }
        }
        return absoluteUrl;
    }

    /**
     * Gets the qualified name for the application xml file
     * @param element
     * @return
     */
    public static String getQualifiedName(String element) {
        // The prefix must match the xmlns:adfmf declaration that the creation methods put on the
        // root. For example, "features" gives "adfmf:features".
        return "adfmf:" + element;
    }

    /**
     * Validates the XML. If problems are found, they are added to errorList.
     * @param xmlDocumentContext the XMLContext of the file to be validated.
     * @param errorList an empty List of Issue's.
     * @return
     */
    public static boolean validateXml(final JDevXmlContext xmlDocumentContext, final List<Issue> errorList) {
        // Arguments are checked before the read-only task runs, so that bad input fails here and
        // not inside the task.
        if (null == xmlDocumentContext || null == errorList) {
            // important to validate data prior the task is run
            throw new IllegalArgumentException();
        }

        // Issues are collected into a separate list and added to errorList only when at least one
        // is found. On success, errorList is left as it was.
        final List<Issue> xmlErrorList = new ArrayList<Issue>();
        Boolean isValid = Boolean.TRUE;

        XmlModel model = xmlDocumentContext.getModel();
        // With no model, the XML counts as valid and nothing is added to errorList.
        if (null != model) {
            isValid = new ReadOnlyTask<Boolean>() {
                @Override
                protected Boolean runImpl(AbstractModel model) {
                    IssueList issueList = xmlDocumentContext.getIssueList();

                    if (null != issueList) {

                        // Find the issues with the severity of error or incomplete
                        for (int i = 0; i < issueList.size(); i++) {

                            Issue currIssue = issueList.getIssueAt(i);
                            Severity severity = currIssue.getSeverity();
                            // Only ERROR and INCOMPLETE issues make the XML invalid. Warnings and
                            // lower severities are ignored.
                            if (severity == Severity.ERROR || severity == Severity.INCOMPLETE) {
                                xmlErrorList.add(issueList.getIssueAt(i));
                            }
                        }
                    }

                    // If the error list is NOT empty then there are validation errors
                    if (!xmlErrorList.isEmpty()) {
                        // Store all the errors found
                        errorList.addAll(xmlErrorList);

                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            }.run(model);
        }

        return isValid.booleanValue();
    }

    /**
     * Determines whether or not the current workspace is a mobile app
     * @param workspace
     * @return true if the given workspace is amobile application.
     */
    public static boolean isMobileApp(Workspace workspace) {
        URL url = getApplicationXmlURL(workspace);
        // A workspace counts as a mobile app only when its maf-application.xml exists.
        if (url != null) {
            return URLFileSystem.exists(url);
        }
        return false;
    }

    /**
     * Returns a list of data controls defined in the application controller project
     * @param context the context to use when looking for the data controls
     * @return List<DataControl>
     */
    public static List<DataControl> getDefinedDataControlsInAppControllerProject(Context context) {
        if (context != null && context.getWorkspace() != null) {
            // A null logger suppresses the lookup warnings.
            Project appControllerProject = getApplicationControllerProject(context.getWorkspace(), null);
            return getDefinedDataControlsInProject(context, appControllerProject);
        }
        return Collections.emptyList();
    }

    /**
     * Returns a list of data controls defined on all projects in the workspace.
     * @param context the context to use when looking for the data controls
     * @return List<DataControl>
     */
    public static List<DataControl> getDefinedDataControlsInWorkspace(Context context) {
        List<DataControl> dcs = new ArrayList<DataControl>();

        if (context != null) {
            Workspace workspace = context.getWorkspace();
            if (workspace != null) {
                // The lists for all projects are joined in workspace project order.
                for (Project project : workspace.projects()) {
                    dcs.addAll(getDefinedDataControlsInProject(context, project));
                }
            }
        }

        return dcs;
    }

    /**
     * Gets the application controller project by searching for its folder name in the workspace projects.
     * @param workspace the workspace to search.
     * @param logger logger to use when writing messages
     * @param applicationControllerFolderName the folder name to search for
     */
    public static Project findApplicationControllerProject(Workspace workspace, Logger logger, String applicationControllerFolderName) {
        
        if (workspace == null) {
            return null;
        }
        
        Project applicationControllerProject = null;
        int projectCountInAppControllerFolder = 0;

        for (Project currProject : workspace.projects()) {
            URL currProjectUrl = currProject.getURL();

            String currProjectName = URLFileSystem.getFileName(currProjectUrl);
            String currProjectFolderName = URLFileSystem.getFileName(URLFileSystem.getParent(currProjectUrl));
            // A project counts when the name of its parent folder equals the given name. The given
            // name must not be null. Among such projects, one whose file name also equals the
            // folder name wins regardless of order. Otherwise the first one found is used. For
            // example, in folder "ApplicationController", a project file named after the folder is
            // chosen even if it comes after a project named "Foo".
            if (applicationControllerFolderName.equals(currProjectFolderName)) {
                projectCountInAppControllerFolder++;
                // A project in the app controller folder with the same name is preferred
                if (applicationControllerFolderName.equals(currProjectName)) {
                    applicationControllerProject = currProject;
                }
                // Otherwise use the first project found in the app controller directory
                else if (null == applicationControllerProject) {
                    applicationControllerProject = currProject;
                }
            }
        }

        // Warnings are written only when a logger is given. More than one project in the folder
        // triggers a warning even though one was picked.
        if (null != logger) {
            if (projectCountInAppControllerFolder > 1) {
                logger.warning(MobileResourceUtils.getMsg("ADF-MBL-12001"));
            }
            if (null == applicationControllerProject) {
                logger.warning(MobileResourceUtils.getMsg("ADF-MBL-12002",
                                                          applicationControllerFolderName));
            }
        }
        return applicationControllerProject;
    }
    
    /**
     * Gets the application controller project.
     * @param workspace the workspace that contains the application controller project.
     * @param logger logger to use when writing messages
     * @return the Project with the app controller or null if one can't be found.
     */
    public static Project getApplicationControllerProject(Workspace workspace, Logger logger) {
        URL applicationXmlUrl = McAppUtils.getApplicationXmlURL(workspace);
        return getApplicationControllerProject(workspace, logger, applicationXmlUrl);
    }

    /**
     * Gets the application controller project.
     * @param workspace the workspace that contains the application controller 
     *        project.
     * @param logger logger to use when writing messages
     * @param applicationXmlUrl The URL of the application.xml to check for the 
     *        application controller folder name.
     * @return the Project with the app controller or null if one can't be found.
     */
    public static Project getApplicationControllerProject(Workspace workspace, Logger logger, URL applicationXmlUrl) {
        // Get the application controller folder name from the application.xml file.
        String appControllerFolderName = _getApplicationControllerFolderName(applicationXmlUrl);

        return findApplicationControllerProject(workspace, logger, appControllerFolderName);
    }

    /**
     * Gets the application controller folder name
     * @param workspace
     * @return
     */
    public static String getApplicationControllerFolderName(Workspace workspace) {
        return _getApplicationControllerFolderName(getApplicationXmlURL(workspace));
    }


    /**
     * Gets the maf-config.xml URL
     * @param oWorkspace
     * @return
     */
    public static URL getMobileConfigURL(Workspace oWorkspace) {
        if (oWorkspace != null) {
            return
                URLFactory.newURL(McAppUtils.getApplicationAdfMetaInfUrl(oWorkspace), "maf-config.xml");
        }
        return null;
    }

    /**
     * Gets the maf-skins.xml URL
     * @param project
     * @return
     */
    public static URL getSkinsURL(Project project) {
        if (project != null) {
            URL projectFileUrl = project.getURL();
            URL projectDirectoryUrl = URLFileSystem.getParent(projectFileUrl);
            // default path for metainf
            URL defaultDirectory = URLFactory.newURL(projectDirectoryUrl, "src/META-INF");
            return
                    URLFactory.newURL(defaultDirectory, "maf-skins.xml");
        }
        return null;
    }

    /**
     * Returns the URL of this extension's skins folder.
     * 
     * @return URL of the skins folder
     */
    public static URL getDefaultSkinsFolderUrl() {
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();

        return URLFactory.newDirURL(extensionDirectoryUrl, "skins");
    }

    /**
     * Returns true if the file name has the ".amx" extension
     * @param filename
     * @return true if the file name has the ".amx" extension
     */
    public static boolean isAmxFile(String filename) {
        if (filename != null && filename.endsWith(".amx")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the file name has the ".html" or ".htm" extension
     * @param filename
     * @return true if the file name has the ".html" or ".htm" extension
     */
    public static boolean isHtmlFile(String filename) {
        if (filename != null && (filename.endsWith(".html") || filename.endsWith(".htm"))) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the file name has the ".gif", ".jpg", ".jpeg" or ".png" extension
     * @param filename
     * @return true if the file name has the ".gif", ".jpg", ".jpeg" or ".png" extension
     */
    public static boolean isImageFile(String filename) {
        if (filename != null) {
            // Matching is case-sensitive, so "a.png" matches and "a.PNG" does not.
            for (String ext : _IMAGE_EXT_ARRAY) {
                if (filename.endsWith(ext)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String[] getImageFileExtensions(){
        // Returns a copy so that callers cannot change the shared static array.
        return Arrays.copyOf(_IMAGE_EXT_ARRAY, _IMAGE_EXT_ARRAY.length);
    }
    
    /**
     * Check if the feature ref is already added to the application.
     * @param workspace The workspace to check the feature reference in
     * @param featureId The id of the feature to check the reference in
     * @return Returns a boolean indicating whether or not the feature reference is in the application.xml
     */
    public static boolean isFeatureRefAdded(Workspace workspace, final String featureId) {
        XmlModel model = null;
        try {
            model = McAppUtils.getApplicationModel(workspace);
            model.acquireReadLock();
            Document doc = model.getDocument();
            Element root = doc.getDocumentElement();
            NodeList featureRefs =
                root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "featureReference");
            int count = (featureRefs != null) ? featureRefs.getLength() : 0;
            for (int i = 0; i < count; i++) {
                Element element = (Element)featureRefs.item(i);
                // Matches on the refId attribute of featureReference elements in the namespace, at
                // any depth.
                String id = element.getAttributeNS(null, "refId");
                if (id != null && id.equals(featureId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // unable to get Model of the application.xml. Assume it has not been added.
            return false;
        } finally {
            // The lock is released only if a model was obtained.
            if (model != null) {
                model.releaseReadLock();
            }
        }

        return false;
    }
    
    public static boolean isJarAdded(Workspace workspace, URL testjarUrl) {
         ApplicationLibraries appLibs = ApplicationLibraries.getInstance(workspace);
         List<JLibrary> appLibraryList = appLibs.getLibraryReferences();
         for (JLibrary jLib : appLibraryList) {
             URLPath path = jLib.getClassPath();
             URL[] jarUrls = path.getEntries();
             for (URL jarUrl : jarUrls) {
                 if (URLFileSystem.equals(jarUrl, testjarUrl)) {
                     // The match is logged at INFO before returning true.
                     _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20504",
                                                                        URLFileSystem.getFileName(jarUrl)));
                     return true;
                 }
             }
         }
         return false;
      }

    public static boolean isProjectAdded(Workspace workspace, String projectName) {
        for (Project project : workspace.projects()) {
            // The name is compared with URLFileSystem.getName of each project URL.
            if (projectName.equals(URLFileSystem.getName(project.getURL()))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Adds a jar to the application.
     * @param workspace
     * @param jarUrl
     */
    public static void addJar(Workspace workspace, URL jarUrl) {

        ApplicationLibraries appLib = ApplicationLibraries.getInstance(workspace);
        ApplicationLibraryList appLibDefList = appLib.getLibraryDefinitions();
        List jLibList = appLibDefList.getLibraryList();
        for (Object jLib : jLibList) {
            // An existing library definition is reused only when its class path equals a path
            // holding just this jar. In that case a reference is added and nothing is logged.
            if (jLib instanceof JLibrary && ((JLibrary)jLib).getClassPath().equals(new URLPath(jarUrl))) {
                appLib.addLibraryReference(((JLibrary)jLib).getID());
                return;
            }

        }
        String filename = URLFileSystem.getFileName(jarUrl);
        // A new definition takes the jar's file name and is deployed by default.
        JLibrary lib = appLibDefList.addLibrary(filename);
        lib.setClassPath(new URLPath(jarUrl));
        lib.setDeployedByDefault(true);
        appLib.addLibraryReference(lib.getID());

        _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20500", URLFileSystem.getFileName(jarUrl)));

    }


    /**
     * Removes the jar from the application.
     * @param workspace
     * @param removeJarUrl The url of the jar to remove
     */
    public static void removeJar(Workspace workspace, URL removeJarUrl) {
        ApplicationLibraries appLibs = ApplicationLibraries.getInstance(workspace);
        List<JLibrary> appLibraryList = appLibs.getLibraryReferences();
        for (JLibrary jLib : appLibraryList) {
            URLPath path = jLib.getClassPath();
            URL[] jarUrls = path.getEntries();
            for (URL jarUrl : jarUrls) {
                if (URLFileSystem.equals(jarUrl, removeJarUrl)) {
                    // Returns right after the list is changed and written back, so the loops never
                    // continue over a list that has just been modified. Only the first library
                    // whose class path holds the jar is removed.
                    appLibraryList.remove(jLib);
                    appLibs.setLibraryReferences(appLibraryList);
                    _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20501",
                                                                       URLFileSystem.getFileName(jarUrl)));
                    return;
                }
            }
        }
    }

    /**
     * Removes the feature reference with the given refId from maf-application.xml
     * @param workspace
     * @param featureId
     */
    public static void removeFeatureReference(final Workspace workspace, final String featureId){
        URL appXmlUrl = getApplicationXmlURL(workspace);
        if(URLFileSystem.exists(appXmlUrl)){
            Node node = null;
            try {
                node = NodeFactory.findOrCreate(FrameworkXmlSourceNode.class, appXmlUrl);
                if (node != null) {
                    Context ideContext = Context.newIdeContext(node);
                    XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                    XmlModel model = xmlContext.getModel();
                    new FixedNameTransactionTask("Remove feature reference by refId") {
                        @Override
                        protected void performTask(AbstractModel model) throws XmlCommitException {
                            Document doc = model.getDocument();
                            Element root = doc.getDocumentElement();
                            NodeList childNodes = root.getChildNodes();
                            if (childNodes != null) {
                                for (int i = 0; i < childNodes.getLength(); i++) {
                                    org.w3c.dom.Node child = childNodes.item(i);
                                    if ((child instanceof Element) &&
                                        "featureReference".equals(child.getLocalName())) {
                                        String refId = ((Element)child).getAttributeNS(null, "refId");
                                        if (featureId.equals(refId)) {
                                            // Only the first direct child whose refId matches is
                                            // removed. Returning right after the removal means the
                                            // live child list is never read again after it shifts.
                                            root.removeChild(child);
                                            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-20503", refId));
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                    }.run(model);
                }
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00505", e));
            }
        }
    }


    public static void removeProject(Workspace workspace, String projectName)
        throws IOException {
        for (Project project : workspace.projects()) {
            if (projectName.equals(URLFileSystem.getName(project.getURL()))) {
                // Every project with a matching name is removed and a removal message is sent for
                // each one.
                workspace.remove(project);
                UpdateMessage.fireChildRemoved(workspace, project);
            }
        }
        // The directory named projectName under the workspace directory is deleted even when no
        // project matched.
        FileUtils.deleteDirectory(getProjectDirUrl(workspace, projectName));
    }

    public static URL getProjectDirUrl(Workspace workspace, String projectName) {
        return URLFactory.newDirURL(getWorkspaceDir(workspace), projectName);
    }

    /**
     * Returns the workspace stored in the given namespace data.
     * @param data
     * @return the workspace, or null if none is stored
     */
    public static Workspace newWorkspaceFromNamespace(Namespace data) {
        final String KEY_WORKSPACE = "workspace";
        Object workspaceDataObject = data.find(KEY_WORKSPACE);
        if (null == workspaceDataObject) {
            return null;
        }
        // The assert only runs when assertions are enabled. Otherwise a value that is not a
        // Workspace fails at the cast.
        assert workspaceDataObject instanceof Workspace;
        Workspace workspace = (Workspace)workspaceDataObject;
        return workspace;
    }

    /**
     * Creates an empty document builder
     * @param doValidation
     * @return
     * @throws ParserConfigurationException
     */
    public static DocumentBuilder createDocumentBuilder(boolean doValidation) throws ParserConfigurationException {
        DocumentBuilderFactory dbf = null;
        DocumentBuilder dbuilder = null;

        // A new factory is created on every call, so no builder state is shared between callers.
        dbf = DocumentBuilderFactory.newInstance();
        dbf.setValidating(doValidation);
        dbf.setNamespaceAware(true);
        // do not resolve external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbuilder = dbf.newDocumentBuilder();

        return dbuilder;
    }

    /**
     * Opens the Application XML in a source editor and activate the tab specified by 'tabToOpen' after it opens.
     *
     * @param workspace
     *            to get project app xml from
     */
    public static void openApplicationXml(Workspace workspace, final int tabToOpen) {
        if (workspace == null) {
            workspace = Ide.getActiveWorkspace();
        }

        // The node is found or created on the calling thread. Only opening the editors is deferred
        // to the Swing event thread.
        final FrameworkXmlSourceNode appXmlNode = findOrCreateApplicationXml(workspace);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Context ctx = Context.newIdeContext(appXmlNode);
                EditorManager editorMgr = EditorManager.getEditorManager();

                // open the XML Source editor
                editorMgr.openEditor(new OpenEditorOptions(ctx));

                // open the MAF Editor
                Editor editor = editorMgr.openEditor(new OpenEditorOptions(ctx, FrameworkXmlEditor.class));
                // A negative tab index opens the editors without changing the selected tab.
                if (null != editor && editor instanceof FrameworkXmlEditor && tabToOpen >= 0) {
                    // activate the requested tab
                    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ctx);
                    ComponentXmlGui gui =
                        (ComponentXmlGui)xmlContext.getGui(AbstractOverviewEditor.OVERVIEW_EDITOR_USAGE);
                    ((OverviewEditorPanel)gui.getComponent()).setSelectedIndex(tabToOpen, false);
                }

            }

        };

        SwingUtilities.invokeLater(runnable);
    }

    /**
     * Gets the value of a desired attribute in an application.xml element
     * @param xmlDocument
     * @param xmlElementName
     * @param xmlAttributeName
     * @return
     */
    public static String getXmlElementAttribute(Document xmlDocument, String xmlElementName, String xmlAttributeName) {
        // Never returns null. A missing attribute, a missing element, a null document or any
        // exception all give "". Found values are trimmed.
        String attributeValue = "";

        try {
            Element rootElement = xmlDocument.getDocumentElement();

            // If the root element is the requested element, read the attribute from it.
            if (xmlElementName.equals(rootElement.getLocalName())) {
                attributeValue = rootElement.getAttributeNS(null, xmlAttributeName);
            }
            // Otherwise read the attribute from the first child element with the requested name.
            else {
                NodeList childNodes = rootElement.getChildNodes();
                if (null != childNodes) {
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        org.w3c.dom.Node child = childNodes.item(i);
                        if (child instanceof Element && xmlElementName.equals(child.getLocalName())) {
                            attributeValue = ((Element)child).getAttributeNS(null, xmlAttributeName);
                            break;
                        }
                    }
                }
            }

            if (null == attributeValue) {
                attributeValue = "";
            }

            attributeValue = attributeValue.trim();

        } catch (Exception e) {
            attributeValue = "";
        }

        return attributeValue;
    }

    /**
     * gets the model of the maf-application.xml file in the given workspace application
     * @param workspace workspace to use when getting the xml model
     * @return the XmlModel of the application, null if the application can't be 
     *         found
     * @throws Exception
     */
    public static XmlModel getApplicationModel(Workspace workspace) throws Exception {
        URL appXmlUrl = getApplicationXmlURL(workspace);
        XmlModel model = null;
        // Returns null when the application file does not exist or the node is not an
        // XMLSourceNode.
        if (URLFileSystem.exists(appXmlUrl)) {
            Node node = NodeFactory.findOrCreate(FrameworkXmlSourceNode.class, appXmlUrl);
            if (node != null && node instanceof XMLSourceNode) {
                model = McAppUtils.getXmlModelFromXmlSourceNode((XMLSourceNode)node);
            }
        }
        return model;
    }

    /**
     * Adds a jdeveloper template sync-config.xml file to the application 
     * metainf directory
     *
     * @param workspace
     * @return true if copying the sync-config.xml file was successful
     */
    public static boolean addSyncConfigXmlFile(Workspace workspace) {

        boolean isAdded = false;
        URL syncConfigXmlUrl = getTemplateSyncConfigXmlUrl();
        URL adfMetaInfUrl = getApplicationAdfMetaInfUrl(workspace);

        // copy the sync-config.xml file to the new application
        try {
            // The template is copied into the application-level META-INF folder. Any I/O failure
            // is logged and gives false.
            FileUtils.copyFile(syncConfigXmlUrl, adfMetaInfUrl, null);
            isAdded = true;
        } catch (IOException e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00005",
                             syncConfigXmlUrl.getPath(),
                               adfMetaInfUrl.getPath(), e));
        }
        return isAdded;
    }
    
    /**
     * Prints the given exception's stack trace, including its causes, to a string.
     *
     * @param e The exception.
     * @return The string containing the given exception's stack trace.
     */
    public static String printExceptionStackTraceToString(Exception e) {
        Throwable t = e;
        StringBuilder builder = new StringBuilder();
        builder.append(_getThrowableText(t));

        // Each level is printed with printStackTrace, and that output already includes its own
        // causes. A chain A caused by B therefore gives A's trace, with B, followed by B's trace
        // again.
        while (null != t.getCause()) {
            t = t.getCause();
            builder.append(_getThrowableText(t));
        }

        return builder.toString();
    }
    
    /**
     * Return a list of URLs that have been added to the application as FARs
     * @param workspace
     * @return list of FAR URLS
     */
    private static List<URL> getFarURLs(Workspace workspace) {
        // This list is mutable. getFeatureArchiveURLs wraps it before handing it out.
        List<URL> farArrayList = new ArrayList<URL>();

        List<URL> jarUrlList = getApplicationLibraryJarUrls(workspace);
        for (URL jarUrl : jarUrlList) {
            if (isFeatureArchive(jarUrl)) {
                farArrayList.add(jarUrl);
            }
        }
        return farArrayList;
    }
    /**
     * Return the URL to the SyncConfig sync-config.xml.
     *
     * @return template file URL
     */

    public static URL getTemplateSyncConfigXmlUrl() {
        URL extensionDirUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL syncConfigDirUrl = URLFactory.newDirURL(extensionDirUrl, _SYNC_CONFIG_DIR);
        URL syncConfigXmlUrl = FileUtils.newFileUrl(syncConfigDirUrl, "sync-config.xml");

        return syncConfigXmlUrl;
    }

    /**
     * Returns the sync-config.xml for the given workspace (application)
     *
     * @param workspace
     * @return
     */
    public static URL getApplicationSyncConfigXmlUrl(Workspace workspace) {
        URL adfMetaInfUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);
        return FileUtils.newFileUrl(adfMetaInfUrl, "sync-config.xml");
    }
    
    /**
     * Return the URL of cordova coreplugin maf-info.json file. 
     *
     * @return file URL
     */
    public static URL getCoreCordovaPluginJsonFileUrl() {
        return FileUtils.newFileUrl(getExtensionCordovaPluginRootDirUrl(), "maf-info.json");
    }

    /**
     * Return the url of the Cordova Plugin folder within the extension folder
     *
     * @return URL of the extension's cordova plugin folder
     */
    public static URL getExtensionCordovaPluginRootDirUrl() {
        URL extRootUrl = FileUtils.getSupportFilesDirectoryUrl();
        
        return URLFactory.newDirURL(extRootUrl, "CordovaPlugins");
    }
    
    
    
    private static boolean _hasSecurityEnabled(Element feature) {

        String securityEnabled = feature.getAttributeNS(null, "securityEnabled");
        // Only the exact value "true" enables security. A missing attribute or any other value
        // means not secured.
        return "true".equals(securityEnabled);
    }    
    
    /**
     * Returns the string value of the Application XML attribute
     *
     * @param workspace
     * @param xmlAttributeName
     * @return application xml attribute value; otherwise an empty string.
     */
    private static String _getApplicationAttribute(Workspace workspace, String xmlAttributeName) {
        String appAttribute = null;
        try {
            appAttribute = getXmlElementAttribute(getApplicationXmlDOM(workspace), "application", xmlAttributeName);
        } catch (IOException e) {
            appAttribute = "";
        } catch (ParserConfigurationException e) {
            appAttribute = "";
        } catch (SAXException e) {
            appAttribute = "";
        }
        return appAttribute;
    }
    
    /**
     * Sets the value to application XML 
     */
    private static void _setAttrInApplicaionXml(FrameworkXmlSourceNode appXmlNode, final String attrName,
                                                final String attrValue) {
        if (appXmlNode != null) {
            Context context = Context.newIdeContext(appXmlNode);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            XmlModel model = xmlContext.getModel();
            new FixedNameTransactionTask("update attribute") {
                @Override
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Document doc = model.getDocument();
                    Element root = (Element)doc.getFirstChild();

                    // A null name or value leaves the document unchanged, but the node is saved
                    // anyway.
                    if (root != null && attrName != null && attrValue != null) {
                        root.setAttributeNS(null, attrName, attrValue);
                    }

                }
            }.run(model);
            try {
                // A failed save is only logged.
                appXmlNode.save();
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00501", e));
            }
        }
    }

    private static String _getApplicationControllerFolderName(URL applicationXmlUrl) {
        // The default is used when the file is missing, the attribute is absent or blank, or the
        // model cannot be instantiated.
        String appControllerFolder = "ApplicationController";
        
        if (applicationXmlUrl != null && URLFileSystem.exists(applicationXmlUrl)) {
            XmlModel model = null;
            try {
                model = getXmlModelFromXmlURL(applicationXmlUrl);
                model.acquireReadLock();
                Document doc = model.getDocument();
                appControllerFolder =
                        getXmlElementAttribute(doc, "application", "appControllerFolder");
                if (appControllerFolder.isEmpty()) {
                    appControllerFolder = "ApplicationController";
                }
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            } finally {
                if (model != null) {
                    model.releaseReadLock();
                }
            }
        }
        return appControllerFolder;
    }
    
    private static String _getThrowableText(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
    
    
    private static List<DataControl> getDefinedDataControlsInProject(Context context, Project project) {
        DataControlConfigurationNode dcxNode = ConfigurationManager.findConfigurationNodeInProject(project);
        if (dcxNode != null && project != null) {
            boolean dtContextUpdated = false;
            try {
                // The project is published under this key before the configuration is created. The
                // key is removed in finally only if the put succeeded, so a failed put never
                // removes an entry this call did not add.
                DTContext.getInstance().put("_DC_PROJECT_", project);
                dtContextUpdated = true;
                List<DataControl> dataControls = dcxNode.createConfiguration(context).getDataControls();
                return dataControls;
            } finally {
                if (dtContextUpdated) {
                    DTContext.getInstance().remove("_DC_PROJECT_");
                }
            }
        }
        return Collections.emptyList();
    }
    
    private static final String [] _IMAGE_EXT_ARRAY = { ".png", ".jpg", ".jpeg", ".gif" };
    private static final String _NAME = "name";
    private static final String _VERSION = "version";
    private static final String _URL_SCHEME = "urlScheme";
    private static final String _ID = "id";
    private static final String _BASENAME = "basename";

    private static final String _SYNC_CONFIG_DIR = "syncconfig";
        private static final Logger _LOGGER = Logger.getLogger(McAppUtils.class.getName());
}
