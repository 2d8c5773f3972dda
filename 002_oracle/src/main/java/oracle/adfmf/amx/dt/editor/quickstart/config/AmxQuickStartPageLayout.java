/*
 * A page layout built from a layout element, holding the content layouts its validContentLayouts
 * element allows, resolved by id through the provider. create resets the id counters of both this
 * page and the provider's current content layout, and keeps the model. getContentLayout can then
 * build the selected content layout into the same model. Ids use the "Tab" prefix, and resources
 * load through the provider's page class loader.
 */
package oracle.adfmf.amx.dt.editor.quickstart.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Page Layout is a page that describes tabs
 */
public class AmxQuickStartPageLayout extends AmxQuickStartLayout {
    public AmxQuickStartPageLayout(final Element layoutElement, final AmxQuickStartLayoutProvider layoutProvider) {
        super(layoutElement, layoutProvider);
        // Runs inside the constructor, so the provider's content map must already be filled for
        // the ids to resolve.
        _parseContentLayout(layoutElement);
    }

    public List<AmxQuickStartContentLayout> getValidContentLayouts() {
        return this.contentLayouts;
    }

    /**
     * Resets the ID counters and keeps the model for creating the content layout.
     */
    @Override
    public DocumentFragment create(AbstractModel model) {
        this.resetIdCounters();
        _model = model;
        return super.create(model);
    }

    /**
     * Return the content Layout for this page layout.
     * @return The content Layout for this page layout.
     */
    public DocumentFragment getContentLayout() {
        // Uses the model kept by the last create call. Before any create, _model is null and null
        // is passed on.
        return this.provider.getCurrentContentLayout().create(_model);
    }

    /**
     * Resets the ID count.
     */
    @Override
    protected void resetIdCounters() {
        super.resetIdCounters();
        ((AmxQuickStartContentLayout)this.provider.getCurrentContentLayout()).resetIdCounters();
    }

    /**
     * Modify the options map to include any additional options.
     */
    @Override
    protected Map<String, Object> getOptionsMap() {
        Map<String, Object> options = super.getOptionsMap();
        // Exposes this page layout under the "pageModel" key alongside the inherited options.
        options.put("pageModel", this);
        return options;
    }

    @Override
    protected String getCustomIdPrefix() {
        return _CUSTOM_ID_PREFIX;
    }

    @Override
    protected ClassLoader getClassLoader() {
        return this.provider.getPageLayoutClassLoader();
    }

    private void _parseContentLayout(final Element qslElem) {
        NodeList childList = qslElem.getElementsByTagName("validContentLayouts");
        // getElementsByTagName searches all descendants by tag name, and only the first match is
        // read. Its element children in the layouts namespace named contentLayout are added in
        // document order.
        if ((childList != null) && (childList.getLength() > 0) && (childList.item(0) != null)) {
            for (Node child = childList.item(0).getFirstChild(); child != null; child = child.getNextSibling()) {
                if (Node.ELEMENT_NODE == child.getNodeType()) {
                    if ("http://xmlns.oracle.com/jdeveloper/maf/quickstart/layouts".equals(child.getNamespaceURI())) {
                        final String localName = DomUtils.getLocalName(child);
                        if ("contentLayout".equals(localName)) {
                            final String id = ((Element)child).getAttribute("id");
                            // An id missing from the content map gives null from getContentLayout,
                            // and that null is added to the list.
                            this.contentLayouts.add((AmxQuickStartContentLayout)this.getProvider().getContentLayout(id));
                        }
                    }
                }
            }
        }
    }


    private final List<AmxQuickStartContentLayout> contentLayouts = new ArrayList<AmxQuickStartContentLayout>();
    private AbstractModel _model = null;

    private static final String _CUSTOM_ID_PREFIX = "Tab";

}
