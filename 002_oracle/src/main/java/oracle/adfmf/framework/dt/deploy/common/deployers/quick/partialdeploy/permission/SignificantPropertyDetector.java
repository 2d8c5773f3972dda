package oracle.adfmf.framework.dt.deploy.common.deployers.quick.partialdeploy.permission;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * This class is used in the context of an IDE event indicating that property change has taken place
 * on a workspace or a project node. The caller would pass the name of the properties that have been
 * detected as changed. These changed properties would be checked to see if they are within the set
 * of properties identified as "ignorable".
 * 
 * If everything in the list has been identified as "ignorable", then this method will return
 * {@code boolean} value of {@code false}, thereby informing the caller to skip any further
 * processing. If a significant property that is not inside the ignorable list exists, then this
 * method will return {@code boolean} value of {@code true}, thereby informing the caller to clear
 * the quick deploy metadata.
 */
public final class SignificantPropertyDetector {

  /**
   * Returns true when at least one name starts with none of the ignore prefixes. For example,
   * ["deployCommandHistory/x", "foo"] with {"deployCommandHistory"} gives true because of "foo".
   * An empty list gives false, and an empty ignore set gives true for any non-empty list. The
   * prefix test does not stop at "/", so "adf-faces-storeX" is also ignored.
   */
  static boolean isAnySignificantPropertyFound(final List<String> propertiesToAnalyze,
                                               final Set<String> propertiesToIgnore) {
    final Predicate<String> isIgnorableProperty =
      propertyToAnalyze -> propertiesToIgnore.stream()
        // Consider startsWith as the key filter than equals to catch any child properties.
        .anyMatch(propertyToIgnore -> propertyToAnalyze.startsWith(propertyToIgnore));
    final boolean foundAtLeastOnePropertyThatCannotBeIgnored = propertiesToAnalyze.stream().filter(isIgnorableProperty.negate()).count() > 0;
    return foundAtLeastOnePropertyThatCannotBeIgnored;
  }
}
