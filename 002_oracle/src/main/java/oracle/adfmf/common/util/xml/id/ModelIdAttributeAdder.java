package oracle.adfmf.common.util.xml.id;

import java.util.Set;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.ApplicationAddIdModelAdapter;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;

/**
 * Implementation of the IdAttributeAdder interface that uses the XML model API
 * to add unique Id attribute Strings to ADF Mobile XSD element definitions.
 *
 */
public class ModelIdAttributeAdder implements IdAttributeAdder {

    /**
     * Contains a reference to the model whose elements receive the generated IDs.
     */
    private final AbstractModel _model;

    private Set<String> _definedIds;

    /**
     * Constructor
     * @param model The XSDModel that manages the collection of ADF Mobile configuration
     *  file elements to which our ID attribute will be added.
     */
    public ModelIdAttributeAdder(AbstractModel model) {
        _model = model;
        // Ids are gathered once, at construction. Later calls pass this same set and do not rescan
        // the model.
        _definedIds = XmlUtils.gatherIds(model);
    }

    @Override
    public void addIdAttributeToElement(Element element) {

        // A new adapter is created for each element, so only _definedIds and _model carry state
        // between calls.
        AddIdModelAdapter addIdAdapter = new ApplicationAddIdModelAdapter();

        addIdAdapter.populateId(element, _definedIds, _model);
    }

}
