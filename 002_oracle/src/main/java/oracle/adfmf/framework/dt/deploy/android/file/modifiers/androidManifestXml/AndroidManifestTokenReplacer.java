/*
 * Fills in the $$...$$ placeholder tokens of an AndroidManifest.xml template, then optionally sets
 * the manifest's install location. replaceTokens drives the process: it logs a message, reads the
 * whole file at the manifest URL into a string and runs each substitution with literal
 * String.replace. It then writes the result back as UTF-8, and only after that re-parses the file
 * as a DOM to add the installLocation attribute. Token values come from the AndroidProfile options
 * and from AndroidFileUtils, and any exception is rethrown as DeployException.
 */
package oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.StorageOption;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Replaces tokens specified in the AndroidManifest.xml file.
 */
public class AndroidManifestTokenReplacer {

    // Constants used to replace the icon/application name tokens in the Android
    // manifest file with the value of these resource attributes
    private static final String _APPLICATION_ICON_REFERENCE =
        "@drawable/adfmf_icon";
    /**
     * Used for both the name and the label tokens, so both resolve to the same string resource.
     */
    private static final String _APPLICATION_NAME_REFERENCE =
        "@string/app_name";

    private static final String _REPLACE_PARAM_APP_PACKAGE =
        "$$app.package$$";
    private static final String _REPLACE_PARAM_APP_ICON =
        "$$app.icon$$";
    private static final String _REPLACE_PARAM_APP_NAME =
        "$$app.name$$";
    private static final String _REPLACE_PARAM_APP_LABEL =
        "$$app.label$$";
    private static final String _REPLACE_PARAM_APP_DEBUGGABLE =
        "$$app.debuggable$$";
    /**
     * Holds the whole attribute text rather than just the token, so a release build can delete the
     * attribute outright. It only matches when the template spells it exactly as
     * android:debuggable="$$app.debuggable$$", with double quotes and no spaces.
     */
    private static final String _DEBUGGABLE_ATTRIBUTE_NAME_VALUE =
        "android:debuggable=\"" + _REPLACE_PARAM_APP_DEBUGGABLE + "\"";
    private static final String _REPLACE_PARAM_APP_CONFIG_CHANGES =
        "$$app.configChanges$$";

    private static final String _REPLACE_PARAM_APP_URL_SCHEME_INTENT =
        "$$app.scheme$$";
    private static final String _REPLACE_PARAM_APP_URLSCHEMENAME =
        "$$app.schemename$$";
    /**
     * Contains the literal $$app.schemename$$ token, which is filled only after this block has
     * been inserted into the manifest.
     */
    private static final String _APPLICATION_URL_SCHEME_INTENT =
        "\t <intent-filter>\n" +
        "\t\t <action android:name=\"android.intent.action.VIEW\" />\n" +
        "\t\t <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
        "\t\t <category android:name=\"android.intent.category.DEFAULT\" />\n" +
        "\t\t <data android:scheme=\"$$app.schemename$$\" />\n" +
        "\t </intent-filter>\n";

    private static final String _REPLACE_PARAM_APP_2WAY_SSL_INTENT =
        "$$app.2way_ssl$$";
    private static final String _REPLACE_PARAM_APP_2WAY_SSL_EXT =
        "$$app.2way_ssl_extension$$";
    /**
     * Two filters, one for the content scheme and one for the file scheme, each with the extension
     * token embedded; with extension "p12" the pathPattern becomes ".*.p12".
     */
    private static final String _2WAY_SSL_INTENT =
        "\t <intent-filter>\n" +
        "\t\t <action android:name=\"android.intent.action.VIEW\" />\n" +
        "\t\t <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
        "\t\t <category android:name=\"android.intent.category.DEFAULT\" />\n" +
        "\t\t <data android:mimeType=\"application/*\" android:pathPattern=\".*." + _REPLACE_PARAM_APP_2WAY_SSL_EXT + "\" android:scheme=\"content\" host=\"*\" />\n" +
        "\t </intent-filter>\n" +
        "\t <intent-filter>\n" +
        "\t\t <action android:name=\"android.intent.action.VIEW\" />\n" +
        "\t\t <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
        "\t\t <category android:name=\"android.intent.category.DEFAULT\" />\n" +
        "\t\t <data android:mimeType=\"application/*\" android:pathPattern=\".*." + _REPLACE_PARAM_APP_2WAY_SSL_EXT + "\" android:scheme=\"file\" host=\"*\" />\n" +
        "\t </intent-filter>\n";

