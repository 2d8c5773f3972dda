package oracle.adfmf.upgrade;

import java.awt.GridBagConstraints;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.wizard.BaseArchivePanel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * The Archive Upgrade Wizard Archive Location panel.
 *
 */
public final class UpgradeArchivePanel extends BaseArchivePanel {
    /**
     * The method is called when transferring control to the wizard page.
     * @param tc The TraversableContext object
     * @see oracle.ide.panels.TraversableContextProvider#onEntry(oracle.ide.panels.TraversableContext)
     */
    @Override
    public void onEntry(TraversableContext tc) {
        // Content is added on every entry.
        addContent();
        // The callbacks must be set before setNextButtonStatus uses them.
        this._callbacks = tc.getWizardCallbacks();
        this._callbacks.wizardSetInitialFocus(this._maaUrlFld);
        this._maaUrlFld.setURL((URL) tc.get("MAA-url"));
        // Called after the URL is restored, so the buttons reflect the restored value.
        setNextButtonStatus();
    }

    /**
     * The method is called when control is transferred to the next wizard page.
     * @param tc The TraversableContext object
     * @throws TraversalException If the current page is not validly filled in (as far as this wizard page is concerned).
     * @see oracle.ide.panels.TraversableContextProvider#onExit(oracle.ide.panels.TraversableContext)
     */
    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        Context context = (Context) tc.get("Context");
        String errMsg = _validateMaaFile(context);
        if (errMsg != null) {
            // The page stays in place with the reason and a title.
            throw new TraversalException(errMsg,
                                         MobileResourceUtils.getText("UPGRADE_WIZARD_ARCHIVE_PAGE_VALIDATION_FAILURE"));
        } else {
            // The URL reaches the context only after it has passed validation.
            tc.put("MAA-url", this._maaUrlFld.getURL());
        }
    }

    /**
     * The method is called to get label prompt for current panel.
     * @return prompt String the label prompt
     * @see oracle.adfmf.framework.dt.wizard.BaseArchivePanel#getLabelPrompt()
     */
    @Override
    protected JWrappedLabel getLabelPrompt() {
        return new JWrappedLabel(MobileResourceUtils.getText("UPGRADE_WIZARD_ARCHIVE_PAGE_TEXT"));
    }

    /**
     * Add the content for current panel
     */
    @Override
    protected void addContent() {
        super.addContent();
        this.add(new JLabel(), new GridBagConstraints(0, 7, 3, 1, 0.0, 1.0, // Bottom of flexible space
                                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                      BUTTON_AND_FILLER_INSETS, 0, 0));
    }

    /**
     * Gets the URLTextField instance which contains a URL.
     * @return The URLTextField instance
     */
    @Override
    protected URLTextField getMaaUrlField() {
        if (this._maaUrlFld == null) {
            this._maaUrlFld = new URLTextField(null, false, false);
        }
        return this._maaUrlFld;
    }

    /**
     * Sets the status for Next button.
     */
    @Override
    protected void setNextButtonStatus() {
        // Only a missing URL is checked here; suffix, readability and version are checked in
        // onExit. The third flag is never enabled.
        if (this._maaUrlFld.getURL() == null) {
            this._callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        } else {
            this._callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.TRUE, Boolean.FALSE);
        }
    }

    /**
     * Validates the selected MAA file.
     * @param context the context of the application being upgraded
     * @return an error message, or null if the file is valid
     */
    private String _validateMaaFile(Context context) {
        // Checks run in this order: ".maa" suffix, readable, then id and version against the open
        // application.
        String errMsg = null;
        URL url = _maaUrlFld.getURL();
        if (!URLFileSystem.hasSuffix(url, ".maa")) {
            errMsg = MobileResourceUtils.getText("ARCHIVE_IMPORT_NOT_MAA_FILE_ERROR");
        } else if (!URLFileSystem.canRead(url)) {
            errMsg = MobileResourceUtils.getText("ARCHIVE_IMPORT_UNREADABLE_MAA_FILE_ERROR");
        } else {
            errMsg = _isValidUpgrade(url, context);
        }
        return errMsg;
    }

    /**
     * Checks that the MAA file contains the same application in a newer version.
     * @param url the URL of the MAA file
     * @param context the context of the application being upgraded
     * @return an error message, or null if the upgrade is valid
     */
    private String _isValidUpgrade(URL url, Context context) {
        Workspace workspace = context.getWorkspace();
        String errMsg = null;
        try {
            Map<String, String> mapForMaa = _getIdAndVersionFromMaa(url);
            Map<String, String> mapForApp = _getIdAndVersionFromApp(workspace);
            String versionInMaa = mapForMaa.get(_VERSION);
            String versionInApp = mapForApp.get(_VERSION);
            // The current version is recorded in the context only when it is non-empty.
            if (versionInApp != null && !versionInApp.isEmpty())
                context.setProperty("current-app-version", versionInApp);
            // If the archive has no descriptor entry, its map is empty and the id lookup yields
            // null. The resulting exception is reported by the catch below as a failed id or
            // version check.
            if (!mapForMaa.get(_ID).equals(mapForApp.get(_ID))) {
                errMsg = MobileResourceUtils.getText("UPGRADE_WIZARD_NOT_SAME_APP_ERROR");
            } else if (versionInMaa == null || versionInApp == null ||
                       _compareVersions(versionInMaa, versionInApp) > 0) {
                // A missing version on either side accepts the upgrade. Otherwise the archive must
                // be strictly newer, and an equal version is rejected.
                errMsg = null;
            } else {
                errMsg = MobileResourceUtils.getText("UPGRADE_WIZARD_NOT_VALID_VERSION_ERROR");
            }
        } catch (Exception e) {
            // Any exception, including runtime ones, produces the same message and is logged.
            errMsg = MobileResourceUtils.getText("UPGRADE_WIZARD_CANNOT_CHECK_ID_OR_VERSION_ERROR");
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04700", e));
        }
        return errMsg;
    }

    /**
     * Reads the application id and version from the workspace's application descriptor.
     * @param workspace the workspace of the application
     * @return map of id and version
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    private Map<String, String> _getIdAndVersionFromApp(Workspace workspace) throws IllegalAccessException,
                                                                                    InstantiationException {
        Map<String, String> map = new HashMap<String, String>(2);
        URL applicationURL = McAppUtils.getApplicationXmlURL(workspace);
        XmlModel model = null;
        try {
            model = McAppUtils.getXmlModelFromXmlURL(applicationURL);
            // The read lock is held only while reading. If the model cannot be obtained, model
            // stays null and nothing is released.
            model.acquireReadLock();
            Document doc = model.getDocument();
            _setIdAndVersionMap(map, doc);
        } finally {
            if (null != model) {
                model.releaseReadLock();
            }
        }
        return map;
    }

    /**
     * Reads the application id and version from the MAA file.
     * @param maaURL the URL of the MAA file
     * @return map of id and version
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    private Map<String, String> _getIdAndVersionFromMaa(URL maaURL) throws IOException, ParserConfigurationException,
                                                                             SAXException {
        Map<String, String> map = null;
        ZipFile maaFile = null;
        try {
            // The URL is converted to a decoded platform path before it is opened as a local file.
            maaFile = new ZipFile(URLFileSystem.getPlatformPathName(maaURL));
            map = _processMaaEntries(maaFile);
        } finally {
            if (null != maaFile) {
                try {
                    // A failure to close is ignored so it cannot replace the map or an earlier
                    // exception.
                    maaFile.close();
                } catch (IOException ignore_us) {
                }
            }
        }
        return map;
    }

    /**
     * Finds the application descriptor in the MAA file and reads its id and version.
     * @param maaFile the opened MAA file
     * @return map of id and version
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    private Map<String, String> _processMaaEntries(ZipFile maaFile) throws IOException, ParserConfigurationException,
                                                                              SAXException {
        Map<String, String> map = new HashMap<String, String>(2);
        Enumeration<? extends ZipEntry> maaEntries = maaFile.entries();
        InputStream is = null;
        while (maaEntries.hasMoreElements()) {
            ZipEntry zipEntry = maaEntries.nextElement();
            String entryName = zipEntry.getName();
            // The entry name is matched ignoring case. Only the first match is read, and an
            // archive without one yields an empty map.
            if (_APPLICATION_ENTRY_NAME.equalsIgnoreCase(entryName)) {
                try {
                    is = maaFile.getInputStream(zipEntry);
                    DocumentBuilder documentBuilder = McAppUtils.createDocumentBuilder(false);
                    Document doc = documentBuilder.parse(is);
                    _setIdAndVersionMap(map, doc);
                    break;
                } finally {
                    // This runs on both the break and a parse failure, so the stream is always
                    // closed.
                    if (null != is) {
                        is.close();
                    }
                }
            }
        }

        return map;
    }

    /**
     * Puts the id and version attributes of the application element into the map.
     * @param map the map to fill
     * @param doc the application descriptor
     */
    private void _setIdAndVersionMap(Map<String, String> map, Document doc) {
        map.put(_ID, McAppUtils.getXmlElementAttribute(doc, "application", "id"));
        map.put(_VERSION, McAppUtils.getXmlElementAttribute(doc, "application", "version"));
    }

    /**
     * Compares two dotted version strings part by part.
     * @param versionInMaa the version in the MAA file
     * @param versionInApp the version of the application
     * @return a positive number if the MAA version is newer, zero if equal, otherwise negative
     */
    private int _compareVersions(String versionInMaa, String versionInApp) {
        // split drops trailing empty parts, so "1.2." compares like "1.2". An empty string gives
        // one empty part, which compares as non-numeric against "0".
        String[] maaVersionParts = versionInMaa.split("\\.");
        String[] appVersionParts = versionInApp.split("\\.");

        int lengthVersionInMaa = maaVersionParts.length;
        int lengthVersionInApp = appVersionParts.length;

        int length = Math.max(lengthVersionInMaa, lengthVersionInApp);

        for (int i = 0; i < length; i++) {
            // Missing parts count as "0", so "2" and "2.0.0" are equal.
            String maaVersionPart = (i < lengthVersionInMaa) ? maaVersionParts[i] : "0";
            String appVersionPart = (i < lengthVersionInApp) ? appVersionParts[i] : "0";

            // If part in maa is not equal part in app return compare int to tell if this is upgrade
            if (!maaVersionPart.equals(appVersionPart)) {
                // Numeric parts compare by value, so that 10 is newer than 9
                if (maaVersionPart.matches("\\d+") && appVersionPart.matches("\\d+")) {
                    // BigInteger compares digit runs of any length without overflow. "01" and "1"
                    // are equal here, so the loop moves on to the next part.
                    int numericResult = new BigInteger(maaVersionPart).compareTo(new BigInteger(appVersionPart));
                    if (numericResult != 0) {
                        return numericResult;
                    }
                } else {
                    // A part that is not all digits is compared as text ignoring case, e.g.
                    // "1.rc1" against "1.RC2" is negative.
                    return maaVersionPart.compareToIgnoreCase(appVersionPart);
                }
            }
        }

        // All parts are equal, so the MAA is not a newer version of the application
        return 0;
    }
    /**
     * The URLTextField instance.
     */
    private URLTextField _maaUrlFld = null;
   
    private transient WizardCallbacks _callbacks;

    /**
     * Constant used in management of map of id and version entries
     */
    private static final String _ID = "id";
    /**
     * Constant used in management of map of id and version entries
     */
    private static final String _VERSION = "version";
    /**
     * Constant use in locating the entry for the MAF Application inside of MAA file
     */
    private static final String _APPLICATION_ENTRY_NAME = "adf/META-INF/maf-application.xml";
    private static final Logger _LOGGER = Logger.getLogger(UpgradeArchivePanel.class.getName());
}
