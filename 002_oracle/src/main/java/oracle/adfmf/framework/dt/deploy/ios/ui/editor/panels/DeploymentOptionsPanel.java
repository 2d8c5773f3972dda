/*
 * Builds the iOS deployment settings page, with application details (bundle ID and archive name)
 * and build options (minimum iOS version, simulator, target family, ATS, debug or release mode,
 * extra build arguments and OMSS). onEntry reads a DeploymentOptions object from the traversal
 * context through IosArchiveEditor and copies its values into the controls. onExit validates the
 * controls and writes them back, throwing TraversalException to keep the user on the page when the
 * bundle ID, archive name or simulator is invalid. Between those calls, listeners give live
 * feedback: edits toggle error borders on the two text fields, a new minimum version is pushed to
 * the simulator combo, and selecting a simulator re-checks it.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.IosArchiveEditor;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.ui.Borders;
import oracle.javatools.util.ModelUtil;

/**
 * Deployment Options panel
 */
public class DeploymentOptionsPanel extends McTwoColumnPanel
    implements ActionListener, DocumentListener, ItemListener
{
    /**
     * Help topic ID handed to setHelpID at the end of the constructor.
     */
    private static final String DEPLOYOPTIONS_HELP_TOPIC =
"f1_adfmf_deployment_iosoptions_html";
    private static final long serialVersionUID = 1L;
    private JTextField m_appBundleId;
    private JTextField m_appArchiveName;
    private JRadioButton m_debugRadio;
    private JRadioButton m_releaseRadio;
    private JTextField _additionalBuildArgs;
    /**
     * Wrapper around the simulator JComboBox; the panel reaches the raw combo through
     * getComboBox() for listeners and borders.
     */
    private transient IosSimulatorNamesComboBox _simulatorComboBox;
    private JComboBox<String> m_earliestTargetVersionComboBox;
    private JComboBox<String> m_targetFamilyVersionComboBox;
    private JCheckBox m_omssEnabledCheckBox;
    private JCheckBox _atsDisabledCheckBox;
    /**
     * Passed to IosSimulatorNamesComboBox when the simulator combo is created.
     */
    private final transient Logger _logger = Logger.getLogger( DeploymentOptionsPanel.class.getName() );

    /**
     * Stacks the application details group and the build options group in one outer panel, then
     * adds that panel as a single row of this two-column panel.
     */
    public DeploymentOptionsPanel()
    {
        final ControlGroupPanel parentPanel = new ControlGroupPanel();
        final ControlGroupPanel appDetailsPanel = new ControlGroupPanel();
        final ControlGroupPanel buildOptionstPanel = new ControlGroupPanel();
        
        createApplicationDetailsPanel( appDetailsPanel );
        createBuildOptionsPanel( buildOptionstPanel );
        
        int parentGridX = 0;
        int parentGridY = 0;        
        // Post-increment places the details group in row 0 and the build options group in row 1.
        parentPanel.addPanel( appDetailsPanel, parentGridX, parentGridY++ );
        parentPanel.addPanel( buildOptionstPanel, parentGridX, parentGridY++ );
        
        add( parentPanel, 
             gbc( _lastX, _lastY++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, _insets ) );
        
        addGlue();

        setHelpID( DEPLOYOPTIONS_HELP_TOPIC );
    }
    
    /**
     * Puts a separator in row 0 of the given panel and an inner panel holding the bundle ID and
     * archive name fields below it.
     */
    private void createApplicationDetailsPanel(final ControlGroupPanel parentPanel )
    {
        int groupPanelGridX = 0;
        int groupPanelGridY = 0;
                
        parentPanel.addLabeledSeparator(MobileResourceUtils.getText( "APPLICATION_DETAILS_SEPARATOR" ),
                                        groupPanelGridX, groupPanelGridY++);
        
        final ControlGroupPanel appDetailsPanel = new ControlGroupPanel();
        
        m_appBundleId = 
            appDetailsPanel.addLabeledTextField( MobileResourceUtils.getText( "APP_BUNDLE_ID_LABEL" ), 
            /*width*/ 0, groupPanelGridX, groupPanelGridY++, false, false, false);
        // Each edit of the bundle ID runs insertUpdate, removeUpdate or changedUpdate, which
        // re-check both text fields.
        m_appBundleId.getDocument().addDocumentListener( this );

        // The archive name goes in row 2 without advancing the counter, so the same value 2 also
        // places the inner panel in the outer panel, just below the separator in row 0.
        m_appArchiveName = 
            appDetailsPanel.addLabeledTextField( MobileResourceUtils.getText( "APP_ARCHIVE_NAME_LABEL" ),
            /*width*/ 0, groupPanelGridX, groupPanelGridY, false, false, false);
       
        // Block reserved file name characters such as ":" from being typed into the archive name field
        FileNameListener nameListener = new FileNameListener();
        // Only typed keys pass through this listener; text set with setText bypasses it, so
        // validateArchiveName in onExit still checks the whole value.
        m_appArchiveName.addKeyListener( nameListener );   
        
        m_appArchiveName.getDocument().addDocumentListener( this );
   
        parentPanel.addPanel(appDetailsPanel, groupPanelGridX, groupPanelGridY++);
    }
    
    /**
     * Lays out the outer panel rows as traced from groupPanelGridY: separator 0, target panel 1,
     * ATS checkbox 2, mode label 3, radio panel 6, extra arguments 7, OMSS checkbox 8. Rows 4 and
     * 5 are used only inside the radio panel's own grid.
     */
    private void createBuildOptionsPanel(final ControlGroupPanel parentPanel )
    {
        int panelGridX = 0;
        int groupPanelGridY = 0;
        
        parentPanel.addLabeledSeparator( MobileResourceUtils.getText( "BUILD_OPTIONS_LABEL" ), 
                                         panelGridX, 
                                         groupPanelGridY++ );
        
        final ControlGroupPanel deployTargetPanel = new ControlGroupPanel();

        int sdkLocationPanelGridY = 0;

        // Editable, so a version other than the one listed entry can be typed in; onExit stores
        // whatever getSelectedItem returns.
        m_earliestTargetVersionComboBox =
            deployTargetPanel.addLabeledComboBox(MobileResourceUtils.getText( "BUILD_OPTIONS_MINIMUM_IOS_VERSION" ),
                                                 getEarliestTargetVersionArray(),
                                                 panelGridX, sdkLocationPanelGridY++,
                                                 /*editable*/ true );
        // actionPerformed forwards each newly selected minimum version to the simulator combo.
        m_earliestTargetVersionComboBox.addActionListener( this );

        _simulatorComboBox = IosSimulatorNamesComboBox.addSimulatorComboBox( deployTargetPanel,
                                                                             panelGridX,
                                                                             sdkLocationPanelGridY++,
                                                                             _logger );
        // itemStateChanged re-checks the simulator and updates the error border and hint when a
        // new item is selected.
        _simulatorComboBox.getComboBox().addItemListener( this );

        m_targetFamilyVersionComboBox =
            deployTargetPanel.addLabeledComboBox(MobileResourceUtils.getText( "BUILD_OPTIONS_TARGET_FAMILY" ),
                                                 createTargetFamilyArray(),
                                                 panelGridX, sdkLocationPanelGridY++ );
        parentPanel.addPanel( deployTargetPanel, 0, groupPanelGridY++ );
       
        //  Add check box for disabling ATS checks localized as BUILD_OPTIONS_DISABLE_ATS_CHECKBOX_LABEL  
        final String disableAtsCheckboxLabel = MobileResourceUtils.getText( "BUILD_OPTIONS_DISABLE_ATS_CHECKBOX_LABEL" );
        _atsDisabledCheckBox = parentPanel.addCheckbox( disableAtsCheckboxLabel,
                                                        panelGridX,
                                                        groupPanelGridY++,
                                                        /*default selected*/ false );
        
        parentPanel.addJWrappedLabel(MobileResourceUtils.getText( "BUILD_OPTIONS_MODE_LABEL" ), panelGridX,
                                     groupPanelGridY++, 1, true);

        // Indents the debug and release radio buttons under the mode label.
        final int LEFT_INDENT_PIXEL_LEN = 6;
        final ControlGroupPanel sdkDebugFlagPanel = new ControlGroupPanel();
        
        sdkDebugFlagPanel.setLeftIndentPixelSize(LEFT_INDENT_PIXEL_LEN);
        m_debugRadio =
            sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText( "BUILD_OPTIONS_DEBUG_MODE" ), true,
            0, groupPanelGridY++ );
        m_releaseRadio =
            sdkDebugFlagPanel.addRadioButton(MobileResourceUtils.getText( "BUILD_OPTIONS_RELEASE_MODE" ), false,
            0, groupPanelGridY++ );
        
        parentPanel.addPanel(sdkDebugFlagPanel, 0, groupPanelGridY++);
        
        // Makes the two radio buttons mutually exclusive; debug starts selected, and onEntry later
        // overrides that from the stored options.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add( m_debugRadio );
        buttonGroup.add( m_releaseRadio );

        // Receives row 7 and then advances the counter, so the OMSS checkbox lands in row 8.
        _createAdditionalBuildArgsPanel( parentPanel, groupPanelGridY++ );
        
        final String omssCheckboxLabel = MobileResourceUtils.getText( "BUILD_OPTIONS_OMSS_CHECKBOX_LABEL" );
        m_omssEnabledCheckBox = parentPanel.addCheckbox( omssCheckboxLabel,
                                                         panelGridX,
                                                         groupPanelGridY++,
                                                         /*default selected*/ false );
    }

    /**
     * Puts the extra build arguments field in its own small panel at the given row of the outer
     * panel.
     */
    private void _createAdditionalBuildArgsPanel(final ControlGroupPanel parentPanel,
                                                final int groupPanelGridY )
    {
        final int panelGridX = 0;
        int panelGridY = 0;
        final ControlGroupPanel additionalArgsPanel = new ControlGroupPanel();
        final String buildArgsLabel = MobileResourceUtils.getText( "BUILD_OPTIONS_ADDITIONAL_ARGS" );
        _additionalBuildArgs = additionalArgsPanel.addLabeledTextField(buildArgsLabel,
                                                                       /*chars wide*/ 0, 
                                                                       panelGridX, 
                                                                       panelGridY, 
                                                                       /*filled cell*/ false,
                                                                       /*gridwidth remainder*/ false,
                                                                       /*coords abs*/ false );
        
        parentPanel.addPanel( additionalArgsPanel, /*grid x*/panelGridX, /*grid y*/groupPanelGridY );
    }

    /**
     * Only one version is listed; other values come from typing into the editable combo or from
     * the stored options in onEntry.
     */
    private String[] getEarliestTargetVersionArray()
    {
        return new String[] { "8.0" };
    }

    /**
     * Every change of the minimum version, whether from onEntry or from actionPerformed, goes to
     * the simulator combo through here.
     */
    private void _setMinimumSdkVersion(final String earliestTargetVersion)
    {
        _simulatorComboBox.setMinimumSdkVersion( earliestTargetVersion );
    }

    /**
     * Localized labels in the order default, iPad, iPhone. onEntry and onExit map them to and from
     * the stored values "iPad", "iPhone" and "iPhone/iPad".
     */
    private String[] createTargetFamilyArray()
    {
        return new String[] {MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_DEFAULT" ),
                             MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPAD" ),
                             MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPHONE" )};
    }

    /**
     * Loads the stored options into the controls. The stored target family is matched exactly and
     * case-sensitively, so "iPad" selects the iPad label, and any other value, such as
     * "iPhone/iPad", selects the default label.
     */
    @Override
    public void onEntry( TraversableContext tc )
    {
        super.onEntry( tc );
        DeploymentOptions opts = IosArchiveEditor.getDeploymentOptions(tc);
        String deployTargetFamily = opts.getTargetFamily();
        String deployTargetFamilyValue = MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_DEFAULT" );
        if (deployTargetFamily.compareTo("iPad") == 0)
        {
            deployTargetFamilyValue = MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPAD" );
        }
        else if (deployTargetFamily.compareTo("iPhone") == 0)
        {
            deployTargetFamilyValue = MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPHONE" );
        } 
        // else { use the default }

        final String deployTargetVersion = opts.getDeployTargetVersion();
        // The minimum version reaches the simulator combo before _initializeSimulatorComboBox runs
        // below, so the combo already has it when it picks its initial selection.
        _setMinimumSdkVersion( deployTargetVersion );

        m_appBundleId.setText(opts.getAppBundleId());
        m_appArchiveName.setText( opts.getApplicationArchiveName());

        m_earliestTargetVersionComboBox.setSelectedItem( deployTargetVersion );
        _initializeSimulatorComboBox(opts);
        m_targetFamilyVersionComboBox.setSelectedItem( deployTargetFamilyValue );
        _additionalBuildArgs.setText( opts.getAdditionalBuildArgs() ); 
        final boolean bIsDebug = opts.getIsDebugMode();
        // Both buttons are set explicitly from the one flag, so exactly one is selected, matching
        // the ButtonGroup.
        m_debugRadio.setSelected( bIsDebug );
        m_releaseRadio.setSelected( !bIsDebug );
        
        final boolean isOmssEnabled = opts.getOmssFlag();
        m_omssEnabledCheckBox.setSelected( isOmssEnabled );
        
        final boolean isAtsDisabled = opts.getDisableAppTransportSecurityFlag();
        _atsDisabledCheckBox.setSelected( isAtsDisabled );
    }

    /**
     * Validates and saves in a fixed order: bundle ID, archive name, then simulator. A failure
     * throws and skips the remaining writes, but writes made before it stay in opts. For example,
     * a bad archive name still leaves a changed bundle ID stored. When opts is null, nothing is
     * validated or saved.
     */
    @Override
    public void onExit( TraversableContext tc )
        throws TraversalException
    {
        super.onExit( tc );
        DeploymentOptions opts = IosArchiveEditor.getDeploymentOptions(tc);
        if (opts != null)
        {
            final String sAppBundleId = m_appBundleId.getText();

            final String deployTargetFamilyValue = (String)m_targetFamilyVersionComboBox.getSelectedItem();
            // Used for the default label and for any text that matches neither the iPad nor the
            // iPhone label.
            String deployTargetFamily = "iPhone/iPad";
            if (deployTargetFamilyValue.compareTo(MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPAD" )) == 0)
            {
                deployTargetFamily = "iPad";
            }
            else if (deployTargetFamilyValue.compareTo(MobileResourceUtils.getText( "BUILD_OPTIONS_DEPLOY_TARGET_IPHONE" )) == 0)
            {
                deployTargetFamily = "iPhone";
            } 

            validateApplicationBundleId(sAppBundleId);
            
            // Writes the bundle ID only when it differs from the stored value.
            if(sAppBundleId.compareTo(opts.getAppBundleId()) != 0)
            {
                opts.setAppBundleId(sAppBundleId);
            }
        
            //Validate ArchiveName 
            validateArchiveName();
            
            final String sAppArchiveName = m_appArchiveName.getText();
            
            opts.setApplicationArchiveName(sAppArchiveName);
            
            opts.setDeployTargetVersion((String)m_earliestTargetVersionComboBox.getSelectedItem());

            final String configuredSimulator = opts.getSimulatorTarget();
            // Only checked when assertions are enabled; configuredSimulator is used here just for
            // the error message text.
            assert ModelUtil.hasLength( configuredSimulator );

            // Throws before anything about the simulator is written, so an invalid choice never
            // replaces the stored simulator.
            _validateSimulator( configuredSimulator );
            
            final SimulatorProperties selectedSimulator = _simulatorComboBox.getSelectedSimulator();
            // A null selection leaves the stored simulator name and device ID unchanged.
            if ( null != selectedSimulator )
            {
                opts.setSimulatorTarget( selectedSimulator.getSimulatorName() );
                opts.setSimulatorDeviceId( selectedSimulator.getDeviceId() );
            }

            opts.setTargetFamily(deployTargetFamily);
            opts.setDebugFlag(m_debugRadio.isSelected());
            
            final String additionalBuildArgs = _additionalBuildArgs.getText(); 
            opts.setAdditionalBuildArgs( additionalBuildArgs );

            opts.setOmssFlag( m_omssEnabledCheckBox.isSelected() );
            
            opts.setDisableAppTransportSecurityFlag( _atsDisabledCheckBox.isSelected() );                
        }
    }
    
    /**
     * Only the minimum version combo registers this panel as an ActionListener, so other sources
     * are ignored.
     */
    @Override
    public void actionPerformed( ActionEvent event )
    {
        Object oSource = event.getSource(); 
        if (oSource == m_earliestTargetVersionComboBox)
        {
            final String newDeploytargetVersion = (String)m_earliestTargetVersionComboBox.getSelectedItem();
            
            _setMinimumSdkVersion( newDeploytargetVersion );
        }
    }

    @Override
    public void itemStateChanged( ItemEvent e )
    {
        // A selection change fires DESELECTED for the old item and SELECTED for the new one;
        // handling only SELECTED runs the check once per change.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            if ( e.getSource().equals( _simulatorComboBox.getComboBox() ))
            {
                _validateSelectedSimulator();
            }   
        }
    }
    
    /**
     * The panel listens to both text documents and cannot tell which one changed, so every event
     * re-checks both fields.
     */
    @Override
    public void insertUpdate( DocumentEvent e )
    {
        validateBundleId();
        validateAppName();
    }

    @Override
    public void removeUpdate( DocumentEvent e )
    {
        validateBundleId();
        validateAppName();
    }

    @Override
    public void changedUpdate( DocumentEvent e )
    {
        validateBundleId();
        validateAppName();
    }
    
    /**
     * The bundle ID is checked with the same DeployUtil archive-name rule as the archive name. An
     * invalid value only gets an error border; onExit is where it is rejected.
     */
    private void validateBundleId()
    {
        if ( DeployUtil.isValidApplicationArchiveName( m_appBundleId.getText() ))
        {
            Borders.restoreBorder( m_appBundleId );
        }
        else
        {
            Borders.attachErrorBorder( m_appBundleId );
        }
    }

    private void validateAppName()
    {
        if ( DeployUtil.isValidApplicationArchiveName( m_appArchiveName.getText() ))
        {
            Borders.restoreBorder( m_appArchiveName );
        }
        else
        {
            Borders.attachErrorBorder( m_appArchiveName );
        }
    }
    
    /**
     * Rejects a bundle ID that fails the archive-name rule, or that equals CON, AUX, PRN, COM1 or
     * LPT2 in any letter case. Only whole-value matches are caught: "con" fails, but "con.app"
     * passes this check. Focus is moved to the field before throwing so the user lands on the bad
     * value.
     */
    private void validateApplicationBundleId(String sAppName) throws TraversalException
    {
        if ( !DeployUtil.isValidApplicationArchiveName( sAppName ))
        {
            m_appBundleId.requestFocusInWindow();

            throw new TraversalException(MobileResourceUtils.getMsg("ADF-MBL-01002"));
        }
        
        if((sAppName.compareToIgnoreCase("CON") == 0) ||
           (sAppName.compareToIgnoreCase("AUX") == 0) ||
           (sAppName.compareToIgnoreCase("PRN") == 0) ||
           (sAppName.compareToIgnoreCase("COM1") == 0) ||
           (sAppName.compareToIgnoreCase("LPT2") == 0))
        {
            m_appBundleId.requestFocusInWindow();
            throw new TraversalException(MobileResourceUtils.getMsg("ADF-MBL-00003"));
        }            
    }
    
    /**
     * Same rule as the live border check, but here failure blocks leaving the page and moves focus
     * to the archive name field.
     */
    private void validateArchiveName() throws TraversalException
    {
        String archiveName = m_appArchiveName.getText();

        if ( !DeployUtil.isValidApplicationArchiveName( archiveName ))
        {
            m_appArchiveName.requestFocusInWindow();

            final String msg = MobileResourceUtils.getMsg("ADF-MBL-02014");
            throw new TraversalException( msg );
        }

    }
    
    /**
     * Reads the configured simulator and its ID from the given deployment configuration and initializes the
     * simulator combo box with them. If the configured simulator is the default value, the placeholder value
     * is used instead and no device ID is passed.
     * 
     * @param deploymentOptions
     */
    private void _initializeSimulatorComboBox(DeploymentOptions deploymentOptions)
    {
        final String defaultValue = _simulatorComboBox.getPlaceHolderValue();
        final String configuredSimulatorName = deploymentOptions.getSimulatorTarget();
        String configuredSimulatorDeviceId = "";
        String initialSimulatorSelection = defaultValue;
        
        // Compares against the options' own default target value, not the combo's placeholder
        // text.
        if (!configuredSimulatorName.equals(deploymentOptions.getSimulatorDefaultTargetValue()))
        {
            initialSimulatorSelection = configuredSimulatorName;
            configuredSimulatorDeviceId = deploymentOptions.getSimulatorDeviceId();
        }
        
        _simulatorComboBox.initializeComboBox( initialSimulatorSelection, 
                                               configuredSimulatorDeviceId );
    }
    
    /**
     * Passes when the control shows either placeholder. Otherwise it needs a selected simulator
     * with a non-empty name other than the select placeholder. On failure, an empty combo gives
     * the "no simulator" message, and anything else gives the invalid-name message built from the
     * stored simulator name, not from the control text.
     */
    private void _validateSimulator( final String configuredSimulator ) throws TraversalException
    {
        final SimulatorProperties selectedSimulator = _simulatorComboBox.getSelectedSimulator();
        final String simulatorName = _simulatorComboBox.getSimulatorNameFromControl();
        final boolean simulatorNameIsDefault = simulatorName.compareTo( IosSimulatorNamesComboBox.getSelectASimulatorPlaceHolder() ) == 0 ||
                         simulatorName.compareTo( IosSimulatorNamesComboBox.getDefaultSimulatorPlaceHolder() ) == 0;

        if ( !simulatorNameIsDefault && !_isValidSimulatorName( selectedSimulator ) )
        {
            String RES_ID = "IOS_NO_SIMULATOR";

            if ( ( 0 == _simulatorComboBox.getComboBox().getItemCount() ) )
            {
                throw new TraversalException( MobileResourceUtils.getText( RES_ID ) );
            }

            RES_ID = "IOS_INVALID_SIMULATOR_NAME";
            throw new TraversalException( MobileResourceUtils.getText( RES_ID, configuredSimulator ) );
        }
    }
        
    /**
     * The error border is attached only when the simulator list is available and the selection is
     * invalid; when no list is available, the border is always restored. The hint is refreshed in
     * both cases.
     */
    private void _validateSelectedSimulator()
    {
        final SimulatorProperties selectedSimulator = _simulatorComboBox.getSelectedSimulator();
        
        if ( _simulatorComboBox.isSimulatorListAvailable() && 
             !_isValidSimulatorName( selectedSimulator ))
        {
            Borders.attachErrorBorder( _simulatorComboBox.getComboBox() );
        }
        else
        {
            Borders.restoreBorder( _simulatorComboBox.getComboBox() );
        }
        
        _simulatorComboBox.updateHint();
    }
    
    /**
     * Invalid when nothing is selected, the name is empty, or the selection is the select
     * placeholder itself.
     */
    private boolean _isValidSimulatorName( final SimulatorProperties selectedSimulator )
    {
        final String selectASimulatorPlaceholder = IosSimulatorNamesComboBox.getSelectASimulatorPlaceHolder();

        if ( null == selectedSimulator || 
             !ModelUtil.hasLength( selectedSimulator.getSimulatorName() ) ||
             selectedSimulator.getSimulatorName().equals( selectASimulatorPlaceholder ))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Only keyTyped acts; the two other methods are empty because KeyListener requires them.
     */
    private static class FileNameListener implements KeyListener
    {
        @Override
        public void keyTyped(KeyEvent e)
        {
            char typed = e.getKeyChar();

            // The file separator, '*', ':' and '|' are not allowed in a file name, so consume them
            if (File.separatorChar == typed ||
                '*' == typed ||
                ':' == typed ||
                '|' == typed)
            {
              // Consuming the event keeps the character out of the text field, so no document
              // event fires for it.
              e.consume();
            }
        }

        @Override
        public void keyPressed(KeyEvent e)
        {
        }
        @Override
        public void keyReleased(KeyEvent e)
        {
        }
    }
}
