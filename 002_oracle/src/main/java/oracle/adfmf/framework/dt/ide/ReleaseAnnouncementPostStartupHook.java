/*
 * Shows an informational release dialog at IDE startup. Its HTML message contains anchors built
 * from a fixed table of action ids, and each anchor is tied to the target mapped to that id.
 * install looks up the title and the message, passing the anchor tags as message arguments, and
 * then builds the label and the dialog on the Swing event thread. Clicking an anchor runs its
 * registered action, which opens the mapped target in the browser on a separate thread.
 */
package oracle.adfmf.framework.dt.ide;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.ide.webbrowser.BrowserRunner;
import oracle.ide.webupdate.PostStartupHook;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.RichHintLabel;

/*
 * Shows a release announcement dialog.
 */
public final class ReleaseAnnouncementPostStartupHook implements PostStartupHook {
    /**
     * class constructor
     */
    public ReleaseAnnouncementPostStartupHook() {

    }

    @Override
    public void install() {
        final String title = MobileResourceUtils.getText("RELEASE_NOTES_TITLE");
        final String message = MobileResourceUtils.getText("RELEASE_NOTES_MSG", _buildAnchor());

        // Swing components must be built on the event dispatch thread, so the label and dialog are
        // created here; the title and message were resolved beforehand and are captured as final
        // locals.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                RichHintLabel label = _createRichLabel(message);
                MessageDialog.information(Ide.getMainWindow(), label, title, null);
            }
        });
    }

    /**
     * Creates the html rich text label for the message dialog
     * @param message
     */
    private RichHintLabel _createRichLabel(String message) {
        RichHintLabel label = new RichHintLabel();
        int width = 400;
        //force the text to be black
        label.setForeground(Color.BLACK);
        label.setHtmlText(message);
        // Fixing the width at 400 pixels before reading the preferred size makes the reported
        // height the height of the HTML wrapped at that width; that height is then kept as the
        // preferred height.
        label.setSize(width, Integer.MAX_VALUE);
        label.setPreferredSize(new Dimension(width, label.getPreferredSize().height));

        _registerActions(label);
        return label;
    }

    /**
     * Register the actions for the links
     * @param label
     */
    private void _registerActions(RichHintLabel label) {
        for (final Map.Entry<String, String> entry : _LINK_MAP.entrySet()) {
            // Each action is registered under the same key that appears after "http:" in its
            // anchor's href, so a click on that anchor leads to the value mapped to the key.
            label.registerAction(entry.getKey(), new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //Open the link in a new thread
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            _openLink(entry.getValue());
                        }
                    };
                    // A new thread keeps the browser launch off the event thread, so the dialog
                    // stays responsive while the browser starts.
                    Thread runThread = new Thread(runnable);
                    runThread.start();
                }

            });
        }
    }

    /**
     * Opens the given link in the browser
     * @param link
     */
    private void _openLink(String link) {
        try {
            BrowserRunner browserRunner = BrowserRunner.getBrowserRunner();
            browserRunner.runBrowserOnURLV2(URLFactory.newURL(link), null, null);
        } catch (Exception ex) {
            // Any failure, whether parsing the link or launching the browser, is only logged as a
            // warning that includes the link.
            _LOGGER.warning(MobileResourceUtils.getMsg("ADF-MBL-14701", link));
        }
    }

    /**
     * Returns the links with <a>, used for the rich text label
     * @return
     */
    private String[] _buildAnchor() {
        String[] anchors = new String[_LINK_MAP.size()];
        int i = 0;
        for (String actionId : _LINK_MAP.keySet()) {
            // The anchors are ordered by the HashMap's iteration over its keys, not by insertion
            // order; with the single entry, index 0 holds the anchor for anchor1.
            anchors[i++] = "<a href=\"http:" + actionId + "\">";
        }
        return anchors;
    }
    
    private static final Logger _LOGGER = Logger.getLogger(ReleaseAnnouncementPostStartupHook.class.getName());
    /**
     * Maps each action id used in the anchors to the target opened when that anchor is clicked.
     */
    private static final Map<String, String> _LINK_MAP = new HashMap<String, String>();
    static {
        _LINK_MAP.put("anchor1", "http://www.oracle.com/pls/topic/lookup?ctx=maf232&id=MAFIG112");
    }   
}
