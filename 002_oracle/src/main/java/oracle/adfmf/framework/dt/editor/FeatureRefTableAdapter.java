/*
 * Passes the table editor to the generic element table adapter and adds no behaviour of its own.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor;

/**
 * Table adapter of the feature reference table: the generic element table with the
 * feature reference label on its toolbar.
 */
public class FeatureRefTableAdapter extends XmlGenericTableAdapter {
    public FeatureRefTableAdapter(XmlTableEditor xmlTableEditor) {
        super(xmlTableEditor);
    }
}
