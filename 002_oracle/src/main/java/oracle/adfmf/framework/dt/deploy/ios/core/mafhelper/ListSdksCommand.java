package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.PlatformUtils;

/**
 * "mafhelper" command that returns the iOS SDKs installed on the system.
 */
public class ListSdksCommand {

  public ListSdksCommand(Logger logger) {
    super();
    _logger = logger;
  }

  /**
   *  @return Map from SDK version to named identifier, never null.
   *  For example, iOS 9.0 is a key in the map, and its value is 'iPhoneSimulator9.0.sdk'.
   *  The entries appear in the returned map in version number order from lowest to highest.
   */
  public Map<VersionNumber, String> getIosVersions() throws MobileException {
    // Insertion-ordered map; it stays empty and is returned as is when not on a Mac or when the
    // tool run fails, so callers never get null.
    Map<VersionNumber, String> sdkVersions = new LinkedHashMap<>();
    if (PlatformUtils.isMac()) {
      // mafhelper only works on a Mac, so if we are on a different OS, return an empty map
      List<String> mafHelperCmd = _buildCommandLine();
      List<String> stdOutput = new ArrayList<>();
      // Output lines are collected into stdOutput and parsed only when runTool reports success.
      // Otherwise an empty map is returned rather than an error.
      boolean successfulRun = MafHelperUtils.runTool(_logger, mafHelperCmd, stdOutput);
      if (successfulRun) {
        Map<VersionNumber, String> parsedOutput = _parseOutput(stdOutput);
        sdkVersions.putAll(parsedOutput);
      }
    }
    return sdkVersions;
  }

  private Map<VersionNumber, String> _parseOutput(List<String> mafHelperOutput) {
    Map<VersionNumber, String> sdkVersions = new LinkedHashMap<>();
    final String INSTALLED_SDKS = "Installed SDKs:";
    final String IPHONE_SIMULATOR_SDK_PREFIX = "iPhoneSimulator";
    final String IPHONE_SIMULATOR_SDK_SUFFIX = ".sdk";
    for (String currSdkInfo : mafHelperOutput) {
      currSdkInfo = currSdkInfo.trim();
      // The header line is skipped. Every other line must hold a colon after the SDK name.
      if (currSdkInfo.equals(INSTALLED_SDKS)) {
        continue;
      }
      // Get the first column for SDK version string
      String[] sdkInfoParts = currSdkInfo.split(":");
      assert(sdkInfoParts.length > 1);
      // convert the version string into a VersionNumber object
      String currSdkVersion = sdkInfoParts[0].trim();
      // create an identifier that can be fed into xcodebuild -sdk argument
      String sdkName = currSdkVersion;
      // Example: 'iPhoneSimulator9.0.sdk' loses the prefix to give '9.0.sdk', then the suffix to
      // give '9.0'.
      currSdkVersion = currSdkVersion.replaceFirst(IPHONE_SIMULATOR_SDK_PREFIX, "");
      currSdkVersion = currSdkVersion.replaceAll(IPHONE_SIMULATOR_SDK_SUFFIX, "");
      currSdkVersion = currSdkVersion.trim();
      VersionNumber versionNo = new VersionNumber(currSdkVersion);
      // If two lines give equal version keys, the later line's name replaces the earlier one.
      sdkVersions.put(versionNo, sdkName);
    }
    return _sortSdkVersions(sdkVersions);
  }

  /**
   * The parsed map is in tool output order. It is rebuilt in ascending version order so that
   * getIosVersions can promise lowest to highest.
   */
  private Map<VersionNumber, String> _sortSdkVersions(Map<VersionNumber, String> sdkVersions) {
    List<VersionNumber> sdkVersionList = new ArrayList<>(sdkVersions.keySet());
    Collections.sort(sdkVersionList, new Comparator<VersionNumber>() {
      public int compare(VersionNumber versionNumber1, VersionNumber versionNumber2) {
        if (versionNumber1.isBefore(versionNumber2)) {
          return _VERSION1_LESS_THAN_VERSION2;
        }
        if (versionNumber1.isAfter(versionNumber2)) {
          return _VERSION1_GREATER_THAN_VERSION2;
        }
        assert(versionNumber1.equals(versionNumber2));
        return _VERSION1_EQUAL_VERSION2;
      }

      private static final int _VERSION1_LESS_THAN_VERSION2 = -1;
      private static final int _VERSION1_GREATER_THAN_VERSION2 = 1;
      private static final int _VERSION1_EQUAL_VERSION2 = 0;
    });
    Map<VersionNumber, String> sortedMap = new LinkedHashMap<>();
    for (VersionNumber currVersion : sdkVersionList) {
      sortedMap.put(currVersion, sdkVersions.get(currVersion));
    }
    return sortedMap;
  }

  private List<String> _buildCommandLine() {
    final String LIST_SDKS_CMD = "lssdk";
    URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
    List<String> mafHelperCmd = new ArrayList<>();
    // The command line is the helper's file path from its URL, followed by the 'lssdk' subcommand.
    mafHelperCmd.add(mafHelperUrl.getPath());
    mafHelperCmd.add(LIST_SDKS_CMD);
    return mafHelperCmd;
  }

  private final Logger _logger;
}
