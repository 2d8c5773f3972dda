package oracle.adfmf.framework.dt.deploy.android.core;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfmf.common.OracleLocale;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.localization.OracleLocaleId;
import oracle.adfmf.common.util.xsltransformer.XSLParameter;
import oracle.adfmf.framework.dt.deploy.android.core.localization.AndroidLocaleIdConverter;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Retrieve locale information from the xliff tokens present in a MAF Application
 */
public class AndroidXslLocaleData {

    /**
     * Create a xsl locale data element. Example xml structure:
     *
     * "<Root>"
     *  "<LocaleData oracleLocale=\"en\" androidLocale=\"en\"/>"
     *  "<LocaleData oracleLocale=\"de\" androidLocale=\"de\"/>"
     *  "<LocaleData oracleLocale=\"zh-TW\" androidLocale=\"zh-rTW\"/>"
     * "</Root>"
     * 
     * @param androidFileUtils info about the application and its environment
     * @param logger for logging information
     * @throws DeployException
     * @return a XSL parameter containing information about the localization support in the application
     */
    public XSLParameter getLocaleDataElementsParameter(AndroidFileUtils androidFileUtils, Logger logger) throws DeployException {
        // Any failure, checked or unchecked, reaches the caller as a DeployException.
        try {
            List<String> locales = _getLocaleList(androidFileUtils, logger);
            NodeList rootLanguagesNode = _localesToNodeList(locales);

            // The value is the LocaleData child list of a throwaway Root element, not a whole
            // document.
            return new XSLParameter("", _XSL_PARAM_LOCALE_DATA_ELEMENTS, rootLanguagesNode);
        } catch (Exception e) {
            throw new DeployException(e);
        }
    }

    /**
     * Retrieve a list of the localizations used in the application. This will be a list of locales in Oracle standard format (en-US rather than en_US)
     * @param androidFileUtils info about the application and its environment
     * @param logger for logging information
     * @return list of the locales
     * @throws DeployException
     */
    private static List<String> _getLocaleList(AndroidFileUtils androidFileUtils, Logger logger) throws DeployException {
        // Collects locale tokens from the application bundle and from every extracted feature FAR,
        // then validates them.
        List<String> xliffLocaleList = new ArrayList<String>();

        Map<String, String> localeTokenMap = new HashMap<String, String>();

        // retrieve the tokens found directly in the application (empty if there are no tokens for the application)
        Map<String, String> applicationLocaleTokenMap = _getLocaleTokenMapFromApplicationAdf(androidFileUtils.getWorkspace());
        // Tokens are keyed by themselves. A locale present in both the application and several
        // features therefore appears only once, whatever the merge order.
        localeTokenMap.putAll(applicationLocaleTokenMap);
        
        // for each feature template, get the list of tokens
        List<URL> featureFarUrlList = androidFileUtils.getFeatureFarExtractionFolderUrls();

        // for each extracted feature template
        for (URL currFarUrl : featureFarUrlList) {

                // retrieve the locales from the template far extraction folder
                Map<String, String> farLocaleTokenMap = _getLanguageTokenMapFromFeatureFar(currFarUrl, logger);
                localeTokenMap.putAll(farLocaleTokenMap);
            
        }

        // The list follows HashMap iteration order, so locale order is not fixed between runs.
        xliffLocaleList.addAll(localeTokenMap.values());

        // now let's check if all the locales are in Oracle locale format
        for (String oracleLocale : xliffLocaleList) {
            // The first token that is not a valid Oracle locale id aborts the whole step with
            // ADF-MBL-02013.
            if (!OracleLocale.isValidOracleLocaleId(oracleLocale)) {
                String msg = MobileResourceUtils.getMsg("ADF-MBL-02013",oracleLocale);
                throw new DeployException(msg);
                
            }
        }

        return xliffLocaleList;
    }

