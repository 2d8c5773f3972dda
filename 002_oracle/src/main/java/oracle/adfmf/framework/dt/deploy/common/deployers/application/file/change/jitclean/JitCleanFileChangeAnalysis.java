/*
 * Decides whether a set of file changes touches a file named maf-plugins.xml, in whatever folder
 * it sits.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;

public class JitCleanFileChangeAnalysis
{
  /**
   * Merges the created, updated and deleted lists into one set, so a path listed twice counts
   * once. It returns true as soon as any path's last name element matches the glob, and false when
   * there are no changes. For example, app/META-INF/maf-plugins.xml matches, but
   * maf-plugins.xml.bak does not.
   */
  boolean hasFileMafPluginsXmlChanged(FileChangeContent fileChanges)
  {
    final Set<Path> allChangedFiles = new HashSet<>();
    allChangedFiles.addAll(fileChanges.getCreatedFiles());
    allChangedFiles.addAll(fileChanges.getUpdatedFiles());
    allChangedFiles.addAll(fileChanges.getDeletedFiles());
    
    final Predicate<Path> isFileMafPluginsXmlChanged = file -> {
      final PathMatcher javaFileMatcher = FileSystems.getDefault().getPathMatcher(_FILE_NAMES_THAT_CAUSE_A_MATCH);
      return javaFileMatcher.matches(file.getFileName());
    };
    final boolean foundMafPluginsXmlFile = allChangedFiles.stream().anyMatch(isFileMafPluginsXmlChanged);
    return foundMafPluginsXmlFile;
  }
  
  private final static String _FILE_NAMES_THAT_CAUSE_A_MATCH = "glob:{maf-plugins.xml}";
}
