package oracle.adfmf.amx.dt.editor.quickstart;

import oracle.adfmf.amx.dt.editor.quickstart.config.AmxQuickStartContentLayout;
import oracle.adfmf.amx.dt.editor.quickstart.config.AmxQuickStartPageLayout;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Model that supports an ADF Mobile AMX file building wizard that incorporates the choice of a different facet based
 * file patterns as starting point for a new AMX file. This model just adds support for quick layouts.
 */
public class AmxFileBuilderWithFacetQuickStartModel extends AmxFileBuilderWithPageFacetModel {

    /**
     * Constructor
     *
     * @param context The dt context.
     * @param nodeType The shuttle name for the node type of the document to be created.
     */
    public AmxFileBuilderWithFacetQuickStartModel(Context context, String nodeType) {
        super(context, nodeType);
    }

    /**
     * Sets the selected pattern for the page layout
     *
     * @param layout
     */
    public void setSelectedPageLayout(AmxQuickStartPageLayout layout) {
        _pageLayout = layout;
    }

    /**
     * Sets the selected pattern for the content layout
     *
     * @param layout
     */
    public void setSelectedContentLayout(AmxQuickStartContentLayout layout) {
        _contentLayout = layout;
    }

    /**
     * Implementation will assemble the file pattern as user has selected.
     *
     * @param context the node of the file being built
     */
    @Override
    protected boolean buildFile(Node context) {
        // The superclass first appends the panelPage built from the facet pattern; the quick start
        // content is then added inside that element, so this order matters.
        if (super.buildFile(context)) {
            // Both layouts must be set; if either is null the file keeps only the facet pattern
            // and the build still reports success.
            if (_pageLayout != null && _contentLayout != null) {
                _model = getFileXmlModel(context);
                
                _generatePattern(_model);
                
                // The default selection is set only after the quick start content is in the
                // document.
                XmlUtils.setDefaultSelection(_model);            
            }
            
            return true;
        }
        return false;
    }

    /*
     * Generates full pattern, appending the page layout content to the first child of the root
     */
    private void _generatePattern(XmlModel model){
        new FixedNameTransactionTask("Adding quick start layout") {
            public void performTask(AbstractModel model) {
                Document document = model.getDocument();          
                Element root = document.getDocumentElement();
                // This assumes the root's first child is the element the superclass appended; a
                // text or comment node there would fail the cast.
                Element panelPage = (Element)root.getFirstChild();
                DocumentFragment pageFragment = _pageLayout.create(model);
                if (panelPage != null && pageFragment != null) {
                    panelPage.appendChild(pageFragment);
                }
            }
        }.run(model);
    }
   
    private XmlModel _model = null;
    private AmxQuickStartPageLayout _pageLayout = null;
    private AmxQuickStartContentLayout _contentLayout = null;
}
