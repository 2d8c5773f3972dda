/*
 * Shared base for providers that list the attribute or attribute-list names valid inside a
 * "fragment" tag. getParentInfo walks up from the owner node and builds a key from each enclosing
 * attributeList name plus a final "fragment" segment. It reads the fragment tag's src, resolves it
 * against the current document's folder, and returns the entry for that key from the info parsed
 * out of the referenced fragment. Subclasses turn that entry into value items.
 */
package oracle.adfmf.amx.dt.inspector;

import java.net.URL;
import java.util.Map;

import oracle.adfmf.amx.dt.editor.MobileXmlSourceNode;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.adfmf.amx.dt.editor.fragment.AttributeInfo;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BaseFragmentChildAttrNameValueProvider extends AmxDefaultAttributeValueProvider {
    /**
     * Check if this context uses an enumeration
     *
     * @return boolean true if the context uses an enumeration
     */
    @Override
    public boolean isConstrainedToEnumeration() {
        // Values outside the offered list are still accepted.
        return false;
    }

    /**
     * Looks up the attribute info of the enclosing attribute list (or fragment) in the
     * fragment referenced by the enclosing "fragment" tag's "src" attribute.
     *
     * @return the attribute info, or null if the source can not be resolved
     */
    protected AttributeInfo getParentInfo() {
        Node parentNode = getContext().getOwnerNode().getParentNode();
        String key = "";
        String src = null;
        // With no parent, the walk starts at the attached element itself, so a fragment tag that
        // is the attached element is still found.
        if (parentNode == null) {
            parentNode = getAttachedElement();
        }
        
        
        while (parentNode != null && parentNode instanceof Element) {
            if ("fragment".equals(parentNode.getLocalName())) {
                key = AmxFragmentUtils.getChildKeyForAttributeInfoMap("fragment", key);
                
                src = ((Element)parentNode).getAttributeNS(XmlUtils.NO_NAMESPACE_URI, "src");
                break;
            } else if ("attributeList".equals(parentNode.getLocalName())) {
                String currentAttribute = ((Element)parentNode).getAttributeNS(XmlUtils.NO_NAMESPACE_URI, "name");
                key = AmxFragmentUtils.getChildKeyForAttributeInfoMap(currentAttribute, key);
            }
       
            parentNode = parentNode.getParentNode();
        }

        
        // A missing fragment ancestor, a blank src or a deferred EL src leaves no file to read, so
        // null is returned.
        if (src == null || src.trim().isEmpty() || ELUtils.isDeferredExpression(src)) {
            return null;
        }
        
        if (key.endsWith("->")) {
            key = key.substring(0, key.lastIndexOf("->"));
        }
        
        MobileXmlSourceNode sourceNode = (MobileXmlSourceNode)getJDevXmlContext().getIdeDocument();
        // A relative src is resolved against the folder that holds the document being edited.
        URL directoryUrl = URLFileSystem.getParent(sourceNode.getURL());
        URL sourceURL = McAppUtils.getAbsoluteURL(getJDevXmlContext().getProject(), directoryUrl, src);
        
        if (!AmxFragmentUtils.isValidAmxFragment(sourceURL, getJDevXmlContext().getProject())) {
            return null;
        }
        
        Map<String,AttributeInfo> attrInfoMap = AmxFragmentUtils.getAttrAndAttrListInfoFromSrc(sourceURL);
       
        // Null when the key has no entry, for example when an enclosing attributeList name is not
        // defined in the referenced fragment.
        return attrInfoMap.get(key);
    }
}
