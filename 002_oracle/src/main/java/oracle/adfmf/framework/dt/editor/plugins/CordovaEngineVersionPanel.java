/*
 * Builds a read-only section of the Cordova plugins page that shows a section header followed by
 * one label per platform (Android, iOS, Windows), each giving that platform's Cordova engine
 * version read from CorePluginsMetadata. The header must be added first, since every label is
 * placed into the parent panel's current header panel. Any exception while loading the metadata or
 * adding labels is logged as severe rather than thrown.
 */
package oracle.adfmf.framework.dt.editor.plugins;

import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.plugins.CorePluginsMetadata;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption;
import oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption;
import oracle.ide.model.Workspace;
import oracle.javatools.ui.RichHintLabel;

/**
 * Build out the MAF Cordova engine version section of the Cordova plugins page.
 * This is a read-only panel providing information about the current Cordova
 * engine versions for each of the supported MAF platforms.
 */
public class CordovaEngineVersionPanel {

    CordovaEngineVersionPanel(Workspace workspace, Logger logger) {
        _workspace = workspace;
        _logger = logger;
    }
    
    public void createAndAddXmlComponents(CordovaPluginPanel parentPanel) {
        // Must run before the labels, because _addPlatformLabel adds into whatever header panel
        // the parent currently holds.
        _addSectionHeader(parentPanel);
        try {
            // The metadata is built once and shared by all three platform labels.
            CorePluginsMetadata mafPluginsMetaData = new CorePluginsMetadata(_workspace, _logger);
            _addPlatformLabel(parentPanel, MobilePlatform.ANDROID, mafPluginsMetaData);
            _addPlatformLabel(parentPanel, MobilePlatform.IOS, mafPluginsMetaData);
            _addPlatformLabel(parentPanel, MobilePlatform.WINDOWS, mafPluginsMetaData);
        }
        catch (Exception e) {
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-05309",
                                                       McAppUtils.printExceptionStackTraceToString(e));
            _logger.severe(errMsg);
        }        
    }
    
    private void _addSectionHeader(CordovaPluginPanel parentPanel) {
        String KEY = "PLUGIN_VERSIONS_HEADER_LABEL";
        String TEXT = MobileResourceUtils.getText(KEY);
        String headerLabel = TEXT;
        parentPanel.addSectionHeader(new XmlHeaderOption().setHeaderLabel(headerLabel));
    }

    private void _addPlatformLabel(CordovaPluginPanel parentPanel, 
                                   MobilePlatform mobilePlatform,
                                   CorePluginsMetadata mafPluginsMetaData) {
        // Produces the platform name, a colon, a space and the version; for name "X" and version
        // "V" the text is "X: V".
        String engineVersionLabel =
            String.format("%s%s%s%s",
                          mobilePlatform.getPlatformName(),
                          ":",
                          " ",
                          mafPluginsMetaData.getCordovaEngineVersion(mobilePlatform));
        RichHintLabel cordovaEngineVersionLabel = new RichHintLabel();
        cordovaEngineVersionLabel.setText(engineVersionLabel);
        // Spanning the entire row keeps each platform's version on its own line.
        parentPanel.getCurrHeaderPanel().add(cordovaEngineVersionLabel, 
                                             new XmlLayoutOption().setSpanEntireRow(true).getComponentConstraint());
    }
        
    private final Workspace _workspace;
    private final Logger _logger;
}
