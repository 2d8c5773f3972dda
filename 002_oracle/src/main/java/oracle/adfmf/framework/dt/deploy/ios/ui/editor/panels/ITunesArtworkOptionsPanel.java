/*
 * Builds the image picker group for the iTunes artwork: a separator, a read-only path field and a
 * browse button. The field and button are registered with ImageOptionsPanelHelper under the key
 * "itunesArtwork" together with a browse dialog title. The constructor passes the supported file
 * types to the superclass and then builds the controls, and getPanel hands the finished group to
 * its caller.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import javax.swing.JButton;
import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImageOptionsPanelHelper;
import oracle.javatools.icons.OracleIcons;

public class ITunesArtworkOptionsPanel extends ImageOptionsPanelHelper
{
    public ITunesArtworkOptionsPanel( final String[] supportedImageFileTypeArray )
    {
        super(supportedImageFileTypeArray );

        createControls();
    }

    public ControlGroupPanel getPanel()
    {
        return _imagePanel;
    }

    protected String getImagePanelSeparatorLabel()
    {
        return MobileResourceUtils.getText( "IMAGE_OPTIONS_CHOOSE_ITUNES_ARTWORK_IMAGE" );
    }

    /**
     * Joins the localized prefix and the image label without its mnemonic and colon, with nothing
     * in between.
     */
    protected String getDialogTitle(final String imageLabel )
    {
        final String DLG_TITLE_IMAGE_FORMAT = "%s%s";
        
        return String.format( DLG_TITLE_IMAGE_FORMAT, _browseDialogTitlePrefix, 
                              DeployFileUtils.stripMnemonicAndColonFromLabel( imageLabel ));        
    }
    
    private void createControls()
    {
        final int gridX = 0;
        int gridY = 0;
        
        _imagePanel = new ControlGroupPanel();

        _imagePanel.addLabeledSeparator( getImagePanelSeparatorLabel(), gridX, gridY++ );

        final String imageLabel =  MobileResourceUtils.getText( "IOS_ITUNES_ARTWORK" );
        final JTextField imageEditControl = _imagePanel.addLabeledTextField( imageLabel, 0, 0, gridY, 
                                                                            /*is filled cell*/false, /*is grid width*/false, 
                                                                            /*is cell rel/abs*/false );
        // Read-only, so the path changes only through the browse button.
        imageEditControl.setEditable(false);

        // Column 2 of the text field's row.
        final JButton imageBrowseButton = _imagePanel.addButton( /*grid x*/2, /*grid y*/gridY, 
                                                                 OracleIcons.getIcon( "lov.png" ));
        
        // The key "itunesArtwork" ties this field and button to their stored image property.
        registerImageProperties(imageEditControl, imageBrowseButton,
                                "itunesArtwork", getDialogTitle(imageLabel));
        
        imageBrowseButton.addActionListener( this );
    }

    /**
     * Instance field initializers run after super() returns and before the constructor body, so
     * this prefix is set when createControls calls getDialogTitle.
     */
    private final String _browseDialogTitlePrefix = 
        MobileResourceUtils.getText( "CHOOSE_APPL_ICON" );

    private ControlGroupPanel _imagePanel;

    private static final long serialVersionUID = 1L;
}
