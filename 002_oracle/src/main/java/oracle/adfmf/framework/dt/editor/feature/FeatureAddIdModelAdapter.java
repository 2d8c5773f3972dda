package oracle.adfmf.framework.dt.editor.feature;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.customization.CustomizationUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Workspace;

import org.w3c.dom.Element;

/**
 * Enables an id attribute value to be automatically generated for an Mobile Feature
 * element that does not already have one.
 */
public final class FeatureAddIdModelAdapter extends AddIdModelAdapter
{
    /**
     * Leaves _workspace null, and that null is what McAppUtils.getAppPackagePrefix receives.
     */
    public FeatureAddIdModelAdapter()
    {
        super();
    }

    /**
     * The workspace is used only to look up the application package prefix for feature ids.
     */
    public FeatureAddIdModelAdapter(Workspace workspace)
    {
        super();
        this._workspace = workspace;
    }
    /**
     * Generates an id value base name for the given feature.
     * @param model The feature element's owner XML model
     * @return An id base name for the feature element
     */
    public String generateFeatureIdBaseName(AbstractModel model)
    {
        //customization prefix, if any
        String custPrefix = CustomizationUtils.getCustPrefix(model);
        // Result is package prefix, then customization prefix, then feature base name. For
        // example, a package of " com.example " gives "com.example." followed by the other two
        // parts.
        String basePrefix = this._getFeatureBaseName();
        String appPackage = McAppUtils.getAppPackagePrefix(_workspace);
        String packagePrefix = "";
        // A null or blank package adds nothing. The trimmed package is followed by a dot only when
        // it is not empty.
        if(appPackage!=null){
            packagePrefix = appPackage.trim();
            if (!packagePrefix.isEmpty())
                packagePrefix+=".";
        }
        return packagePrefix+custPrefix+basePrefix;
    }

    /**
     * Indicates whether the given node is supported by this adapter:
     * only {@code FeatureXmlSourceNode}'s are accepted
     * @param xmlSourceNode The node to test
     * @return True if the node can be processed, otherwise false
     */
    @Override
    protected boolean isNodeSupported(XMLSourceNode xmlSourceNode)
    {
        // Any other node type is rejected, so feature ids are generated only inside feature
        // documents.
        return xmlSourceNode instanceof FeatureXmlSourceNode;
    }

    /**
     * Gets the id base name for the given element.
     * @param elem The element to inspect
     * @return An id base name for the element
     */
    @Override
    protected String getBaseName(Element elem)
    {
        // An element created without namespace awareness has a null local name. It matches neither
        // case and falls through to the superclass.
        String localName = elem.getLocalName();
        if("feature".equals(localName))
        {
            return this._getFeatureBaseName();
        }
        else if("content".equals(localName))
        {
            return FeatureXmlConstants.getContentIdBaseName(elem);
        }
        return super.getBaseName(elem);
    }

    /**
     * Generate the id base name for the given element.
     * @param elem The element to inspect
     * @param model The owner model of the element
     * @return An id base name for the element
     */
    @Override
    protected String generateIdBaseName(Element elem, AbstractModel model)
    {
        // Only feature elements get the workspace package and customization prefixes. Content and
        // other elements use the superclass naming.
        if("feature".equals(elem.getLocalName()))
        {
            return this.generateFeatureIdBaseName(model);
        }
        return super.generateIdBaseName(elem, model);
    }

    /**
     * Gets the Feature id base name
     * @return The base name for Features
     */
    private String _getFeatureBaseName()
    {
        return FeatureXmlConstants.getFeatureIdBaseName();
    }
    /**
     * Workspace of the owner model of the element
     */
    private Workspace _workspace = null;
}
