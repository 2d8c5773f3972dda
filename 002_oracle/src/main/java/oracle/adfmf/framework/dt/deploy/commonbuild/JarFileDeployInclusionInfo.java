package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;

/**
 * Data structure describing if a Jar file is included in the deployment and the path 
 * within the archive.
 */
public class JarFileDeployInclusionInfo {
    public JarFileDeployInclusionInfo(LibraryFileGroup fileGroup, URL jarUrl) {
        final String _DEFAULT_ARCHIVE_DIR = "lib";
        
        // Inclusion depends only on the jar's file name checked against the group's selection
        // rules. An included jar goes to the group's target directory. An excluded one reports
        // "lib" whatever the group.
        if (_shouldIncludeJarFile(fileGroup, jarUrl)) {
            this._archiveDestDir = fileGroup.getTargetWithinJar();
            this._includeInDeployment = true;
        }
        else {
            this._archiveDestDir = _DEFAULT_ARCHIVE_DIR;
            this._includeInDeployment = false;
        }
    }

    public boolean getIncludeInDeployment() {
        return this._includeInDeployment;
    }

    public String getArchiveDestinationDirName() {
        return this._archiveDestDir;
    }

    /**
     * Can a Jar file be added to the archive. The Jar file name is checked against the
     * selection rules of the file group.
     * @param libFileGroup
     * @param jarUrl - Jar file to inspect
     * @return true if file can  be added to archive.
     */
    private boolean _shouldIncludeJarFile(LibraryFileGroup libFileGroup, URL jarUrl) {
        final SelectionRules selectionRules = libFileGroup.getFilters();
        // Only the file name is matched, so the same name in different directories always gets the
        // same answer.
        final String jarName = URLFileSystem.getFileName(jarUrl);
        
        return selectionRules.isIncluded(jarName);
    }

    private boolean _includeInDeployment = false;
    private String _archiveDestDir = "lib"; // Default for mobile applications.
}
