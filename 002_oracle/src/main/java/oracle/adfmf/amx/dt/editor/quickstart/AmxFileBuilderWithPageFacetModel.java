package oracle.adfmf.amx.dt.editor.quickstart;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.amx.dt.editor.AMXFileBuilderModel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Model that supports an ADF Mobile AMX file building wizard that incorporates the choice of
 * a different facet based file patterns as starting point for a new AMX file.
 */
public class AmxFileBuilderWithPageFacetModel extends AMXFileBuilderModel {
    /**
     * Constructor
     * @param context The dt context.
     * @param nodeType The shuttle name for the node type of the document to be created.
     */
    public AmxFileBuilderWithPageFacetModel(Context context, String nodeType) {
        super(context, nodeType);
    }

    /**
     * Sets the selected pattern with the proper facet declarations
     * @param facetsPattern
     */
    public void setSelectedFacetsPattern(String facetsPattern) {
        _selectedFacetsPattern  = facetsPattern;
    }
    
    /**
     * Returns the file type.
     *
     * @return The AMX file type text.
     */
    public String getFileType() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FILE_TYPE");
    }

    /**
     * Returns the builder type.
     *
     * @return The AMX file type text.
     */
    public String getBuilderType() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_FILE_TYPE");
    }
    
    /**
     * Implementation will assemble the file pattern as user has selected.
     *
     * @param context the node of the file being built
     */
    protected boolean buildFile(Node context) {
        // The facet pattern must be set before building; the assert is checked only when
        // assertions are enabled.
        assert (_selectedFacetsPattern != null);
        if (super.buildFile(context)) {
            final XmlModel model = getFileXmlModel(context);
            new FixedNameTransactionTask("Insert panelPage with enabled facets") {
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Element root = model.getDocument().getDocumentElement();
                        DocumentFragment pageFragment = _getPanelPageFragment(model);
                        // If there is no root or the pattern did not parse, nothing is appended,
                        // yet buildFile still returns true.
                        if (root != null && pageFragment != null) {
                            root.appendChild(pageFragment);
                        }
                    }
                }.run(model);
            XmlUtils.setDefaultSelection(model);
            return true;
        } else {
            return false;
        }
    }
    
    private DocumentFragment _getPanelPageFragment(AbstractModel model) {
        // The read lock is held while parsing and released in finally, even when parseFragment
        // throws.
        model.acquireReadLock();
        try {
            DomModel domModel = model.getDomModel();
            Document document = model.getDocument();
            Map<String, String> prefixMap = new HashMap<String, String>(1);
            // Binding the amx prefix lets the pattern use amx: element names without declaring the
            // namespace itself.
            prefixMap.put("amx", "http://xmlns.oracle.com/adf/mf/amx");
            DomModel.FragmentParseResult result =
                domModel.parseFragment(document, prefixMap, _selectedFacetsPattern);
            if (result == null) {
                return null;
            }
            return result.getDocumentFragment();
        } finally {
            model.releaseReadLock();
        }
    }    
    
    private static final String _TXN_NAME = "Insert panelPage with enabled facets";
    private String _selectedFacetsPattern = null;
}
