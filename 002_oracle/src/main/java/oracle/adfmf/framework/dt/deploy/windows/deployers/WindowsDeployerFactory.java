package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.framework.dt.deploy.common.deployers.AbstractDeployerWrapper;
import oracle.adfmf.framework.dt.deploy.common.deployers.JavaBeanDefinitionDeployer;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.BuildDeployer;
import oracle.jdeveloper.deploy.common.ModulePackager;
import oracle.jdeveloper.deploy.jar.JarDeployerFactory;
import oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer;

/**
 * This class is contains list of deployers for windows platform and 
 * creates the object of deployer on demand.
 * 
 * The method newDeployer of this class first checks if  the requested
 * deployer is the right set of objects to return then depending on the Id of deployer 
 * it returns its corresponding object.
 * 
 * Object returns from this class may be or may be not wrapped around
 * an AbstractDeployerWrapper deployer object.
 * 
 * This class also contains enum class that gives information about 
 * deployer type and deployer id.
 * 
 */
public class WindowsDeployerFactory implements DeployerFactory {
    /**
     * This method first checks that if the deployer-id is in the list of deployers for 
     * windows platform. then calls the interface so that required deployer is instantiated. 
     *  
     * @param deploySequenceId
     * @param deployShell
     * @return Deployer
     */
    @Override
    public Deployer newDeployer(final int deploySequenceId, final DeployShell deployShell) {

        // Exactly one assignment below sets this; it is either the raw deployer or its wrapper.
        final Deployer deployer;
        
        // Check if the requested deployer is in the list of deployer for windows platform
        if(WindowsDeployerSequenceId.contains(deploySequenceId) == false) {
            // Ids outside the enum get null, so this factory yields no deployer for them. Note
            // that DEPENDENCY_ANALYZER_ID, BUILD_DEPLOYER_ID and the other platform-constant ids
            // are in the enum and are created here.
            return null;
        }
        
        // Cannot throw here: fromInt only throws for ids that failed the contains check above.
        WindowsDeployerSequenceId windowsId = WindowsDeployerSequenceId.fromInt(deploySequenceId);
        
        // Stays null for enum constants with no case below
        // (WINDOWS_COMMON_PACKAGE_BATCH_DEPLOYER_ID, WINDOWS_SEQUENCE_ID,
        // WINDOWS_ARCHIVE_DEPLOYER_ID). That null is then passed to the wrap check.
        Object actualDeployer = null;

        // Get the object of requested deployer based on enum Id 
        switch (windowsId) {
        case PREPARE_PROJECT_BATCH_DEPLOYER_ID:
            actualDeployer = createBatchDeployerToPrepareProject();
            break;

        case DEPENDENCY_ANALYZER_ID:
            // The analyzer is given the caller's sequence id and shell unchanged.
            actualDeployer = new ProfileDependencyAnalyzer(deploySequenceId, deployShell);
            break;

        case PACKAGE_BATCH_DEPLOYER_ID:
            actualDeployer = _createArchiveBatchDeployer();
            break;

        case  DEVICE_BATCH_DEPLOYER_ID:
            actualDeployer =  _createDeviceBatchDeployer();
            break;

        case SIMULATOR_BATCH_DEPLOYER_ID:
            actualDeployer =  _createSimulatorBatchDeployer();
            break;

        case LOCAL_MACHINE_BATCH_DEPLOYER_ID:
            actualDeployer = _createLocalMachineBatchDeployer();
            break;

        case REMOTE_MACHINE_BATCH_DEPLOYER_ID:
            actualDeployer = _createRemoteMachineBatchDeployer();
            break;

        case PACKAGING_SEQUENCE_ID: // add dependency analyzer and module packager
            // Needs the shell because its child list depends on the shell's ignoreDependencies
            // flag.
            actualDeployer = _createPackagingBatchDeployer(deployShell);
            break;

        case JAVA_BEAN_DEFINITION_DEPLOYER_ID:
            // A new WindowsProfile is built from the shell on every request; none is cached in
            // this factory.
            WindowsProfile appProfile =
                WindowsProfile.newWindowsProfile(deployShell);
            actualDeployer =
                    new JavaBeanDefinitionDeployer(deploySequenceId, appProfile);
            break;
            
        case BUILD_DEPLOYER_ID:
            actualDeployer = new BuildDeployer(deploySequenceId, deployShell);
            break;

        case MODULE_PACKAGER_ID:
            actualDeployer = new ModulePackager(deploySequenceId, deployShell);
            break;
        
        case VALIDATE_MSBUILD_DEPLOYER:
            actualDeployer = new ValidateMSbuildDeployer(deploySequenceId);
            break;
        case ADD_DEFAULT_IMAGE_DEPLOYER:
            actualDeployer = new ImageUpdaterDeployer(deploySequenceId);
            break;
    
        case BUILD_ARCHIVE_CONFIG_FILES_DEPLOYER:
            actualDeployer = new BuildArchiveConfigFilesDeployer(deploySequenceId);
            break;
    
        case BUILD_DEVICE_CONFIG_FILES_DEPLOYER:
            actualDeployer = new BuildDeviceConfigFilesDeployer(deploySequenceId);
            break;
    
        case BUILD_SIMULATOR_CONFIG_FILES_DEPLOYER:
            actualDeployer = new BuildSimulatorConfigFilesDeployer(deploySequenceId);
            break;
            
        case BUILD_LOCAL_MACHINE_CONFIG_FILES_DEPLOYER:
            actualDeployer = new BuildLocalMachineConfigFilesDeployer(deploySequenceId);
            break;
    
        case BUILD_REMOTE_MACHINE_CONFIG_FILES_DEPLOYER:
            actualDeployer = new BuildRemoteMachineConfigFilesDeployer(deploySequenceId);
            break;
            
        case BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS:
            actualDeployer = new BuildActionDeployer(deploySequenceId);
            break;
    
        case LOG_REDIRECTOR_DEPLOYER_ID:
            actualDeployer = new LogRedirectorDeployer(deploySequenceId);
            break;

        default://return null
        }        
        // Wrap the deployer in an AbstractDeployerWrapper if it is wrappable
        if (AbstractDeployerWrapper.isDeployerWrappable((Deployer)actualDeployer)) {
            // The wrapper keeps the same sequence id and logs through the shell's logger.
            deployer = (Deployer)AbstractDeployerWrapper.newInstance(deploySequenceId, deployShell.getLogger(), (Deployer)actualDeployer);
        } else {
            deployer = (Deployer)actualDeployer;
        }

        return deployer;

    }

