package oracle.adfmf.framework.dt.editor;

import javax.swing.Action;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;
import oracle.bali.xml.share.FastMessageFormat;

public class BaseXmlTableEditor extends XmlTableEditor {

    /**
     * Pulls the tooltip string from the gui properties bundle and formats it
     * with the short display name of the component model.
     */
    protected void setToolTipForActionButton(Action action, String toolTip) {
            // toolTip is a key into the gui's translated strings. Its text is formatted with the
            // short display name as the first argument.
            XmlComponentModel xmlModel = getXmlComponentWrapper().getXmlComponentModel();
            String msg = xmlModel.getXmlGui().getTranslatedString(toolTip);
            String insertTooltip = FastMessageFormat.formatMessage(msg, xmlModel.getShortDisplayName());
            // This key equals Action.SHORT_DESCRIPTION, which Swing buttons show as their tooltip.
            action.putValue("ShortDescription", insertTooltip);
    }
    
}
