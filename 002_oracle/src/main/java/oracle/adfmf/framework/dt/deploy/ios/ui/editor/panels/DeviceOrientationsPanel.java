/*
 * Shows the orientations the application supports as two groups of check boxes, one for iPhone and
 * one for iPad. The constructor lays out the groups. onEntry copies the eight orientation flags
 * from the editor's DeploymentOptions into the boxes, and onExit copies them back in the same
 * order. Both look up the options through IosArchiveEditor.getDeploymentOptions on the traversal
 * context. Between entry and exit, only the check boxes hold the user's choices.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.IosArchiveEditor;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * Device Orientations panel: the orientations the application supports on iPhone and on iPad,
 * one check box for each of the eight orientation flags of DeploymentOptions.
 */
public class DeviceOrientationsPanel extends McTwoColumnPanel
{
    /**
     * Help topic id passed to setHelpID at the end of the constructor.
     */
    private static final String DEVICE_ORIENTATIONS_HELP_TOPIC = "f1_adfmf_deployment_iosorientations_html";
    private static final long serialVersionUID = 1L;

    /**
     * These four boxes and the four iPad boxes below are created once in the constructor. onEntry
     * and onExit only read and set their selection.
     */
    private JCheckBox _iPhonePortrait;
    private JCheckBox _iPhonePortraitUpsideDown;
    private JCheckBox _iPhoneLandscapeLeft;
    private JCheckBox _iPhoneLandscapeRight;

    private JCheckBox _iPadPortrait;
    private JCheckBox _iPadPortraitUpsideDown;
    private JCheckBox _iPadLandscapeLeft;
    private JCheckBox _iPadLandscapeRight;

    public DeviceOrientationsPanel()
    {
        final ControlGroupPanel parentPanel = new ControlGroupPanel();
        // Row counter bumped after every control, so the rows fall in order. The iPhone separator
        // takes row 0 and its boxes rows 1 to 4. The iPad separator takes row 5 and its boxes rows
        // 6 to 9.
        int gridY = 0;

        parentPanel.addLabeledSeparator( MobileResourceUtils.getText( "IPHONE_ORIENTATIONS_SEPARATOR" ), 0, gridY++ );
        _iPhonePortrait = parentPanel.addCheckbox( _getPortraitLabel(), 0, gridY++, true );
        _iPhonePortraitUpsideDown = parentPanel.addCheckbox( _getPortraitUpsideDownLabel(), 0, gridY++, true );
        _iPhoneLandscapeLeft = parentPanel.addCheckbox( _getLandscapeLeftLabel(), 0, gridY++, true );
        _iPhoneLandscapeRight = parentPanel.addCheckbox( _getLandscapeRightLabel(), 0, gridY++, true );

        // Both groups use the same four label helpers, so the iPhone and iPad boxes read the same.
        // Only the separator tells them apart.
        parentPanel.addLabeledSeparator( MobileResourceUtils.getText( "IPAD_ORIENTATIONS_SEPARATOR" ), 0, gridY++ );
        _iPadPortrait = parentPanel.addCheckbox( _getPortraitLabel(), 0, gridY++, true );
        _iPadPortraitUpsideDown = parentPanel.addCheckbox( _getPortraitUpsideDownLabel(), 0, gridY++, true );
        _iPadLandscapeLeft = parentPanel.addCheckbox( _getLandscapeLeftLabel(), 0, gridY++, true );
        _iPadLandscapeRight = parentPanel.addCheckbox( _getLandscapeRightLabel(), 0, gridY++, true );

        // Places the whole group panel in one cell at the current layout position and moves _lastY
        // down, so addGlue goes below it.
        add( parentPanel,
             gbc( _lastX, _lastY++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, _insets ) );
        addGlue();

        setHelpID( DEVICE_ORIENTATIONS_HELP_TOPIC );
    }

    @Override
    public void onEntry( TraversableContext tc )
    {
        // The superclass entry work runs before the boxes are filled.
        super.onEntry( tc );
        // Changes made to the boxes reach this options object only in onExit.
        DeploymentOptions opts = IosArchiveEditor.getDeploymentOptions( tc );

        // Each box is set from its own getter, one to one. A new orientation flag needs a box, a
        // line here and a matching line in onExit.
        _iPhonePortrait.setSelected( opts.getIphoneOrientationSupportPortrait() );
        _iPhonePortraitUpsideDown.setSelected( opts.getIphoneOrientationSupportPortraitUpsideDown() );
        _iPhoneLandscapeLeft.setSelected( opts.getIphoneOrientationSupportLandscapeLeft() );
        _iPhoneLandscapeRight.setSelected( opts.getIphoneOrientationSupportLandscapeRight() );

        _iPadPortrait.setSelected( opts.getIpadOrientationSupportPortrait() );
        _iPadPortraitUpsideDown.setSelected( opts.getIpadOrientationSupportPortraitUpsideDown() );
        _iPadLandscapeLeft.setSelected( opts.getIpadOrientationSupportLandscapeLeft() );
        _iPadLandscapeRight.setSelected( opts.getIpadOrientationSupportLandscapeRight() );
    }

    @Override
    public void onExit( TraversableContext tc )
        throws TraversalException
    {
        // If the superclass throws TraversalException here, none of the eight selections are
        // written back.
        super.onExit( tc );
        DeploymentOptions opts = IosArchiveEditor.getDeploymentOptions( tc );

        // Writes the boxes back in the same pairing that onEntry used, so a flag is never written
        // from the wrong box.
        opts.setIphoneOrientationSupportPortrait( _iPhonePortrait.isSelected() );
        opts.setIphoneOrientationSupportPortraitUpsideDown( _iPhonePortraitUpsideDown.isSelected() );
        opts.setIphoneOrientationSupportLandscapeLeft( _iPhoneLandscapeLeft.isSelected() );
        opts.setIphoneOrientationSupportLandscapeRight( _iPhoneLandscapeRight.isSelected() );

        opts.setIpadOrientationSupportPortrait( _iPadPortrait.isSelected() );
        opts.setIpadOrientationSupportPortraitUpsideDown( _iPadPortraitUpsideDown.isSelected() );
        opts.setIpadOrientationSupportLandscapeLeft( _iPadLandscapeLeft.isSelected() );
        opts.setIpadOrientationSupportLandscapeRight( _iPadLandscapeRight.isSelected() );
    }

    /**
     * Labels are read from the resource bundle on each call; each is used twice, once per device
     * group.
     */
    private static String _getPortraitLabel()
    {
        return MobileResourceUtils.getText( "ORIENTATION_PORTRAIT_LABEL" );
    }

    private static String _getPortraitUpsideDownLabel()
    {
        return MobileResourceUtils.getText( "ORIENTATION_PORTRAIT_UPSIDE_DOWN_LABEL" );
    }

    private static String _getLandscapeLeftLabel()
    {
        return MobileResourceUtils.getText( "ORIENTATION_LANDSCAPE_LEFT_LABEL" );
    }

    private static String _getLandscapeRightLabel()
    {
        return MobileResourceUtils.getText( "ORIENTATION_LANDSCAPE_RIGHT_LABEL" );
    }
}
