// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor, a text field and chooser button that edit a node value holding a URL relative to a base folder.
package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

import java.net.URL;

/**
 * Shows a text field with a "..." button that opens a URL chooser. Typed text is stored when focus
 * leaves, and only if it changed. A chosen URL is stored relative to the document's folder when a
 * relative form can be made, else as its full string. getValue gives the text as a URI path, or
 * null when the text is empty or cannot be parsed.
 */
public class XmlURLPropertyEditor extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<java.net.URI> {
    private javax.swing.JPanel _panel;
    private javax.swing.JTextField _text;

    public XmlURLPropertyEditor() { super(); }

    public oracle.bali.xml.model.XmlContext getContext() { return getXmlContext(); }
    // The folder relative values are resolved against: the folder of the document.
    public URL getBaseURL() { return getContext() == null || getContext().getURL() == null ? null : oracle.ide.net.URLFileSystem.getParent(getContext().getURL()); }
    protected oracle.ide.net.URLChooser createURLChooser(URL selectedURL) { return oracle.ide.dialogs.DialogUtil.newURLChooser(selectedURL); }
    protected String getRelativePathForURL(URL url, URL base) {
        if (url == null) return null;
        String s = base == null ? null : oracle.ide.net.URLFileSystem.toRelativeSpec(url, base);
        return s == null ? url.toString() : s;
    }
    protected URL getURLForRelativePath(String path, URL base) { return path == null ? null : base == null ? oracle.ide.net.URLFactory.newURL(path) : oracle.ide.net.URLFactory.newURL(base, path); }

    // The value as a URI (null when empty).
    public Object getValue() {
        String t = getAsText();
        if (t == null || t.isEmpty()) return null;
        try { return new java.net.URI(null, null, t, null); } catch (java.net.URISyntaxException e) { return null; }
    }
    public void setAsText(String text) { setValue(text); if (_text != null) updateXmlComponentFromPropertyValue(); }
    public URL getValueAsURL() { String t = getAsText(); return t == null || t.isEmpty() ? null : getURLForRelativePath(t, getBaseURL()); }
    public void setAsURL(URL url) { setAsText(getRelativePathForURL(url, getBaseURL())); }

    public java.awt.Component getXmlComponent() {
        if (_panel == null) {
            _panel = new javax.swing.JPanel(new java.awt.BorderLayout());
            _text = new javax.swing.JTextField(20);
            _text.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) { updatePropertyValueFromXmlComponent(); }
            });
            javax.swing.JButton browse = new javax.swing.JButton("...");
            browse.addActionListener(e -> {
                oracle.ide.net.URLChooser chooser = createURLChooser(getValueAsURL());
                if (chooser.showOpenDialog(_panel) == javax.swing.JFileChooser.APPROVE_OPTION && chooser.getSelectedURL() != null) setAsURL(chooser.getSelectedURL());
            });
            _panel.add(_text, java.awt.BorderLayout.CENTER);
            _panel.add(browse, java.awt.BorderLayout.EAST);
            updateXmlComponentFromPropertyValue();
        }
        return _panel;
    }
    public void updateXmlComponentFromPropertyValue() { if (_text != null) { String v = getAsText(); _text.setText(v == null ? "" : v); } }
    public void updatePropertyValueFromXmlComponent() {
        if (_text == null) return;
        String v = _text.getText(), old = getAsText();
        if (!v.equals(old == null ? "" : old)) setValue(v);
    }
}