    /**
     * Create a batch deployer to prepare project
     * @return
     */
    private BatchDeployer createBatchDeployerToPrepareProject() {
        // Child order: validate MSBuild, add default image, then Java bean definitions. Each child
        // id has its own case in newDeployer.
        return new BatchDeployer(WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(),
                                 new int[] {WindowsDeployerSequenceId.VALIDATE_MSBUILD_DEPLOYER.getInt(), WindowsDeployerSequenceId.ADD_DEFAULT_IMAGE_DEPLOYER.getInt(),
                                            WindowsDeployerSequenceId.JAVA_BEAN_DEFINITION_DEPLOYER_ID.getInt()});
    }
    
    /**
     * Create a batch deployer to package module (with or without dependency analyzer)
     * @param deployShell
     * @return
     */
    private Deployer _createPackagingBatchDeployer(final DeployShell deployShell) {
        Deployer newDeployer = null;
        // With ignoreDependencies set, only the module packager runs and the dependency analyzer
        // step is dropped.
        if (deployShell.getFlag("ignoreDependencies")) {
            newDeployer = new BatchDeployer(WindowsDeployerSequenceId.PACKAGING_SEQUENCE_ID.getInt(), new int[] {
                                            WindowsDeployerSequenceId.MODULE_PACKAGER_ID.getInt() });
        } else {
            newDeployer = new BatchDeployer(WindowsDeployerSequenceId.PACKAGING_SEQUENCE_ID.getInt(), new int[] {
                                        WindowsDeployerSequenceId.DEPENDENCY_ANALYZER_ID.getInt(), WindowsDeployerSequenceId.MODULE_PACKAGER_ID.getInt() });
        }    
        return newDeployer;
    }

    /**
     * Returns a new batch deployer to process package deployment
     */
    private Deployer _createArchiveBatchDeployer() {
        // Every target batch starts with the prepare-project batch, then the target's config-file
        // step, then the shared build action. The package batch adds nothing after the build.
        return new BatchDeployer(WindowsDeployerSequenceId.PACKAGE_BATCH_DEPLOYER_ID.getInt(), 
                                 new int[] {WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_ARCHIVE_CONFIG_FILES_DEPLOYER.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS.getInt()
                                           }
                                 );
    }

    /**
     * Returns a new batch deployer to process windows device deployment
     */
    private Deployer _createDeviceBatchDeployer() {
        return new BatchDeployer(WindowsDeployerSequenceId.DEVICE_BATCH_DEPLOYER_ID.getInt(), 
                                 new int[] {WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(), 
                                             WindowsDeployerSequenceId.BUILD_DEVICE_CONFIG_FILES_DEPLOYER.getInt(), 
                                             WindowsDeployerSequenceId.BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS.getInt()
                                           }
                                 );
    }