    private static final String _REPLACE_APP_RESTRICTIONS_META_DATA = "$$app.restrictions$$";
    /**
     * Inserted only when the app restrictions XML file exists; otherwise the token is removed.
     */
    private static final String _APP_RESTRICTIONS_META_DATA =
        "<meta-data android:name=\"android.content.APP_RESTRICTIONS\" android:resource=\"@xml/app_restrictions\"/>";

    /**
     * Gets an instance of this class which can be used to
     * replace the tokens in the specified AndroidManifest.xml file.
     *
     * @param af A utility used to read from the targeted Android SDK.
     * @param androidProfile A container of options associated with the Android platform.
     * @param logger A logger used to report messages about the replacement.
     *
     * @return Instance of <code>AndroidManifestTokenReplacer</code>
     */
    public static AndroidManifestTokenReplacer
    getInstance(AndroidFileUtils af, AndroidProfile androidProfile, Logger logger) {

        // The manifest URL is taken from af once, here, and kept for both reading and writing.
        return new AndroidManifestTokenReplacer(af,
                                                af.getAndroidManifestXmlURL(),
                                                androidProfile,
                                                logger);
    }

    /**
     * Replaces the tokens described in the Android manifest file
     * with their appropriate values for an update to the targeted platform.
     *
     * @throws DeployException Thrown if a problem occurs replacing tokens.
     */
    public void replaceTokens() throws DeployException {

        // Any exception, including a NumberFormatException from parsing the SDK version, is
        // wrapped in DeployException.
        try {
            _logReplacingTokensMessage();

            final String templateManifest = _readFileContent();
            final String updatedManifestContent = _replaceTokens(templateManifest);
            // The write must finish first, because _maybeAddStoragePreference parses the manifest
            // back from af's manifest URL rather than using the in-memory string.
            _saveChangesToFile(updatedManifestContent);
            
            final AndroidOptions androidOptions = _androidProfile.getAndroidOptions();
            _maybeAddStoragePreference(_af.getAndroidManifestXmlURL(), androidOptions.getStoragePreferenceOption());
        } catch (Exception e) {
            throw new DeployException(e);
        }
    }

    /**
     * Gets the string value used to define the icon element in AndroidManifest.xml.
     * @return The string value pointing the drawable icon for use in the application manifest.
     */
    public static String getAndroidManifestIconReferenceValue() {
        return _APPLICATION_ICON_REFERENCE;
    }

    /**
     * Gets the string value used to point at the application name in AndroidManifest.xml.
     * @return The string value pointing the application name value in an XML resource file.
     */
    public static String getAndroidManifestApplicationNameReferenceValue() {
        return _APPLICATION_NAME_REFERENCE;
    }

    private void _logReplacingTokensMessage() {
        // Logs the message with key ADF-MBL-21506 at INFO level.
        final String msg = MobileResourceUtils.getMsg("ADF-MBL-21506");
        _logger.info(msg);
    }

    private String _readFileContent() throws IOException {
        InputStreamReader reader = null;
        try {
            // The URL is turned into a local path and opened as a file, so the manifest must be on
            // the local file system; the reader decodes with the platform default charset.
            final String androidManifestXmlFile =
                URLFileSystem.getPlatformPathName(_androidManifestXmlUrl);
            reader =
                new InputStreamReader(new FileInputStream(androidManifestXmlFile), Charset.defaultCharset());
            return FileUtils.readFileToString(reader);
        } finally {
            // Runs whether or not the read succeeds, closing the reader through FileUtils with the
            // logger.
            FileUtils.closeStream(reader, _logger);
        }
    }

