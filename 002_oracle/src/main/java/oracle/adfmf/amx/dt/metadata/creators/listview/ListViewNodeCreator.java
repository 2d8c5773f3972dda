/*
 * Runs two modal dialogs in order: the gallery chooses format and style, and those choices seed
 * the properties of a ListViewCreationDelegate shown in the creation panel. The new node is the
 * element the delegate holds after the panel commits. Cancelling either dialog or a failing commit
 * returns null.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.amx.dt.editor.databinding.AMXDesignTimeContext;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Creates a listView element in two steps: the gallery panel picks the list format and style,
 * then the creation panel, through ListViewCreationDelegate, fills the list item content.
 * Returns null when either dialog is cancelled.
 */
public final class ListViewNodeCreator implements NodeCreator {
    public Node createNode(XmlContext context, XmlKey key, DomPosition insertPosition, Node prototypeNode) {
        ListViewGalleryPanel galleryPanel = new ListViewGalleryPanel(context);
        // The panel is initialised before its title is read for the dialog.
        galleryPanel.initialize();
        JEWTDialog galleryDialog = new JEWTDialog(Ide.getMainWindow(), galleryPanel.getCustomDialogTitle(), 7);
        galleryDialog.setContent(galleryPanel);
        if (!WizardLauncher.runDialog(galleryDialog)) {
            return null;
        }

        Map<String, Object> properties = new HashMap<String, Object>();
        // The gallery's choices reach the delegate only through this map, under "listFormat" and
        // "style".
        properties.put("listFormat", galleryPanel.getListViewFormatVariation());
        properties.put("style", galleryPanel.getListViewStyle());

        Document document = context.getModel().getDocument();
        ListViewCreationDelegate delegate =
            new ListViewCreationDelegate(document, new AMXDesignTimeContext(context), properties);
        ListViewCreationPanel creationPanel =
            new ListViewCreationPanel(delegate, ((JDevXmlContext)context).createContext());
        JEWTDialog creationDialog = new JEWTDialog(Ide.getMainWindow(), creationPanel.getCustomDialogTitle(), 7);
        creationDialog.setContent(creationPanel);
        if (!WizardLauncher.runDialog(creationDialog)) {
            return null;
        }
        try {
            creationPanel.commit();
        } catch (Exception e) {
            return null;
        }
        // The delegate's element, which stays null if commit never set it.
        return delegate.getElement();
    }
}
