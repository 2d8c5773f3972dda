/*
 * Creates the deployers for an application archive deployment, keyed by integer sequence id. Each
 * enum constant resolves its id once, either from a framework constant or by looking up a string
 * name in DeploymentManager, and a static map indexes the constants by that int. newDeployer
 * returns null for ids outside the map and otherwise builds the matching deployer. The two
 * BatchDeployers fix the order: the top batch lists application validation, project validation,
 * packaging preparation, XML validation and then the packaging sequence. The packaging sequence
 * lists dependency analysis (left out when ignoreDependencies is set), build and module packaging.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.common.deployers.ApplicationValidatorDeployer;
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
 * Factory for application archive specific deployers.
 */
public class ApplicationArchiveDeployerFactory  implements DeployerFactory {
  public ApplicationArchiveDeployerFactory() {
    super();
  }

  /**
   * The top batch deployer's id, which is where the validation-then-packaging chain starts.
   */
  public static int getApplicationArchiveDeploymentSequenceId() {
    return ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID.getInt();
  }

  /**
   * The {@code ApplicationArchiveDeployerSequenceId} enum represents
   * an enumeration of {@link oracle.jdeveloper.deploy.Deployer}IDs
   * used to create the application archive {@link Deployer} and
   * batch deployment order sequences.
   *
   */
  public static enum ApplicationArchiveDeployerSequenceId {

    APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID("Deployment.APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID"),
    APPLICATION_ARCHIVE_VALIDATOR_DEPLOYER_ID("Deployment.APPLICATION_ARCHIVE_VALIDATOR_DEPLOYER_ID"),
      APPLICATION_ARCHIVE_PROJECT_VALIDATOR_DEPLOYER_ID("Deployment.APPLICATION_ARCHIVE_PROJECT_VALIDATOR_DEPLOYER_ID"),
        APPLICATION_ARCHIVE_PREPARE_PACKAGING_DEPLOYER_ID("Deployment.APPLICATION_ARCHIVE_PREPARE_PACKAGING_DEPLOYER_ID"),
      APPLICATION_ARCHIVE_XML_VALIDATOR_DEPLOYER_ID("Deployment.APPLICATION_ARCHIVE_XML_VALIDATOR_DEPLOYER_ID"),
    /**
     * newDeployer maps this default sequence to a DynamicDeployer that is given the jar deployer's
     * id.
     */
    APPLICATION_ARCHIVE_SEQUENCE_ID(DeploymentConstants.DEFAULT_SEQUENCE),
      APPLICATION_ARCHIVE_JAR_DEPLOYER_ID(DeploymentConstants.ARCHIVE_DEPLOYER),
    APPLICATION_ARCHIVE_PACKAGING_SEQUENCE_ID(DeploymentConstants.PACKAGING_SEQUENCE),
      APPLICATION_ARCHIVE_DEPENDENCY_ANALYZER_DEPLOYER_ID(JarDeployerFactory.DEPENDENCY_ANALYZER),
      APPLICATION_ARCHIVE_BUILD_DEPLOYER_ID(DeploymentConstants.BUILD_DEPLOYER),
      APPLICATION_ARCHIVE_MODULE_PACKAGER_DEPLOYER_ID(DeploymentConstants.MODULE_PACKAGER);

    /**
     * Set once in a constructor and used both as the map key and in BatchDeployer id lists.
     */
    private int m_value;

    // Maps each deployment sequence id to its enum constant.
    private static Map<Integer, ApplicationArchiveDeployerSequenceId> s_appArchiveDeployerMap;
    static {
      // Enum static initializers run after every constant is built, so values() already holds
      // resolved ids. If two constants resolved to the same int, put would keep the later one.
      s_appArchiveDeployerMap = new HashMap<Integer, ApplicationArchiveDeployerSequenceId>();
      for (ApplicationArchiveDeployerSequenceId e: values())
        s_appArchiveDeployerMap.put(e.m_value, e);
    }

    /**
     * For ids that are already ints from DeploymentConstants or JarDeployerFactory.
     */
    ApplicationArchiveDeployerSequenceId(int intIdentifier) {
      m_value = intIdentifier;
    }

    /**
     * Resolves names such as "Deployment.APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID" to ints while the
     * enum class initializes.
     */
    ApplicationArchiveDeployerSequenceId(String stringIdentifier) {
      m_value = DeploymentManager.getDeploymentSequenceId(stringIdentifier);
    }

    public int getInt() {
      return m_value;
    }

    public static boolean contains(int deploySequenceId) {
      return s_appArchiveDeployerMap.containsKey(deploySequenceId);
    }
    /**
     * Throws IllegalArgumentException for unknown ids; newDeployer checks contains first, so it
     * never reaches the throw.
     */
    public static ApplicationArchiveDeployerSequenceId fromInt(int deploySequenceId) {
      if (s_appArchiveDeployerMap.containsKey(deploySequenceId)) {
        return s_appArchiveDeployerMap.get(deploySequenceId);
      } else {
        throw new IllegalArgumentException();
      }
    }
  }