  /**
   * Convert the list of locales into a root node document xml NodeList
   * @param localeList locales in Oracle format
   * @return the LocaleData child nodes of the root element
   * @throws ParserConfigurationException
   */
    private NodeList _localesToNodeList(List<String> localeList) throws ParserConfigurationException {
        // A null list is rejected. An empty list yields an empty NodeList.
        if (null == localeList) {
            throw new IllegalArgumentException();
        }

        DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document acceptedLanguagesDocument = documentBuilder.newDocument();

        final String TEMP_DOCUMENT_ROOT_NAME = "Root";

        // Elements are created with no namespace.
        Element rootElement = acceptedLanguagesDocument.createElementNS(null, TEMP_DOCUMENT_ROOT_NAME);
        acceptedLanguagesDocument.appendChild(rootElement);
        
        final String ORACLE_LOCALE_ATTRIBUTE_NAME = "oracleLocale";
        final String ANDROID_LOCALE_ATTRIBUTE_NAME = "androidLocale";

        // add a LocaleData element for each (android / oracle) language
        for (String oracleLocale : localeList) {

            Element oLanguagesElement = acceptedLanguagesDocument.createElementNS(null, _LOCALE_XML_ELEMENT_NAME);
            
            // Default Locale will have empty string as no locale
            boolean isDefaultLocale = oracleLocale.isEmpty();
            // An empty entry yields a bare LocaleData element carrying neither attribute.
            if (!isDefaultLocale) {
                oLanguagesElement.setAttributeNS(null, ORACLE_LOCALE_ATTRIBUTE_NAME, oracleLocale);
                String androidLocale = _toAndroidLocale(oracleLocale);

                oLanguagesElement.setAttributeNS(null, ANDROID_LOCALE_ATTRIBUTE_NAME, androidLocale);
            }

            rootElement.appendChild(oLanguagesElement);
        }

        // The returned NodeList is the live child list of the root element.
        NodeList returnNodeList = rootElement.getChildNodes();

        return returnNodeList;
    }

    /**
     * Convert Oracle Locale Id into an Android locale
     * @param primitiveOracleLocaleId
     * @return Android locale
     */
    private String _toAndroidLocale(String primitiveOracleLocaleId) {
        // For example, "zh-TW" becomes "zh-rTW", as in the structure shown above.
        OracleLocaleId oracleLocaleId = OracleLocaleId.getInstanceFromPrimitiveValue(primitiveOracleLocaleId);
        String androidLocale = new AndroidLocaleIdConverter().toAndroidLocaleId(oracleLocaleId);

        return androidLocale;
    }

    /**
     * Retrieve a map of Oracle locales found in the feature
     * @param farDirectoryUrl top level folder containing the unzipped feature far
     * @param logger for logging information
     * @return map of locale tokens found in the feature
     */
    private static Map<String, String> _getLanguageTokenMapFromFeatureFar(URL farDirectoryUrl, Logger logger) throws DeployException {
        // The FAR must already be extracted to a folder. A jar URL cannot be listed as a directory
        // here.
        if (JarUtil.isJarURL(farDirectoryUrl)) {
            throw new IllegalArgumentException();
        }

        String loadBundleBaseName = null;

        try {
            // get the feature load bundle base name
            loadBundleBaseName = McAppUtils.getFeatureLoadBundleBaseName(farDirectoryUrl, logger);
        } catch (IOException e) {
            throw new DeployException(e);
        }

        // A feature without a load bundle contributes no locales.
        if (!ModelUtil.hasLength(loadBundleBaseName)) {
            return new HashMap<String, String>();
        }

        // convert the base name package to the java style of file path e.g. "my_mobile_app/view/CoreMsg.xlf"
        String xliffFileRelativePath = _convertLoadBundleBaseNameToXliffRelativePath(loadBundleBaseName);

        // base xliff file (without locale info in name)
        URL coreXliffFileUrl = URLFactory.newURL(farDirectoryUrl, xliffFileRelativePath);

        // retrieve the map of locales
        Map<String, String> localeMap = _getLanguageTokenMap(coreXliffFileUrl);

        return localeMap;
    }

    /**
     * Retrieve a map of language token from the folder where the core message xliff file resides
     * @param coreXliffFileUrl
     * @return map of locale tokens
     * @throws DeployException
     */
    private static Map<String, String> _getLanguageTokenMap(URL coreXliffFileUrl) throws DeployException {
        Map<String, String> localeTokenMap = new HashMap<String, String>();

        // get a URL for the folder url of the core xliff file
        URL xliffParentFolderUrl = URLFileSystem.getParent(coreXliffFileUrl);

        // the filename of the core xliff file
        String xliffFamilyName = URLFileSystem.getName(coreXliffFileUrl);

        URLFilenameFilter xliffFileFamilyFilter = _getXliffFamilyFilenameFilter(xliffFamilyName);

        // get all xliff files in the same location as the core msg xliff file
        URL[] filesArray = URLFileSystem.list(xliffParentFolderUrl, xliffFileFamilyFilter);

        // A null listing yields an empty map.
        if (null == filesArray) {
            return localeTokenMap;
        }

        for (int i = 0; i < filesArray.length; i++) {
            String currFileNamePath = filesArray[i].getFile();
            String currLocaleToken = _getLocaleTokenFromFileName(currFileNamePath, xliffFamilyName);
            // Empty tokens are dropped, which includes the one derived from the base file itself.
            if (ModelUtil.hasLength(currLocaleToken)) {
                localeTokenMap.put(currLocaleToken, currLocaleToken);
            }
        }


        return localeTokenMap;
    }

