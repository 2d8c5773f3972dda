/*
 * Deployment step that checks that exactly one target of the chosen kind (emulator or physical
 * device) is attached through adb, then reads that target's CPU info and rejects it if the
 * reported version is below 6. deployImpl picks the emulator or device path. Each path queries the
 * adb device status, validates the count, fetches the CPU info lines and passes them to the
 * version check with the message ids for that kind. Missing or unreadable CPU info only logs a
 * warning, while a wrong count or a too-low version throws DeployException.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.AndroidDeployer;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbDevicesCache;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class CheckAttachedDevicesDeployer extends AbstractDeployer {
  /**
   * Exactly this many targets of the requested kind must be attached; both more and fewer are
   * errors.
   */
  private static final int _MAX_CONNECTED_DEVICES_OR_EMULATORS = 1;
  
  public CheckAttachedDevicesDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId,
                            DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    AndroidOptions androidOptions = androidProfile.getAndroidOptions();
    List<String> cpuInfoList;
    boolean isEmulatorInstall = AndroidDeployUtil.isEmulatorDeployment(deployShell);
    // The count check runs first, so a wrong count throws before any CPU info is requested.
    if (isEmulatorInstall) {
      _checkAttachedAndroidEmulators(logger, androidOptions);
      cpuInfoList = AndroidDeployer.getEmulatorCpuInfo(androidOptions, logger);
      _validateCpuVersion(cpuInfoList, logger, "ADF-MBL-11500", "ADF-MBL-01608", deployShell);
    } else {
      _checkAttachedAndroidDevices(logger, androidOptions);
      cpuInfoList = AndroidDeployer.getDeviceCpuInfo(androidOptions, logger);
      _validateCpuVersion(cpuInfoList, logger, "ADF-MBL-11501", "ADF-MBL-01609", deployShell);
    }
  }

  private void _checkAttachedAndroidEmulators(final Logger logger,
                                              final AndroidOptions androidOptions) throws DeployException {
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-21514"));
    
    AdbDevicesCache deviceCache = AndroidDeployer.getAndroidDevicesStatus(androidOptions, logger);
    _validateDevicesOrEmulatorsCount(true, deviceCache);
  }


  private void _checkAttachedAndroidDevices(final Logger logger,
                                            final AndroidOptions androidOptions) throws DeployException {
    logger.info(MobileResourceUtils.getMsg("ADF-MBL-21513"));
    
    AdbDevicesCache deviceCache = AndroidDeployer.getAndroidDevicesStatus(androidOptions, logger);
    _validateDevicesOrEmulatorsCount(false, deviceCache);
  }
  
  /**
   * Chooses the message for a wrong count. Above one gives the too-many id. Zero gives the
   * none-attached id, unless targets of that kind are offline, in which case the offline id is
   * used. Example: 0 attached and 2 offline devices yields ADF-MBL-01611. The thrown message
   * includes the full adb devices status.
   */
  private void _validateDevicesOrEmulatorsCount(final boolean isEmulatorDeploy, 
      AdbDevicesCache deviceCache) throws DeployException {
    int      attachedCount = 0;
    int      offlineCount = 0;
    String   tooManyAttachedMsgId = "ADF-MBL-01605";
    String   noAttachedMsgId = "ADF-MBL-01606";
    String   offlineMsgId = "ADF-MBL-01610";
    
    // The message ids start as the emulator variants and are overwritten for a device deployment.
    if (isEmulatorDeploy) {
      attachedCount = deviceCache.getAttachedEmulatorCount();
      offlineCount = deviceCache.getOfflineEmulatorCount();
    } else {
      attachedCount = deviceCache.getAttachedDeviceCount();
      offlineCount = deviceCache.getOfflineDeviceCount();
      tooManyAttachedMsgId = "ADF-MBL-01604";
      noAttachedMsgId = "ADF-MBL-01603";
      offlineMsgId = "ADF-MBL-01611";
    }
    if (attachedCount != _MAX_CONNECTED_DEVICES_OR_EMULATORS) {
      String   errMsgId = "";
      
      if (attachedCount > _MAX_CONNECTED_DEVICES_OR_EMULATORS) {
        errMsgId =  tooManyAttachedMsgId;
      } else {
        errMsgId = noAttachedMsgId;
        if (offlineCount > 0) {
          errMsgId = offlineMsgId;
        }
      }
      assert (ModelUtil.hasLength(errMsgId));
      throw new DeployException(MobileResourceUtils.getMsg(errMsgId, deviceCache.getAdbDevicesStatus()));
    }
  }
  
  /**
   * Finds the first line starting with the label (CPU architecture for ARM, cpu family for x86;
   * the match is case sensitive). It takes the text after the first colon and reads the first run
   * of digits in it as the version. Example: a line of CPU architecture: 7 gives 7, which passes;
   * cpu family : 5 on x86 gives 5 and throws.
   */
  private void _validateCpuVersion(final List<String> cpuInfoList,
                                  final Logger logger,
                                  final String noArmVersionResId,
                                  final String invalidArmVersionResId,
                                  final DeployShell deployShell) throws DeployException {
    final String CPU_ARCHITECTURE = "CPU architecture";
    final String CPU_FAMILY = "cpu family";

    final int MIN_ARM_VERSION = 6;  // at least armv6 required;
    final boolean isX86basedProcessor = AndroidDeployUtil.isX86basedProcessor(deployShell);
    final int MIN_X86_VERSION = 6;  // at least x86 6 required
    String CPU_INFO_LABEL = CPU_ARCHITECTURE;
    int MIN_CPU_VERSION = MIN_ARM_VERSION;
    
    if (isX86basedProcessor) {
      CPU_INFO_LABEL = CPU_FAMILY;
      MIN_CPU_VERSION = MIN_X86_VERSION;
    }
    int UNKNOWN_CPU_VERSION = 0;

    if (!cpuInfoList.isEmpty()) {
      int cpuVersion = UNKNOWN_CPU_VERSION;

      // Lines without a colon, with an empty value or with no digits are skipped. The first line
      // that yields digits ends the loop, and later matching lines are ignored.
      for (String currLine : cpuInfoList) {
        if (!currLine.startsWith(CPU_INFO_LABEL)) {
          continue;
        }
        final String [] currLineParts = currLine.split(":");
        if ((null == currLineParts) || (1 >= currLineParts.length)) {
          continue;
        }
        final String cpuArchValue = currLineParts[1].trim();
        if (1 > cpuArchValue.length()) {
          continue;
        }
        // find the leading integer value (if present)
        final String LEADING_INT_REGEX = "\\d+";
        final Pattern leadingIntPattern = Pattern.compile(LEADING_INT_REGEX);

        final Matcher findMatcher = leadingIntPattern.matcher(cpuArchValue);

        if (findMatcher.find()) {
          final String armVersionAsString = findMatcher.group();
          cpuVersion = Integer.valueOf(armVersionAsString, 10);
          break;
        }
      }
      // A version of 0 counts as unknown, whether nothing matched or the digits read were 0. A
      // warning is logged and the target is accepted.
      if (UNKNOWN_CPU_VERSION >= cpuVersion) {
        // no CPU info available
        logger.warning(MobileResourceUtils.getMsg(noArmVersionResId));
        return;
      }
      if (cpuVersion < MIN_CPU_VERSION) {
        // display complete CPU info @ FINEST level
        if (logger.isLoggable(Level.FINEST)) {
          final StringBuilder sb = new StringBuilder();
          sb.append("Invalid ARM version.  The following is the CPU information: ");
          sb.append("\n");

          for (String currLine : cpuInfoList) {
            sb.append(currLine);
            sb.append("\n");
          }

          logger.finest(sb.toString());
        }
        // invalid (i.e. too low) CPU version
        throw new DeployException(MobileResourceUtils.getMsg(invalidArmVersionResId, cpuVersion));
      }
      // else, acceptable version found
    } else {
      // An empty CPU info list is also only a warning, not a failure.
      logger.warning(MobileResourceUtils.getMsg(noArmVersionResId));
    }
  }

}