    private String _replaceTokens(String fileContent) throws DeployException {
        // The package token is replaced first, so an invalid name throws before any other token is
        // touched. Each replace swaps every occurrence of its literal token, and a token absent
        // from the template leaves the content unchanged.
        fileContent = _replacePackageToken(fileContent);

        fileContent =
            fileContent.replace(_REPLACE_PARAM_APP_ICON,
                                getAndroidManifestIconReferenceValue());

        fileContent =
            fileContent.replace(_REPLACE_PARAM_APP_NAME,
                                getAndroidManifestApplicationNameReferenceValue());

        fileContent =
            fileContent.replace(_REPLACE_PARAM_APP_LABEL,
                                getAndroidManifestApplicationNameReferenceValue());

        final AndroidOptions androidOptions = _androidProfile.getAndroidOptions();
        
        // In release mode the whole debuggable attribute is removed; in debug mode the attribute
        // stays and its token becomes "true".
        if (!androidOptions.getIsDebugMode()) {
            fileContent =
                fileContent.replace(_DEBUGGABLE_ATTRIBUTE_NAME_VALUE,
                                    "");
        } else {
            fileContent =
                fileContent.replace(_REPLACE_PARAM_APP_DEBUGGABLE,
                                    "true");
        }

        // The target SDK option must be a base-10 integer string such as "21"; anything else
        // throws NumberFormatException. The parsed number selects the configChanges value through
        // AndroidDeployer.
        final int targetSdkVersion =
            Integer.parseInt(androidOptions.getTargetSdkVersion(),
                                                      10);
        final String configChangesValue =
            AndroidDeployer.getAndroidManifestConfigChangesValue(targetSdkVersion);

        fileContent =
            fileContent.replace(_REPLACE_PARAM_APP_CONFIG_CHANGES,
                                configChangesValue);

        // The three optional blocks run after the simple tokens; each one either inserts its block
        // or erases its token, so that placeholder does not remain.
        fileContent =
            _setURLSchemeInTemplateManifest(_af, fileContent);

        fileContent =
            _setAppRestrictionsInTemplateManifest(_af, fileContent);

        fileContent =
            _set2WaySslExtInTemplateManifest(_af, fileContent);

        return fileContent;
    }

    private String _replacePackageToken(String fileContent) throws DeployException {
        // Replace package name
        final String packageName = _af.getApplicationPackageName(_androidProfile.getAndroidOptions());

        // The package name is checked before use; on failure the DeployException message is looked
        // up by key ADF-MBL-01602, with the package name as its argument.
        if (!AndroidDeployUtil.isValidPackageName(packageName)) {
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-01602", packageName);
            throw new DeployException(msg);
        }

        return fileContent.replace(_REPLACE_PARAM_APP_PACKAGE, packageName);
    }

    private void _saveChangesToFile(String fileContent) throws DeployException {
        try {
            // Writes in UTF-8 over the same URL that was read.
            FileUtils.writeStringToFile(fileContent,
                                        _androidManifestXmlUrl,
                                        "UTF-8");
        } catch (IOException e) {
            // Only the IOException's message is passed on to the DeployException.
            throw new DeployException(e.getMessage());
        }
    }

