/*
 * Decides whether an IDE property-change event should clear all quick deploy metadata. A subclass
 * supplies the event, a log header and a set of ignorable property-name prefixes, and calls
 * processChangedProperties from clearQuickDeployMetdataOnSignificantPropertyChange. That method
 * collects the property name of each ChangeInfo, logs the names when FINER is enabled, and asks
 * SignificantPropertyDetector whether any name starts with none of the ignorable prefixes; if one
 * does, all quick deploy metadata is removed.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.QuickDeployMetadataService;
import oracle.adfmf.framework.dt.deploy.common.util.FormatStringList;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;

public abstract class QuickDeployApplicationPropertiesChangeHandler {

  static final String _PRETTY_PROPERTY_NAME_FORMAT = "MAF: Property change detected. Property Name: %s";

  public abstract void clearQuickDeployMetdataOnSignificantPropertyChange();

  /**
   * Example: names ["deployCommandHistory/x", "foo"] with ignorable {"deployCommandHistory"} give
   * "foo" as significant, so metadata is cleared. An event with no change details yields an empty
   * list, and nothing is cleared.
   */
  protected final void processChangedProperties(final StructureChangeEvent event) {
    final ChangeInfo[] changeInfoArray = event.getChangeDetails();
    final List<String> eventPropertyNames = mapToEventProperties(changeInfoArray);
    final Level logLevel = Level.FINER;
    // The header and the formatted list are only built when FINER is loggable, so
    // getLogMessageHeader is not called otherwise.
    if (_LOGGER.isLoggable(logLevel)) {
      _logChangedProperties(getLogMessageHeader(), eventPropertyNames, _LOGGER, logLevel);
    }
    final Set<String> ignorableProps = getNoisePropertiesToIgnore();
    final boolean shouldClear = shouldClearQuickDeployMetadata(eventPropertyNames, ignorableProps);
    if (shouldClear) {
      QuickDeployMetadataService.removeAllQuickDeployMetadata();
    }
  }

  protected abstract String getLogMessageHeader();

  /**
   * Returns the set of Event Properties that will be ignored while analyzing for a significant
   * property change.
   */
  protected abstract Set<String> getNoisePropertiesToIgnore();

  private static boolean shouldClearQuickDeployMetadata(final List<String> eventProperties, final Set<String> noisePropertiesToIgnore) {
    return SignificantPropertyDetector.isAnySignificantPropertyFound(eventProperties, noisePropertiesToIgnore);
  }

  private static List<String> mapToEventProperties(final ChangeInfo[] changeInfoEvents) {
    return Arrays.stream(changeInfoEvents).map(changeInfo -> changeInfo.getPropertyName()).collect(Collectors.toList());
  }

  /**
   * Logs the header alone, then logs it again followed by one formatted line per property name,
   * put on indented new lines by FormatStringList.
   */
  private static void _logChangedProperties(final String headerMessage, final List<String> eventPropertyNames, Logger logger, final Level logLevel) {
    logger.log(logLevel, headerMessage);
    final List<String> prettyPropertyNames =
      eventPropertyNames.stream().map(propName -> String.format(_PRETTY_PROPERTY_NAME_FORMAT, propName)).collect(Collectors.toList());
    final String prettyPropertyNamesAsMultipleLines =
      FormatStringList.getInstance(prettyPropertyNames).toStringsOnIndentedNewlines();
    final String msg = String.format("%s%s", headerMessage, prettyPropertyNamesAsMultipleLines);

    logger.log(logLevel, msg);
  }

  private static final Logger _LOGGER = Logger.getLogger(QuickDeployApplicationPropertiesChangeHandler.class.getName());
}
