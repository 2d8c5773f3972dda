/*
 * Adds an id to a MAF XML element. The model adapter is chosen by the type of node the transform
 * context is working on. An attribute target is redirected to its owning element. If an adapter
 * was found and does not exclude the element, the ids already present in the XML model are
 * gathered. That set is handed to the adapter, which populates the element's id.
 */
package oracle.adfmf.common.audit.transform;

import java.util.Set;

import oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfmf.amx.dt.editor.AMXSourceNode;
import oracle.adfmf.amx.dt.editor.AmxAddIdModelAdapter;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.skins.ADFMobileSkinsNode;
import oracle.adfmf.amx.skins.SkinsAddIdModelAdapter;
import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.ApplicationAddIdModelAdapter;
import oracle.adfmf.framework.dt.editor.FrameworkXmlSourceNode;
import oracle.adfmf.framework.dt.editor.feature.FeatureAddIdModelAdapter;
import oracle.adfmf.framework.dt.editor.feature.FeatureXmlSourceNode;
import oracle.adfmf.framework.dt.editor.plugins.MafPluginsAddIdModelAdapter;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigAddIdModelAdapter;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Add unique id's to MAF xml elements. 
 */
public final class AddIdTransform extends Transform {
    public AddIdTransform() {
        super(new XmlTransformAdapter());
    }

    public void apply(XmlTransformContext ctxIn, Attr attributeIn) throws Exception {
        // Delegates to the element overload, so a fix offered on the id attribute acts on its
        // element.
        apply(ctxIn, attributeIn.getOwnerElement());
    }

    public void apply(XmlTransformContext ctxIn, Element elementIn) throws Exception {
        Node node = ctxIn.getModel().getNode();
        if (node == null)
            return;

        AddIdModelAdapter idAdpt = null;
        // The chain is checked in order. AMX pages and AMX fragments share one adapter. A node
        // matching none of the types leaves idAdpt null, and nothing is changed.
        if (node instanceof FrameworkXmlSourceNode)
            idAdpt = new ApplicationAddIdModelAdapter();
        else if (node instanceof FeatureXmlSourceNode)
            idAdpt = new FeatureAddIdModelAdapter(ctxIn.getWorkspace());
        else if (node instanceof ADFMobileSkinsNode)
            idAdpt = new SkinsAddIdModelAdapter();
        else if (node instanceof AMXSourceNode || node instanceof AmxFragmentSourceNode)
            idAdpt = new AmxAddIdModelAdapter();
        else if ((Object) node instanceof DataControlConfigurationNode)
            idAdpt = new AddIdModelAdapter() {
                // Checks the captured outer node rather than the argument, so the answer is true
                // for every argument because this branch is taken only for data control
                // configuration nodes.
                protected boolean isNodeSupported(XMLSourceNode xmlSourceNodeIn) {
                    return (Object) node instanceof DataControlConfigurationNode;
                }
            };
        else if (node instanceof SyncConfigXmlNode)
            idAdpt = new SyncConfigAddIdModelAdapter();
        else if (node instanceof MafPluginsXmlNode)
            idAdpt = new MafPluginsAddIdModelAdapter();

        // Excluded elements are left without an id even when an adapter exists.
        if (idAdpt != null && !idAdpt.isExcludedElement(elementIn)) {
            XmlModel xmlModel = ctxIn.getXmlModel();
            // Ids are gathered afresh on each call, so every apply sees ids added by earlier
            // applies to the same model.
            Set<String> ids = XmlUtils.gatherIds(xmlModel);
            idAdpt.populateId(elementIn, ids, xmlModel);
        }
    }
}
