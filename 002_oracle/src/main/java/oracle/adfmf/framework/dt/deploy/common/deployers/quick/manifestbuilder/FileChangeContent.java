/*
 * Collects created, updated and deleted file paths in three separate sets that the three record
 * methods fill and the getters read back as copies.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains acculuated list of file paths that have changed because of the file operation.
 */
public class FileChangeContent {

    public void fileCreated(Path newFilePath) {
        _createdFiles.add(newFilePath);
    }

    public void fileUpdated(Path updatedFilePath) {
        _updatedFiles.add(updatedFilePath);
    }

    public void fileDeleted(Path deletedFilePath) {
        _deletedFiles.add(deletedFilePath);
    }

    /**
     * Each call returns a new set, so a caller can change it without touching the recorded paths.
     */
    public Set<Path> getCreatedFiles() {
        return new HashSet<>(_createdFiles);
    }

    public Set<Path> getUpdatedFiles() {
        return new HashSet<>(_updatedFiles);
    }

    public Set<Path> getDeletedFiles() {
        return new HashSet<>(_deletedFiles);
    }
    
    /**
     * Because these are sets, recording the same path twice keeps one entry, and one path may sit
     * in more than one set.
     */
    private Set<Path> _createdFiles = new HashSet<>();
    private Set<Path> _updatedFiles = new HashSet<>();
    private Set<Path> _deletedFiles = new HashSet<>();
    
}