    /**
     * Returns a new batch deployer to process windows simulator deployment
     */
    private Deployer _createSimulatorBatchDeployer() {    
        // Simulator and local machine batches end with the log redirector. The package, device and
        // remote batches do not.
        return new BatchDeployer(WindowsDeployerSequenceId.SIMULATOR_BATCH_DEPLOYER_ID.getInt(), 
                                 new int[] {WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_SIMULATOR_CONFIG_FILES_DEPLOYER.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS.getInt(),
                                            WindowsDeployerSequenceId.LOG_REDIRECTOR_DEPLOYER_ID.getInt()
                                           }
                                 );
    }

   /**
     * Returns a new batch deployer to process local machine deployment
     */
    private Deployer _createLocalMachineBatchDeployer() {    
        return new BatchDeployer(WindowsDeployerSequenceId.LOCAL_MACHINE_BATCH_DEPLOYER_ID.getInt(), 
                                 new int[] {WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_LOCAL_MACHINE_CONFIG_FILES_DEPLOYER.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS.getInt(),
                                            WindowsDeployerSequenceId.LOG_REDIRECTOR_DEPLOYER_ID.getInt()
                                           }
                                 );
    }

    /**
     * Returns a new batch deployer to process remote machine deployment
     */
    private Deployer _createRemoteMachineBatchDeployer() {    
        // Same shape as the package and device batches: no log redirector step.
        return new BatchDeployer(WindowsDeployerSequenceId.REMOTE_MACHINE_BATCH_DEPLOYER_ID.getInt(), 
                                 new int[] {WindowsDeployerSequenceId.PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_REMOTE_MACHINE_CONFIG_FILES_DEPLOYER.getInt(), 
                                            WindowsDeployerSequenceId.BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS.getInt()
                                           }
                                 );
    }

    /**
     * This static method gives the device deployment sequence id
     * @return
     */
    public static int getDeviceDeploymentSequenceId() {
        // These getters expose the batch ids without exposing the enum's lookup methods to
        // callers.
        return WindowsDeployerSequenceId.DEVICE_BATCH_DEPLOYER_ID.getInt();
    }

    /**
     * This static method returns local machine deployment sequence id
     * @return
     */
    public static int getLocalMachineDeploymentSequenceId() {
        return WindowsDeployerSequenceId.LOCAL_MACHINE_BATCH_DEPLOYER_ID.getInt();
    }

    /**
     * This static method gives the emulator (simulator) deployment sequence id
     * @return
     */
    public static int getEmulatorDeploymentSequenceId() {
        return WindowsDeployerSequenceId.SIMULATOR_BATCH_DEPLOYER_ID.getInt();
    }
    
    /**
     * This static method gives the package deployment sequence id
     * @return
     */
    public static int getPackageDeploymentSequenceId() {
        return WindowsDeployerSequenceId.PACKAGE_BATCH_DEPLOYER_ID.getInt();
    }

