package oracle.adfmf.common.util;

import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.deploy.common.SelectionRules;

public class MobileFileSelectionRules extends SelectionRules {

  public MobileFileSelectionRules() {
    super();
    _addSelectionRules();
  }

  /**
   * Includes all files, then excludes the patterns in the exclude list.
   */
  private void _addSelectionRules() {
    // Every file is included first and each pattern in the list below is then excluded, so adding
    // a pattern only removes files from the selection.
    this.addInclude(_ALL_FILES_FILTER, false);
    for (String exclude : _selectionRulesExcludes) {
      this.addExclude(exclude, false);
    }
  }

  /**
   * Patterns of files that are excluded from the selection.
   */
  private static final List<String> _selectionRulesExcludes = Arrays.asList("**/.ade_path", "**/.ade_path/**", "**/.data/**",
                                                                           "**/.svn/**", "**/*.ignore", "**/*GRABTRANS.results");


  private static final String _ALL_FILES_FILTER = "**";


}
