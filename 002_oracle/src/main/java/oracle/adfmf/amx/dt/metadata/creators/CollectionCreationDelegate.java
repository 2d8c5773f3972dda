/*
 * Holds the shared state of a collection creation dialog. The document, design-time context and
 * properties are fixed at construction, while the element and the panel are set later. Subclasses
 * supply the panels, the validator and commit. The element stays null until a subclass sets it
 * through setElement, so getElement is meaningful only after that, typically after commit.
 */
package oracle.adfmf.amx.dt.metadata.creators;

import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.ui.editor.DefinitionValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds what a collection creation dialog works on: the document, the element being created,
 * the design-time context and the creation properties. A concrete delegate (for example
 * ListViewCreationDelegate) builds the collection panels and commits the element.
 */
public abstract class CollectionCreationDelegate {
    public CollectionCreationDelegate(Document document, JDevDesignTimeContext dtContext,
                                      Map<String, Object> properties) {
        _document = document;
        _dtContext = dtContext;
        // The map is kept as given, not copied, so later changes by the caller are visible here.
        _properties = properties;
    }

    public abstract void clearDynamicState();

    public abstract boolean hasDynamicState();

    public abstract DefinitionValidator getDefinitionValidator();

    public abstract JPanel createDefaultCollectionPanel(boolean isDataCollectionProvided, List<Object> attrDefinitions);

    public abstract JComponent createNewCollectionPanel(Object newBinding);

    /**
     * May throw. ListViewNodeCreator treats any exception here, raised through its panel's commit,
     * as a failed creation.
     */
    public abstract void commit(String dataCollectionValue) throws Exception;

    public Map<String, Object> getProperties() {
        return _properties;
    }

    public Document getDocument() {
        return _document;
    }

    public Element getElement() {
        return _element;
    }

    /**
     * Protected, so only subclasses decide which element the delegate reports.
     */
    protected void setElement(Element element) {
        _element = element;
    }

    public JDevDesignTimeContext getDesignTimeContext() {
        return _dtContext;
    }

    /**
     * A link back to the panel, null until set. This class never sets it itself.
     */
    public void setCollectionCreationPanel(CollectionCreationPanel panel) {
        _collectionCreationPanel = panel;
    }

    public CollectionCreationPanel getCollectionCreationPanel() {
        return _collectionCreationPanel;
    }

    private final Document _document;
    private final JDevDesignTimeContext _dtContext;
    private final Map<String, Object> _properties;
    private Element _element;
    private CollectionCreationPanel _collectionCreationPanel;
}
