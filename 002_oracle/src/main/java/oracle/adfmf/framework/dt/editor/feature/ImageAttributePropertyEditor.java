package oracle.adfmf.framework.dt.editor.feature;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jdevimpl.webapp.util.ImageLoader;
import oracle.jdevimpl.webapp.util.ImageLoaderListener;

/**
 * Text field editor with a fixed 48 x 48 image preview to its left and a browse button. Below
 * them, a hint line shows the image size or an error message.
 */
public class ImageAttributePropertyEditor extends FileDropHandlerTextAttributePropertyEditor
                                          implements ImageLoaderListener {

    /**
     * A broken image icon
     */
    private final ImageIcon s_brokenIcon =
        new ImageIcon(this.getClass().getClassLoader().getResource("oracle/adfmf/framework/dt/editor/images/broken.png"));

    private static final int IMAGE_BOX_WIDTH = 48;
    private static final int IMAGE_BOX_HEIGHT = 48;
    private static final int PREFERRED_TEXTBOX_WIDTH_PX = 160;
    // Height of the border to enforce on the text field and its panel
    private static final int BORDER_HEIGHT = 2;

    /**
     * Provides image loading facilities. Required to handle image loading properly
     */
    private ImageLoader m_imageLoader;


    /**
     * The label next to the text field
     */
    private JLabel m_label;

    /**
     * The text to display when no image is selected
     */
    private JTextPane m_noImageLabel;


    /**
     * The image being displayed
     */
    private ImageIcon m_image;


    /**
     * The image browse button
     */
    private JButton m_button;


    /**
     * The text at the bottom of the panel
     */
    private JLabel m_hintText;


    /**
     * Holds either the preview label or the "no image" placeholder, swapped by loadImage.
     */
    private JPanel m_imagePanel;

    /**
     * The panel being displayed in the property inspector
     */
    private JPanel m_panel = null;


    public ImageAttributePropertyEditor(XmlContext xmlContext) {
        super(xmlContext);
    }


    /**
     * Creates the panel that contains the browse-related attribute editor components
     */
    public Component getXmlComponent() {
        // The panel is built once. Later calls skip construction but still refresh the preview
        // from the current value.
        if (m_panel==null) {
            final JTextField textField = (JTextField) super.getXmlComponent();
            XmlComponentModel model = this.getXmlComponentModel();
            m_panel = new JPanel();
            // The top border of BORDER_HEIGHT pixels aligns the panel with the text field's own
            // border.
            m_panel.setBorder(BorderFactory.createEmptyBorder(BORDER_HEIGHT, 0, 0, 0));

            GroupLayout layout = new GroupLayout(m_panel);
            m_panel.setLayout(layout);
            layout.setAutoCreateGaps(true);
            layout.setAutoCreateContainerGaps(false);

            // The image
            m_image = new ImageIcon();

            m_imagePanel = new JPanel(new BorderLayout(), true);
            m_imagePanel.add(new JLabel(m_image), BorderLayout.CENTER);
            m_imagePanel.setBorder(BorderFactory.createLineBorder(Colors.HINT_TEXT));
            // Equal minimum, preferred and maximum sizes keep GroupLayout from ever stretching or
            // shrinking the preview box.
            m_imagePanel.setMinimumSize(new Dimension(IMAGE_BOX_WIDTH, IMAGE_BOX_HEIGHT));
            m_imagePanel.setPreferredSize(new Dimension(IMAGE_BOX_WIDTH, IMAGE_BOX_HEIGHT));
            m_imagePanel.setMaximumSize(new Dimension(IMAGE_BOX_WIDTH, IMAGE_BOX_HEIGHT));


            m_noImageLabel = new JTextPane();
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
            StyledDocument doc = (StyledDocument) m_noImageLabel.getDocument();
            try {
                // The document is empty at this point, so inserting at offset 0 cannot fail in
                // practice. The exception is ignored.
                doc.insertString(0, EditorMetadataMethods.get("NO_IMAGE_SPECIFIED"), attrs);
                doc.setParagraphAttributes(0, doc.getLength(), attrs, false);
            }
            catch (BadLocationException ble) {
            }
            m_noImageLabel.setBorder(BorderFactory.createEmptyBorder());
            // Disabled so the placeholder renders greyed out and cannot be edited.
            m_noImageLabel.setEnabled(false);

            // The components
            // Create the label
            m_label = new JLabel();
            // Binds the label's mnemonic to the text field. The text is the attribute's short
            // display name plus a colon.
            ResourceUtils.resLabel(m_label, textField,
                                   model.getXmlMetadataResolver().getShortDisplayName(model.getXmlKey()) +
                                   ":");

            String xmlKeyName = model.getXmlKey().getLocalName();

            // Create the button
            m_button = new JButton(OracleIcons.getIcon("lov.png"));
            // The component name is derived from the XML key's local name. For example, a key
            // named "icon" gives "iconSearchButton".
            m_button.setName(xmlKeyName + "SearchButton");
            m_button.addActionListener(this);
            m_button.setToolTipText(EditorMetadataMethods.get("BROWSE_FILE"));
            IconicButtonUI.install(m_button);

            // Create the hint panel
            JPanel hintPanel = createHintPanel();

            //
            // Create HorizontalGroup:
            //
            layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(m_imagePanel).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(m_label).addComponent(textField,
                                                                                                                                                                                                                       GroupLayout.DEFAULT_SIZE,
                                                                                                                                                                                                                       PREFERRED_TEXTBOX_WIDTH_PX,
                                                                                                                                                                                                                       Short.MAX_VALUE).addGap(6).addComponent(m_button)).addComponent(hintPanel)));
            //
            // Create VerticalGroup:
            //
            layout.setVerticalGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(m_imagePanel).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(m_label).addComponent(textField).addComponent(m_button)).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(hintPanel)))));
        }

        // Runs on every call, including reuse of the built panel, so the preview always matches
        // the current value.
        this.updateXmlComponentFromPropertyValue();
        return m_panel;
    }


    /**
     * Create the hint panel that displays the text below the browse button.
     *
     * @return The hint panel
     */
    protected JPanel createHintPanel() {
        JPanel hintPanel = new JPanel();
        hintPanel.setLayout(new BoxLayout(hintPanel, BoxLayout.PAGE_AXIS));
        m_hintText = new JLabel();
        m_hintText.setForeground(Colors.HINT_TEXT);
        hintPanel.add(m_hintText);
        return hintPanel;
    }


    /**
     *  Receives notification that the underlying model associated with this property inspector has changed and updates
     *  the UI accordingly.
     */
    public void updateXmlComponentFromPropertyValue() {
        super.updateXmlComponentFromPropertyValue();
        // Null or empty values are handled in loadImage and show the placeholder.
        loadImage((String) this.getValue());
    }


    /**
     * Loads the icon or image specified by <code>value</code>.
     *
     * @param value The image path from which to load the image
     */
    protected void loadImage(String value) {
        // Does nothing until getXmlComponent has built the panel.
        if (m_panel!=null) {
            if ((value==null) || value.isEmpty()) {
                // Clears the box before re-adding, so it never holds both the placeholder and the
                // image label.
                m_imagePanel.removeAll();
                m_imagePanel.add(m_noImageLabel, BorderLayout.CENTER);
                m_hintText.setText("");
            } else {
                // Determine whether the image referenced by this URL exists
                URL imageURL = getValueAsURL(value);
                m_imagePanel.removeAll();
                // The label wraps the shared m_image, so later setImage calls, including the
                // loader callback, update it in place.
                m_imagePanel.add(new JLabel(m_image), BorderLayout.CENTER);
                if (URLFileSystem.exists(imageURL)) {
                    // Load the image
                    m_imageLoader = new ImageLoader(getValueAsURL(value), IMAGE_BOX_WIDTH, IMAGE_BOX_HEIGHT);
                    m_imageLoader.registerImageLoaderListener(this);
                    m_imageLoader.load();
                } else {
                    // Image doesn't exist on disk. Show broken image
                    m_image.setImage(s_brokenIcon.getImage());
                    m_hintText.setText(EditorMetadataMethods.get("IMAGE_NOT_EXIST"));
                }
            }
        }
    }

    /**
     * Get the image value as a URL.  Supports various
     * mechanisms for referencing an image: relative, absolute,
     * network, etc.
     *
     * @param value Image reference
     * @return URL of image
     */
    private URL getValueAsURL(String value) {
        XmlContext xmlContext = getXmlContext();
        if (xmlContext != null && value != null) {
            URI uri = null;
            try {
                // An unparsable value falls through to the relative-path lookup instead of
                // failing.
                uri = new URI(value);
            } catch (URISyntaxException e) {
                uri = null;
            }
            if (uri != null && uri.isAbsolute()) {
                return URLFactory.newURL(uri.toString());
            } else {
                return getURLForRelativeImagePath(value);
            }
        }
        return null;
    }


    /**
     * Also registers the focus listener on the browse button.
     */
    public void addChildFocusListener(FocusListener focusListener) {
        super.addChildFocusListener(focusListener);
        // m_button exists only after getXmlComponent has run. That call must come first here and
        // in the methods below.
        m_button.addFocusListener(focusListener);
    }


    /**
     * Also removes the focus listener from the browse button.
     */
    public void removeChildFocusListener(FocusListener focusListener) {
        super.removeChildFocusListener(focusListener);
        m_button.removeFocusListener(focusListener);
    }


    /**
     * Sets enablement on whether this component is disabled or not.
     *
     * @param enabled true if this component is to be enabled, false otherwise
     * @return this
     */
    public ImageAttributePropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Assumes the panel was already built, since the hint label, button and panel are created
        // in getXmlComponent.
        m_hintText.setEnabled(enabled);
        m_button.setEnabled(enabled);
        m_panel.setEnabled(enabled);
        return this;
    }


    /**
     * Provides a callback mechanism by the ImageLoader.  Updates the UI with the image after it has finished loading.
     *
     * @param status The status of the image loading operation
     */
    public void imageLoadUpdate(int status) {
        // Status 1: loading has completed
        if (status==1) {
            Image newImage = m_imageLoader.getImage();
            if (newImage!=null) {
                int height = newImage.getHeight(m_imageLoader);
                int width = newImage.getWidth(m_imageLoader);
                // Scales to exactly 48 x 48 without keeping aspect ratio, so 96 x 48 is squashed.
                // The hint still reports the original size.
                if (width>IMAGE_BOX_WIDTH || height>IMAGE_BOX_HEIGHT) {
                    // Scale down images that don't fit in the image box
                    m_image.setImage(newImage.getScaledInstance(IMAGE_BOX_WIDTH, IMAGE_BOX_HEIGHT, 0));
                } else {
                    m_image.setImage(newImage);
                }
                // Display the image size information
                m_hintText.setText(width + " x " + height);
                // Redraw
                m_panel.repaint();
                // Success
                return;
            }
        }

        // Failed statuses, or completed without an image
        if (status==4 || status==5 || status==1) {
            // Image not correct. Show broken image
            m_image.setImage(s_brokenIcon.getImage());
            // Status 1 reaches here only when the loader produced no image. Any status other than
            // 1, 4 or 5 leaves the preview and hint unchanged.
            m_hintText.setText(EditorMetadataMethods.get("IMAGE_LOAD_ERR"));
        }
    }


    /**
     * Handles events from this class's browse button by launching a file chooser in order to search for an image
     * to display.
     *
     * @param event The action event coming from the browse button
     */
    public void actionPerformed(ActionEvent event) {
        // Bring up an image file chooser
        if (event.getSource() == m_button) {
            XmlContext xmlContext = getXmlContext();
            if (xmlContext instanceof JDevXmlContext) {
                // The chooser needs a JDevXmlContext. In any other context the button does
                // nothing.
                URLChooser urlChooser = FeatureImageEditor.getURLChooser((JDevXmlContext)getXmlContext());
                // Calling getXmlComponent for the parent also refreshes the preview from the
                // current value.
                int iStatus = urlChooser.showOpenDialog(getXmlComponent());
                if (iStatus == JFileChooser.APPROVE_OPTION) {
                    URL selectedUrl = urlChooser.getSelectedURL();
                    if (selectedUrl != null) {
                        // The value changes only for an approved dialog with a non-null selection.
                        setValueAsURL(selectedUrl);
                    }
                }
            }
        }
    }


    /**
     * Determine if the input file is a supported image file.
     * @param filename the filename to verify
     * @return true if it's a supported image file
     */
    protected boolean isSupportedFileType(String filename) {
        return McAppUtils.isImageFile(filename);
    }

    private URL getURLForRelativeImagePath(String value) {
        // The path is always relative to the project public_html.
        String projectPath = "../../public_html/" + value;
        return getXmlContext().getURLForRelativePath(projectPath);
    }
}
