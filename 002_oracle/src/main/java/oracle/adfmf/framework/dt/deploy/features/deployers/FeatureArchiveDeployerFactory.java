package oracle.adfmf.framework.dt.deploy.features.deployers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.common.deployers.AbstractDeployerWrapper;
import oracle.adfmf.framework.dt.deploy.common.deployers.ProjectValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.XMLValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidatorCollectionFactory;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.BuildDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.common.ModulePackager;
import oracle.jdeveloper.deploy.jar.JarDeployerFactory;
import oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer;

/**
 * Creates the deployers used to build an ADF Mobile Feature Archive.
 */
public class FeatureArchiveDeployerFactory
  implements DeployerFactory
{
  
  // Identifiers for the "known" deployer identifiers (either via enumeration or through the Deploy API).
  private enum FeatureDeployerSequenceId {

    /**
     * ADF Mobile Feature Archive packaging deployer.
     */
    FEATURE_ARCHIVE_PACKAGING_ID("Deployment.FEATURE_ARCHIVE_PACKAGING_ID"),

    /**
     * ADF Mobile Feature Archive validation deployer.
     */
    FEATURE_ARCHIVE_VALIDATOR_DEPLOYER_ID("Deployment.FEATURE_ARCHIVE_VALIDATOR_DEPLOYER_ID"),
    
    /*
     * ADF Mobile Archive XML Validator deployer.
     */
    FEATURE_ARCHIVE_XML_VALIDATOR_ID("Deployment.FEATURE_ARCHIVE_XML_VALIDATOR_ID"),

    /*
     * ADF Mobile ADF Feature Archive Batch deployer
     */
    FEATURE_ARCHIVE_BATCH_DEPLOYER_ID("Deployment.FEATURE_ARCHIVE_BATCH_DEPLOYER_ID"),
    
    /**
     * Defines a default sequence.  This sequence runs when no other sequence is defined for an item.
     */
    DEFAULT_SEQUENCE_ID(DeploymentConstants.DEFAULT_SEQUENCE),
    
    /**
     * Creates an archive from the content that has been packaged
     * The input for this step is typically a directory holding packaged content.
     */
    ARCHIVE_DEPLOYER_ID(DeploymentConstants.ARCHIVE_DEPLOYER),
    
    /**
     * Collects all files that will be included in the deployment
     * and then packages them into a single directory.<br/>
     *
     * Subtypes typically override this deployer so that the input is scanned for required files
     * and then causes packaging.
     */
    PACKAGING_SEQUENCE_ID(DeploymentConstants.PACKAGING_SEQUENCE),
    
    /**
     * Collects and copies all dependent 3P libraries, files to a specific location.
     */
    DEPENDENCY_ANALYZER_ID(JarDeployerFactory.DEPENDENCY_ANALYZER),
    
    /**
     * Compiles the Java source and other files.
     * The input for this step is typically the root dir of the project.
     */
    BUILD_DEPLOYER_ID(DeploymentConstants.BUILD_DEPLOYER),
    
    /**
     * Packages the compiled classes, files and resources.
     */
    MODULE_PACKAGER_ID(DeploymentConstants.MODULE_PACKAGER),
    
    /**
     * Constants built from strings get their ids from DeploymentManager at enum initialization;
     * the others use the platform's fixed ids.
     */
    ;
       
    // The identifier of the deployer.
    private int _value;

    // Enum constructors cannot access static fields, so the lookup map is filled in a static block.
    static private Map<Integer, FeatureDeployerSequenceId> s_featureDeployerMap;
      static {
      s_featureDeployerMap = new HashMap<Integer, FeatureDeployerSequenceId>();
      for (FeatureDeployerSequenceId item : FeatureDeployerSequenceId.values()) 
      {
        // If two constants resolve to the same id, the later one replaces the earlier one in the
        // map.
        s_featureDeployerMap.put(item._value, item);
      }
    }
   
    /**
     * Checks to see if the specified deployer sequence id is known as part of the feature deployment process.
     * 
     * @param deploySequenceId The id to check.
     * 
     * @return True if the id represents a relevant feature deployer.
     */
    static public boolean contains(int deploySequenceId) {
      return s_featureDeployerMap.containsKey(deploySequenceId);
    }
    
    /**
     * Returns an enumeration instance of the specifed id.
     * 
     * @param deploySequenceId The sequence id to convert to a FeatureDeployerSequenceId.
     * 
     * @return An enumeration instance of the specifed id.
     * 
     * @throws IllegalArgumentException if the specified id is not found.
     */
    static public FeatureDeployerSequenceId fromInt(int deploySequenceId) {
      if (s_featureDeployerMap.containsKey(deploySequenceId)) {
        return s_featureDeployerMap.get(deploySequenceId);
      } else {
        // Unknown ids are rejected; call contains first to avoid this.
        throw new IllegalArgumentException();
      }
    }

    /**
     * Returns the int value associated with the specified identifier.
     * 
     * @return The int value associated with the specified identifier.
     */
    public int getInt() {
      return _value;
    }

    // Constructor
    private FeatureDeployerSequenceId(String stringIdentifier) {
      // The string is resolved to its numeric deployment sequence id when the enum is initialized.
      _value = DeploymentManager.getDeploymentSequenceId(stringIdentifier);  
    }
   
    // Constructor
    private FeatureDeployerSequenceId(int intIdentifier) {
      _value = intIdentifier;
    }
  
  } // enum FeatureDeployerSequenceId
  
  
  public FeatureArchiveDeployerFactory() {
  }


  /**
   * Gets the identifier used to package the ADF Mobile Feature Archive.
   * 
   * @return The identifier used to package the ADF Mobile Feature Archive.
   */
  static public int getFeatureArchivePackagingId() {
    // Despite the method name, this returns the batch deployer id, which runs XML validation and
    // then packaging.
    return FeatureDeployerSequenceId.FEATURE_ARCHIVE_BATCH_DEPLOYER_ID.getInt();
  }
  

  /**
   * Creates the deployers necessary to build an ADF Mobile Feature Archive.
   * 
   * @param deploySequenceId The identifier of the deployer to be created.
   * @param deployShell The deployer shell used to provide information about the archive file being created.
   * 
   * @return A deployer associated with the specified identifier.
   */
  public Deployer newDeployer(int deploySequenceId, DeployShell deployShell) {
    
    // In case someone tries to invoke this with something other than we expect:
    if (!FeatureDeployerSequenceId.contains(deploySequenceId)) {
      // Ids this factory does not know produce no deployer.
      return null;
    }
    
    Object newDeployer = null;

    FeatureDeployerSequenceId featureDeployId = FeatureDeployerSequenceId.fromInt(deploySequenceId);
    // Every constant has a case, so newDeployer is set for any id that passed the contains check.
    switch(featureDeployId){
      case PACKAGING_SEQUENCE_ID:
        newDeployer = _createPackagingBatchDeployer(deployShell);
        break;
        
      case DEPENDENCY_ANALYZER_ID:
        newDeployer = new ProfileDependencyAnalyzer(deploySequenceId, deployShell);
        break;      

      case BUILD_DEPLOYER_ID:
        newDeployer = new BuildDeployer(deploySequenceId, deployShell);
        break;
        
      case MODULE_PACKAGER_ID:
        newDeployer = new ModulePackager(deploySequenceId, deployShell);
        break;
        
      case FEATURE_ARCHIVE_PACKAGING_ID:
        // Runs the packaging sequence. For that id this factory returns the batch built by
        // _createPackagingBatchDeployer: project validation, then optional dependency analysis,
        // build and module packaging.
        newDeployer = 
            new DynamicDeployer(FeatureDeployerSequenceId.PACKAGING_SEQUENCE_ID.getInt());
        break;

      case FEATURE_ARCHIVE_VALIDATOR_DEPLOYER_ID:
        newDeployer = new ProjectValidatorDeployer(deploySequenceId);
        break;
        
      case FEATURE_ARCHIVE_XML_VALIDATOR_ID:
        Set<XmlValidator> validatorSet = 
                          XmlValidatorCollectionFactory.FEATURE_ARCHIVE_XML_VALIDATOR_SET.getXmlValidatorSet();
        newDeployer = new XMLValidatorDeployer(deploySequenceId, validatorSet);
        break;
        
      case DEFAULT_SEQUENCE_ID:
        newDeployer = new FeatureArchiveDeployer(deploySequenceId, deployShell);
        break;
        
      // The archive step and the default sequence both produce the feature archive deployer.
      case ARCHIVE_DEPLOYER_ID:
        newDeployer = new FeatureArchiveDeployer(deploySequenceId, deployShell);
        break;
        
      case FEATURE_ARCHIVE_BATCH_DEPLOYER_ID:
        newDeployer = createFeatureArchiveBatchDeployer();
        break;
    }
    
    // Wrap the deployer when it supports wrapping.
    if (AbstractDeployerWrapper.isDeployerWrappable((Deployer)newDeployer)) { 
      // The wrapper keeps the same sequence id and logs to the shell's logger.
      newDeployer = AbstractDeployerWrapper.newInstance(deploySequenceId, 
                                                        deployShell.getLogger(), 
                                                        (Deployer)newDeployer);
    }
        
    return (Deployer) newDeployer;
  }
  
  private BatchDeployer createFeatureArchiveBatchDeployer() {                                                                     
    // XML validation runs before packaging, so invalid XML stops the build before any archive is
    // produced.
    return new BatchDeployer(FeatureDeployerSequenceId.FEATURE_ARCHIVE_BATCH_DEPLOYER_ID.getInt(), 
                             new int[] {FeatureDeployerSequenceId.FEATURE_ARCHIVE_XML_VALIDATOR_ID.getInt(),
                                        FeatureDeployerSequenceId.FEATURE_ARCHIVE_PACKAGING_ID.getInt()});
  }
  
  //create the packaging batch deployer; the dependency analyzer is skipped when dependencies are ignored
  private Deployer _createPackagingBatchDeployer(final DeployShell deployShell) {
    Deployer newDeployer = null;
    // With ignoreDependencies set, the dependency analyzer step is left out; the other steps keep
    // the order validate, build, package.
    if (deployShell.getFlag("ignoreDependencies")) {
      newDeployer = new BatchDeployer(FeatureDeployerSequenceId.PACKAGING_SEQUENCE_ID.getInt(),
                                 new int[] {FeatureDeployerSequenceId.FEATURE_ARCHIVE_VALIDATOR_DEPLOYER_ID.getInt(),
                                            FeatureDeployerSequenceId.BUILD_DEPLOYER_ID.getInt(),
                                            FeatureDeployerSequenceId.MODULE_PACKAGER_ID.getInt()});            
    } else {
      newDeployer = new BatchDeployer(FeatureDeployerSequenceId.PACKAGING_SEQUENCE_ID.getInt(),
                                                new int[] {FeatureDeployerSequenceId.FEATURE_ARCHIVE_VALIDATOR_DEPLOYER_ID.getInt(),
                                                           FeatureDeployerSequenceId.DEPENDENCY_ANALYZER_ID.getInt(),
                                                           FeatureDeployerSequenceId.BUILD_DEPLOYER_ID.getInt(),
                                                           FeatureDeployerSequenceId.MODULE_PACKAGER_ID.getInt()});
    }
    return newDeployer;
  }

}