    @Override
    public Deployer newDeployer(int deploySequenceId, DeployShell deployShell) {
        // Null tells the caller that this factory does not handle the id.
        if (!ApplicationArchiveDeployerSequenceId.contains(deploySequenceId)) {
            return null;
        }

        ApplicationArchiveDeployerSequenceId appArchiveId = ApplicationArchiveDeployerSequenceId.fromInt(deploySequenceId);
        Object o = null;

        switch (appArchiveId) {
        case APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID:
          o = _createApplicationArchiveBatchDeployer();
          break;

        case APPLICATION_ARCHIVE_SEQUENCE_ID:
            // The dynamic deployer does not receive the default sequence id; it gets the jar
            // deployer's id, which newDeployer turns into an ApplicationArchiveJarDeployer.
            o =
                new DynamicDeployer(ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_JAR_DEPLOYER_ID.m_value);
            break;
        case APPLICATION_ARCHIVE_JAR_DEPLOYER_ID:
          o =  new ApplicationArchiveJarDeployer(deploySequenceId, deployShell);
          break;

        case APPLICATION_ARCHIVE_PACKAGING_SEQUENCE_ID:
          o = _createPackagingBatchDeployer(deployShell);
          break;

        case APPLICATION_ARCHIVE_DEPENDENCY_ANALYZER_DEPLOYER_ID:
          o = new ProfileDependencyAnalyzer(deploySequenceId, deployShell);
          break;

        case APPLICATION_ARCHIVE_BUILD_DEPLOYER_ID:
          o = new BuildDeployer(deploySequenceId, deployShell);
          break;

        case APPLICATION_ARCHIVE_MODULE_PACKAGER_DEPLOYER_ID:
          o = new ModulePackager(deploySequenceId, deployShell);
          break;

        case APPLICATION_ARCHIVE_VALIDATOR_DEPLOYER_ID:
          // The validator deployers take only the sequence id, not the shell.
          o = new ApplicationValidatorDeployer(deploySequenceId);
          break;

          case APPLICATION_ARCHIVE_PROJECT_VALIDATOR_DEPLOYER_ID:
              o = new ProjectValidatorDeployer(deploySequenceId);
              break;

            case APPLICATION_ARCHIVE_PREPARE_PACKAGING_DEPLOYER_ID:
                o = new PreparePackagingDeployer(deploySequenceId);
                break;

        case APPLICATION_ARCHIVE_XML_VALIDATOR_DEPLOYER_ID:
            // Validation covers the whole application, not a single project.
            Set<XmlValidator> validatorSet = XmlValidatorCollectionFactory.ENTIRE_APPLICATION_XML_VALIDATOR_SET.getXmlValidatorSet();
            o = new XMLValidatorDeployer(deploySequenceId, validatorSet);
          break;

        // Each of the eleven constants has its own case, so this branch leaves o null only for a
        // value outside the enum.
        default:
          break;
        }

        return (Deployer) o;
    }
  private Deployer _createPackagingBatchDeployer(DeployShell deployShell) {

    Deployer newDeployer = null;

    // With the flag set the list is [build, module packager]; without it, the dependency analyzer
    // comes first, giving three ids.
    if (deployShell.getFlag("ignoreDependencies")) {
      newDeployer =
          new BatchDeployer(ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_PACKAGING_SEQUENCE_ID.getInt(),
                            new int[] {ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_BUILD_DEPLOYER_ID.getInt(),
                                       ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_MODULE_PACKAGER_DEPLOYER_ID.getInt()});
    } else {
      newDeployer =
          new BatchDeployer(ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_PACKAGING_SEQUENCE_ID.getInt(),
                            new int[] {ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_DEPENDENCY_ANALYZER_DEPLOYER_ID.getInt(),
                                       ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_BUILD_DEPLOYER_ID.getInt(),
                                       ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_MODULE_PACKAGER_DEPLOYER_ID.getInt()});
    }

    return newDeployer;
  }

  private Deployer _createApplicationArchiveBatchDeployer() {
    // The ids run in this order: validators and packaging preparation first, then the packaging
    // sequence last.
    return new BatchDeployer(ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_BATCH_DEPLOYER_ID.getInt(),
                             new int[] {ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_VALIDATOR_DEPLOYER_ID.getInt(),
                                        ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_PROJECT_VALIDATOR_DEPLOYER_ID.getInt(),
                                        ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_PREPARE_PACKAGING_DEPLOYER_ID.getInt(),
                                        ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_XML_VALIDATOR_DEPLOYER_ID.getInt(),
                                        ApplicationArchiveDeployerSequenceId.APPLICATION_ARCHIVE_PACKAGING_SEQUENCE_ID.getInt()});
  }
}
