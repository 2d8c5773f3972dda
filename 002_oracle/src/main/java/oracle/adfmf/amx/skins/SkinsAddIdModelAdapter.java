/*
 * Restricts the shared id-adding model adapter to skin documents by accepting only nodes of type
 * ADFMobileSkinsNode.
 */
package oracle.adfmf.amx.skins;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.bali.xml.addin.XMLSourceNode;

/**
 * Provides an ID model adapter for the maf-skins.xml XMLSourceNode.
 */
public final class SkinsAddIdModelAdapter extends AddIdModelAdapter {

    /**
     * Limits this adapter to maf-skins.xml source nodes; any other XML node is rejected.
     */
    protected boolean isNodeSupported(XMLSourceNode xmlSourceNode) {
        // instanceof is false for null, so a null node is rejected too.
        return (xmlSourceNode instanceof ADFMobileSkinsNode);
    }
}
