/*
 * Builds ordered sets of OMSS prerequisite validators for iOS and Android from the paths an
 * OmssAppToolContent supplies. The constructor takes the install folder URL and the three c14n
 * file objects once; each create call then builds fresh validator objects around them. Both
 * platform sets begin with the same three shared checks, install folder, c14n file existence and
 * c14n minimum version, followed by one platform file check, and are wrapped in a
 * MobileExceptionThrowingValidator. LinkedHashSet keeps insertion order, so iteration follows that
 * sequence.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version.C14nSupportedVersionBoundary;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version.C14nVersionCommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version.C14nVersionRetriever;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version.C14nVersionValidator;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.adfmf.framework.dt.deploy.common.util.validation.MobileExceptionThrowingValidator;
import oracle.adfmf.framework.dt.deploy.common.util.validation.Validator;
import oracle.adfmf.framework.dt.deploy.common.util.version.VersionValidator;
import oracle.ide.util.VersionNumber;

public final class OmssValidatorFactory {
  private final URL _omssInstallFolderUrl;
  private final C14nFile _c14nFile;
  private final C14nIosFile _c14nIosFile;
  private final C14nAndroidFile _c14nAndroidFile;
  private final Logger _logger;
  
  /**
   * The c14n file objects are created here once, so every validator built later points at the same
   * files.
   */
  public OmssValidatorFactory(OmssAppToolContent omssAppToolFactory, Logger logger) {
    _omssInstallFolderUrl = omssAppToolFactory.getOmssAppToolInstallFolderUrl();
    _c14nFile = omssAppToolFactory.createC14nFile();
    _c14nIosFile = omssAppToolFactory.createC14nIosFile();
    _c14nAndroidFile = omssAppToolFactory.createC14nAndroidFile();
    _logger = logger;
  }

  public MobileExceptionThrowingValidator createOmssExceptionThrowingValidator() {
    final Set<Validator> orderedValidatorSet = _getIosOmssValidators();
    return new MobileExceptionThrowingValidator(orderedValidatorSet);
  }

  public MobileExceptionThrowingValidator createAndroidOmssExceptionThrowingValidator() {
    final Set<Validator> orderedValidatorSet = _getAndroidOmssValidators();
    return new MobileExceptionThrowingValidator(orderedValidatorSet);
  }

  /**
   * Returns a set of validators that should be applied to all platforms.
   */
  public Set<Validator> getPlatformIndependantOmssValidators() {
    // Insertion order is iteration order; each call builds new validator instances, so two calls
    // give two independent sets.
    final Set<Validator> orderedValidatorSet = new LinkedHashSet<Validator>();
    orderedValidatorSet.add(_createOmssAppToolInstallFolderValidator());
    orderedValidatorSet.add(_createC14nFileExistanceValidator()); 
    orderedValidatorSet.add(_createC14nVersionValidator());
    return orderedValidatorSet;
  }

  private Set<Validator> _getIosOmssValidators() {
    final Set<Validator> platformIndependantValidators = getPlatformIndependantOmssValidators();
    // Copying into a new LinkedHashSet keeps the shared checks first and leaves the shared set
    // unchanged; the iOS file check is appended after them.
    final Set<Validator> orderedValidatorSet = new LinkedHashSet<Validator>(platformIndependantValidators);
    orderedValidatorSet.add(_createC14nIosSupportValidator());
    return orderedValidatorSet;
  }

  private Set<Validator> _getAndroidOmssValidators() {
    final Set<Validator> platformIndependantValidators = getPlatformIndependantOmssValidators();
    // Same pattern as the iOS set, with the android-c14n file check appended instead.
    final Set<Validator> orderedValidatorSet = new LinkedHashSet<Validator>(platformIndependantValidators);
    orderedValidatorSet.add(_createC14nAndroidSupportValidator());
    return orderedValidatorSet;
  }

  private C14nVersionRetriever _createC14nVersionRetriever() {
    // The version is read by running a command built from the c14n file through ExecWrapper; both
    // the wrapper and the retriever log to the factory's logger.
    final ExecWrapper execWrapper = new ExecWrapper(new C14nVersionCommandListBuilder(_c14nFile));
    execWrapper.setLogger(_logger);
    return new C14nVersionRetriever(execWrapper, _logger);
  }

  private Validator _createOmssAppToolInstallFolderValidator() {
    return new OmssAppToolInstallFolderValidator(_omssInstallFolderUrl);
  }
  
  private Validator _createC14nFileExistanceValidator() {
    return new C14nFileExistanceValidator(_c14nFile);
  }
  
  private Validator _createC14nIosSupportValidator() {
    return new C14nIosSupportValidator(_c14nIosFile);
  }

  private Validator _createC14nAndroidSupportValidator() {
    return new C14nAndroidSupportValidator(_c14nAndroidFile);
  }
  
  private Validator _createC14nVersionValidator() {
    // The lower bound comes from MINIMUM_SUPPORTED_VERSION; the retriever supplies the installed
    // version for VersionValidator to check against it.
    final VersionNumber minAllowedVersion = C14nSupportedVersionBoundary.MINIMUM_SUPPORTED_VERSION.getVersionNumber();
    final VersionValidator versionValidatorService = new VersionValidator(minAllowedVersion, _createC14nVersionRetriever());
    return new C14nVersionValidator(versionValidatorService);
  }
}