   /**
    * generate a relative path for the core msg base name.  e.g. "my_mobile_app.view.CoreMsg" would generate
    *  my_mobile_app/view/CoreMsg.xlf
    * @param loadBundleBaseName
    * @return relative path of the xliff file
    */
    private static String _convertLoadBundleBaseNameToXliffRelativePath(String loadBundleBaseName) {
        // The period is escaped because replaceAll takes a regex, where a bare "." would match
        // every character. For example, "my_mobile_app.view.CoreMsg" becomes
        // "my_mobile_app/view/CoreMsg.xlf".
        String loadBundleBaseNameAsPath = loadBundleBaseName.replaceAll(_PERIOD_REGEX, "/");
        
        return loadBundleBaseNameAsPath + _EXT_COMPILED_XLIFF;
    }

    /**
     * Filter for Core Xliff files.  Looks for files ending with .xlf and starting with the given family name
     * @param xliffFileFamilyName
     * @return the filename filter
     */
    private static URLFilenameFilter _getXliffFamilyFilenameFilter(final String xliffFileFamilyName) {
        URLFilenameFilter xlifFilter = new URLFilenameFilter() {
                public boolean accept(URL directory, String filename) {
                    // Entries with a null directory or an empty name are never accepted.
                    if (null == directory || !ModelUtil.hasLength(filename)) {
                        return false;
                    }
                    return ((filename.endsWith(_EXT_COMPILED_XLIFF)) && (filename.startsWith(xliffFileFamilyName)));
            }
        };

        return xlifFilter;
    }

    /**
     * Create a Map of Locale Ids (in Oracle locale format) found in the xliff files of the application's adf META-INF folder
     * @param workspace the application workspace
     * @return map of locale tokens
     */
    private static Map<String, String> _getLocaleTokenMapFromApplicationAdf(Workspace workspace) {
        Map<String, String> localeTokenMap = new HashMap<String, String>();

        // base name for application load bundle resources e.g. ViewControllerBundle
        final String appLoadBundleBaseName = McAppUtils.getApplicationLoadBundleBaseName(workspace);

        // No application load bundle means no application locales.
        if (!ModelUtil.hasLength(appLoadBundleBaseName)) {
            return localeTokenMap;
        }

        URLFilenameFilter xlifFilter = new URLFilenameFilter() {
                public boolean accept(URL directory, String filename) {
                    if (null == directory || !ModelUtil.hasLength(filename)) {
                        return false;
                    }
                    // A prefix match, so it accepts both the base file and its localized variants,
                    // e.g. ViewControllerBundle.xlf and ViewControllerBundle_de.xlf.
                    return ((filename.endsWith(_EXT_COMPILED_XLIFF)) && (filename.startsWith(appLoadBundleBaseName)));
                }
        };

        URL appAdfMetaInfUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);

        // get all xliff files of the application load bundle
        URL[] filesArray = URLFileSystem.list(appAdfMetaInfUrl, xlifFilter);

        if (null == filesArray) {
            return localeTokenMap;
        }

        for (int i = 0; i < filesArray.length; i++) {
            String currFileNamePath = filesArray[i].getFile();
            String currLocaleToken = _getLocaleTokenFromFileName(currFileNamePath, appLoadBundleBaseName);
            if (ModelUtil.hasLength(currLocaleToken)) {
                localeTokenMap.put(currLocaleToken, currLocaleToken);
            }
        }

        return localeTokenMap;
    }

    /**
     * Takes the text between the base name plus one separator character and the next period. For
     * example, "/x/ViewControllerBundle_de.xlf" gives "de". For the base file
     * "/x/ViewControllerBundle.xlf" the skipped character is the period, leaving "xlf" with no
     * period, so "" is returned.
     */
    private static String _getLocaleTokenFromFileName(String fileName, String bundleBaseName) {
        int bundleBaseNameIdx = fileName.indexOf(bundleBaseName);
        if (0 > bundleBaseNameIdx) {
            return "";
        }

        String localeToken = fileName.substring(bundleBaseNameIdx + bundleBaseName.length() + 1); // account for _ in name

        int periodIdx = localeToken.indexOf(".");
        if (0 > periodIdx) {
            return "";
        }

        localeToken = localeToken.substring(0, periodIdx);
        return localeToken;
    }

    private static final String _XSL_PARAM_LOCALE_DATA_ELEMENTS = "XSL_PARAM_LocaleDataElements";
    private static final String _LOCALE_XML_ELEMENT_NAME = "LocaleData";
    private static final String _PERIOD_REGEX = "\\.";
    private static final String _EXT_COMPILED_XLIFF = ".xlf";
}
