package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

/**
 * Enumeration of the Xcode project Configuration names with API to create the correct
 * Configuration based on the nature of the current deployment context.
 */
public enum XcodeProjectConfigurationName {
    /**
     * Covers device debug builds without OMSS and every Simulator debug build, whatever the OMSS
     * flag.
     */
    DEBUG("Debug") {
        @Override
        protected boolean isUsableForCurrentDeploymentSession(final boolean bDebugBuild, 
                                                              final boolean isOmssEnabled,
                                                              final boolean isSimulatorDeploy) {
            // Device debug build without OMSS. Simulator debug builds are matched by the next
            // branch instead.
            if (bDebugBuild && !isOmssEnabled && !isSimulatorDeploy) {
                return true;
            }
            else if (bDebugBuild && isSimulatorDeploy) {
                /* Simulator debug builds use the Debug configuration regardless of OMSS */
                return true;
            }
            else {
                return false;
            }        
        }
    },
    /**
     * Only for device debug builds with OMSS. A Simulator build never selects an OMSS
     * configuration.
     */
    DEBUG_OMSS("Debug-OMSS") {
        @Override
        protected boolean isUsableForCurrentDeploymentSession(final boolean bDebugBuild, 
                                                              final boolean isOmssEnabled,
                                                              final boolean isSimulatorDeploy) {
            if (bDebugBuild && isOmssEnabled && !isSimulatorDeploy) {
                return true;
            }
            else {
                return false;
            }        
        }
    },
    /**
     * Covers device release builds without OMSS and every Simulator release build, whatever the
     * OMSS flag.
     */
    RELEASE("Release") {
        @Override
        protected boolean isUsableForCurrentDeploymentSession(final boolean bDebugBuild, 
                                                              final boolean isOmssEnabled,
                                                              final boolean isSimulatorDeploy) {
            if (!bDebugBuild && !isOmssEnabled && !isSimulatorDeploy) {
                return true;
            }
            /* Simulator release builds use the Release configuration regardless of OMSS */
            else if (!bDebugBuild && isSimulatorDeploy) {
                return true;
            }
            else {
                return false;
            }
        }
    },
    /**
     * Only for device release builds with OMSS. A Simulator build never selects an OMSS
     * configuration.
     */
    RELEASE_OMSS("Release-OMSS") {
        @Override
        protected boolean isUsableForCurrentDeploymentSession(final boolean bDebugBuild, 
                                                              final boolean isOmssEnabled,
                                                              final boolean isSimulatorDeploy) {
            if (!bDebugBuild && isOmssEnabled && !isSimulatorDeploy) {
                return true;
            }
            else {
                return false;
            }        
        }

    };
    
    /**
     * Returns the exact Xcode configuration name, such as "Debug-OMSS", as passed to xcodebuild.
     */
    public String getValue() {
        return this._xcodeProjectConfigurationNameValue;
    }
    
    /**
     * Select and return the Configuration name based on the nature of the current Deployment Session.
     * 
     * @return the selected configuration name.
     * @param isDebugBuild boolean indicates whether the current build is a Debug or Release build.
     * @param isOmssEnabled boolean flag indicating whether the Xcode project will be built with OMSS integration.
     * @param isSimulatorDeploy boolean indicating whether Simulator deployment (or actual device build)
     * @throws IllegalStateException if no configuration name matches.
     */
    public static final XcodeProjectConfigurationName getXcodebuildConfigurationName(final boolean isDebugBuild, 
                                                                                     final boolean isOmssEnabled,
                                                                                     final boolean isSimulatorDeploy) {

        // The four predicates split all eight flag combinations so that exactly one matches. For
        // example, debug + OMSS + Simulator gives DEBUG, and release + OMSS + device gives
        // RELEASE_OMSS. If an edited predicate made two of them match, the first one in this order
        // would win.
        if (DEBUG.isUsableForCurrentDeploymentSession(isDebugBuild, isOmssEnabled, isSimulatorDeploy)) {
            return DEBUG;
        }
        else if (DEBUG_OMSS.isUsableForCurrentDeploymentSession(isDebugBuild, isOmssEnabled, isSimulatorDeploy)) {
            return DEBUG_OMSS;
        }
        else if (RELEASE.isUsableForCurrentDeploymentSession(isDebugBuild, isOmssEnabled, isSimulatorDeploy)) {
            return RELEASE;
        }
        else if (RELEASE_OMSS.isUsableForCurrentDeploymentSession(isDebugBuild, isOmssEnabled, isSimulatorDeploy)) {
            return RELEASE_OMSS;
        }
        else {
            // Reached only if an edited predicate leaves some flag combination unmatched.
            throw new IllegalStateException("An XCode project configuration must always be selected.");
        }
    }

    /**
     * Return a boolean flag indicating whether this XcodeProjectConfigurationName is usable
     * for the current deployment session context.
     * <p>
     * Method intended to be implemented by each individual XcodeProjectConfigurationName value.
     * 
     * @param bDebugBuild boolean indicates whether the current build is a Debug or Release build.
     * @param isOmssEnabled boolean flag indicating whether the Xcode project will be built with OMSS integration.
     * @param isSimulatorDeploy boolean indicating whether Simulator deployment (or actual device build)
     * @return a boolean flag indicating whether this XcodeProjectConfigurationName is usable
     *         for the current deployment session context.
     */
    protected abstract boolean isUsableForCurrentDeploymentSession(final boolean bDebugBuild, 
                                                                   final boolean isOmssEnabled,
                                                                   final boolean isSimulatorDeploy);
    
    private XcodeProjectConfigurationName(final String xcodeProjectConfigurationName) {
        this._xcodeProjectConfigurationNameValue = xcodeProjectConfigurationName;

    }   
    
    /** The Xcode configuration name value. */
    private final String _xcodeProjectConfigurationNameValue;
}