    /**
     * Enum class for Identifying deployer for windows deployer factory.
     * This enum extends Jdeveloper's manage deployer as this includes deployer Id for some of 
     * the deploy action .Also adds All new deployer for custom mobile deployment on Jdeveloper
     */
    public enum WindowsDeployerSequenceId {
        /**
         * Constants built from a string key get their int from DeploymentManager when the enum
         * class loads. The int is not fixed at compile time.
         */
        PREPARE_PROJECT_BATCH_DEPLOYER_ID("Deployment.PREPARE_PROJECT_BATCH_DEPLOYER_ID"),
        WINDOWS_COMMON_PACKAGE_BATCH_DEPLOYER_ID("Deployment.WINDOWS_COMMON_PACKAGE_BATCH_DEPLOYER_ID"),
        PACKAGE_BATCH_DEPLOYER_ID("Deployment.WINDOWS_PACKAGE_BATCH_DEPLOYER_ID"),
        DEVICE_BATCH_DEPLOYER_ID("Deployment.WINDOWS_DEVICE_BATCH_DEPLOYER_ID"),
        LOCAL_MACHINE_BATCH_DEPLOYER_ID("Deployment.WINDOWS_LOCAL_MACHINE_BATCH_DEPLOYER_ID"),
        REMOTE_MACHINE_BATCH_DEPLOYER_ID("Deployment.WINDOWS_REMOTE_MACHINE_BATCH_DEPLOYER_ID"),
        SIMULATOR_BATCH_DEPLOYER_ID("Deployment.WINDOWS_SIMULATOR_BATCH_DEPLOYER_ID"),
        VALIDATE_MSBUILD_DEPLOYER("Deployment.VALIDATE_MSBUILD_DEPLOYER"),
        ADD_DEFAULT_IMAGE_DEPLOYER("Deployment.ADD_DEFAULT_IMAGE_DEPLOYER"),
        JAVA_BEAN_DEFINITION_DEPLOYER_ID("Deployment.JAVA_BEAN_DEFINITION_DEPLOYER_ID"),
        BUILD_ARCHIVE_CONFIG_FILES_DEPLOYER("Deployment.BUILD_ARCHIVE_CONFIG_FILES_DEPLOYER"),
        BUILD_DEVICE_CONFIG_FILES_DEPLOYER("Deployment.BUILD_DEVICE_CONFIG_FILES_DEPLOYER"),
        BUILD_SIMULATOR_CONFIG_FILES_DEPLOYER("Deployment.BUILD_SIMULATOR_CONFIG_FILES_DEPLOYER"),
        BUILD_LOCAL_MACHINE_CONFIG_FILES_DEPLOYER("Deployment.BUILD_LOCAL_MACHINE_CONFIG_FILES_DEPLOYER"),
        BUILD_REMOTE_MACHINE_CONFIG_FILES_DEPLOYER("Deployment.BUILD_REMOTE_MACHINE_CONFIG_FILES_DEPLOYER"),
        /**
         * The registered key differs from the constant name. The id comes from the key, so
         * renaming the constant alone does not change the id.
         */
        BUILD_FOR_DEPLOYMENT_TO_ALL_TARGETS("Deployment.BUILD_FOR_DEPLOYMENT_TO_LOCAL_MACHINE"),
        LOG_REDIRECTOR_DEPLOYER_ID("Deployment.LOG_REDIRECTOR_DEPLOYER_ID"),
        /**
         * These reuse the platform's own ids, so contains() reports true for them. Only
         * PACKAGING_SEQUENCE_ID, DEPENDENCY_ANALYZER_ID, BUILD_DEPLOYER_ID and MODULE_PACKAGER_ID
         * get a deployer in newDeployer.
         */
        WINDOWS_SEQUENCE_ID(DeploymentConstants.DEFAULT_SEQUENCE),
        WINDOWS_ARCHIVE_DEPLOYER_ID(DeploymentConstants.ARCHIVE_DEPLOYER),
        PACKAGING_SEQUENCE_ID(DeploymentConstants.PACKAGING_SEQUENCE),
        DEPENDENCY_ANALYZER_ID(JarDeployerFactory.DEPENDENCY_ANALYZER),
        BUILD_DEPLOYER_ID(DeploymentConstants.BUILD_DEPLOYER),
        MODULE_PACKAGER_ID(DeploymentConstants.MODULE_PACKAGER);
        

        /**
         * Assigned only in the constructors and never changed afterwards.
         */
        private int m_value;
  
        WindowsDeployerSequenceId(String stringIdentifier) {
            this.m_value = DeploymentManager.getDeploymentSequenceId(stringIdentifier);
        }
 
        WindowsDeployerSequenceId(int intIdentifier) {
            this.m_value = intIdentifier;
        }

        /**
         * Returns the integer value of deployer contained in enum type
         * @return
         */
        public int getInt() {
            return m_value;
        }
        
        /**
         * This static data member holds map of enum deployer
         */
        private static Map<Integer, WindowsDeployerSequenceId> s_windowsDeployerMap = new HashMap<Integer, WindowsDeployerSequenceId>();

        /**
         * This static block is going through all the value of enums and added into map
         */
        static {
            // Filled in a static block because enum constructors cannot touch the static map. By
            // this point every constant is constructed.
            for (WindowsDeployerSequenceId type : WindowsDeployerSequenceId.values()) {
                // If two constants resolve to the same int, the later one in declaration order
                // overwrites the earlier. Only the later one is then returned by fromInt.
                s_windowsDeployerMap.put(type.m_value, type);
            }
        }

        /**
         * This method checks if the requested deployer Id is in list of enums
         * @param deploySequenceId
         * @return
         */
        public static boolean contains(final int deploySequenceId) {
            return s_windowsDeployerMap.containsKey(deploySequenceId);
        }

        /**
         * This method gives the windows deployer object based on the deployerId
         * @param deploySequenceId
         * @return
         */
        public static WindowsDeployerSequenceId fromInt(final int deploySequenceId) {
            // Callers should check contains first. For an unknown id this throws
            // IllegalArgumentException with no message.
            if (s_windowsDeployerMap.containsKey(deploySequenceId) == true) {
                return s_windowsDeployerMap.get(deploySequenceId);
            } 
            
            throw new IllegalArgumentException();
        }
    }

}