    /**
     * Query for an optional URL scheme on the workspace node.
     * If a custom URL scheme is found, JDeveloper writes it into the AndroidManifest.xml.
     */
    private static String _setURLSchemeInTemplateManifest(AndroidFileUtils af, String templateManifest) {
        final String urlScheme =
            McAppUtils.getApplicationUrlScheme(af.getWorkspace());

        // With a scheme such as "myapp", the intent-filter block first replaces $$app.scheme$$,
        // and then the $$app.schemename$$ inside it becomes myapp, so the two replaces must stay
        // in this order. Without a scheme only the intent token is erased.
        if (ModelUtil.hasLength(urlScheme)) {
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_URL_SCHEME_INTENT,
                                             _APPLICATION_URL_SCHEME_INTENT);
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_URLSCHEMENAME,
                                             urlScheme);
        } else {
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_URL_SCHEME_INTENT,
                                             "");
        }
        return templateManifest;
    }

    private static String _setAppRestrictionsInTemplateManifest(AndroidFileUtils af, String templateManifest) {
        // Whether the restrictions file exists at af's URL decides if the meta-data element
        // pointing at @xml/app_restrictions is added.
        if (URLFileSystem.exists(af.getAppRestrictionsXmlUrl())) {
            templateManifest =
                    templateManifest.replace(_REPLACE_APP_RESTRICTIONS_META_DATA,
                                             _APP_RESTRICTIONS_META_DATA);
        } else {
            templateManifest =
                    templateManifest.replace(_REPLACE_APP_RESTRICTIONS_META_DATA,
                                             "");
        }
        return templateManifest;
    }
    
    private static String _set2WaySslExtInTemplateManifest(AndroidFileUtils af, String templateManifest) {
        final String fileExtenstion = af.getApplicationClientSslFileExtension();
        
        // This follows the same insert-then-fill order as the URL scheme: the filters go in first,
        // then each embedded extension token receives the configured extension.
        if (ModelUtil.hasLength(fileExtenstion)) {
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_2WAY_SSL_INTENT,
                                             _2WAY_SSL_INTENT);
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_2WAY_SSL_EXT,
                                             fileExtenstion);
        } else {
            templateManifest =
                    templateManifest.replace(_REPLACE_PARAM_APP_2WAY_SSL_INTENT,
                                             "");
        }
        return templateManifest;
    }

    /**
     * Persists an attribute in the installLocation attribute as the 
     * preferred storage location of the installed application.
     */
    private static void _maybeAddStoragePreference(URL androidManifestUrl,
                                                   StorageOption storageOption) throws ParserConfigurationException,
                                                                                       IOException,
                                                                                       SAXException,
                                                                                       Exception {
        final String attributeValue = 
            storageOption.getInstallLocationAttributeValue();
            
        // An empty install location value leaves the written manifest untouched and skips the XML
        // parse entirely.
        if (ModelUtil.hasLength(attributeValue)) {
            final Document manifestDom = XmlUtils.getXmlDom(androidManifestUrl);
            final Element docElem = manifestDom.getDocumentElement();
            final String attributeName = _getInstallLocationAttributeName();
            // Sets the namespaced attribute on the root element, then rewrites the whole file from
            // the DOM.
            docElem.setAttributeNS(ManifestNamespaceInfo.ANDROID.getNamespace(), 
                                   attributeName, 
                                   attributeValue);
            FileUtils.writeXmlFile(manifestDom, androidManifestUrl);
        }
    }
    
    private static final String _getInstallLocationAttributeName() {
        final String INSTALL_LOCATION_ATTRIB_NAME = "installLocation";
        // Builds the qualified name from ManifestNamespaceInfo.ANDROID's prefix, a colon, and
        // installLocation.
        final String qualifiedName = String.format("%s%s%s",
                                                   ManifestNamespaceInfo.ANDROID.getNamespacePrefix(),
                                                   ":",
                                                   INSTALL_LOCATION_ATTRIB_NAME);
        return qualifiedName;
    }

    /**
     * Private so that instances are made through getInstance, which supplies the manifest URL from
     * af.
     */
    private AndroidManifestTokenReplacer(AndroidFileUtils af,
                                         URL androidManifestXmlUrl,
                                         AndroidProfile androidProfile,
                                         Logger logger) {
        _af = af;
        _androidManifestXmlUrl = androidManifestXmlUrl;
        _androidProfile = androidProfile;
        _logger = logger;
    }

    final AndroidFileUtils _af;
    final URL _androidManifestXmlUrl;
    final AndroidProfile _androidProfile;
    private final Logger _logger;
}
