package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.net.URL;
import java.util.List;
import java.util.Optional;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.contrib.Processor;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.pkg.contrib.Fileset;
import oracle.jdeveloper.deploy.pkg.contrib.PackagingProcessors;

/**
 * Scans a FileGroup looking for the library containing libFile passed to this class constructor.
 * The processing of containing mechanism is based on processor that is run on each group
 * and return a Fileset with a URL path containing this collection of URLs.
 */
public class FindFileGroupForFile {
    public FindFileGroupForFile(ArchiveProfile profile, List<LibraryFileGroup> fileGroups, URL fileUrl) {
        _fileGroups = fileGroups;
        _fileUrl = fileUrl;
        _profile = profile;
    }

    /**
     * Resolve the FileGroup object associated with the libFile.
     * @return empty if no FileGroup for the libFile is found; otherwise, the FileGroup associated with the file. 
     */
    public Optional<LibraryFileGroup> findFileGroup() {
        final PackagingProcessors processors = PackagingProcessors.getPackagingProcessors();
        Context context = new Context(this._profile);
        
        // Matching uses the file's parent directory, so a group matches only if it contributes
        // that exact directory URL.
        URL parentDir = URLFileSystem.getParent(this._fileUrl);

        LibraryFileGroup fileGroup = null;
        // Groups are tried in list order and the first match wins. Each group gets a fresh visitor
        // so URLs from earlier groups do not affect the check. An empty list yields an empty
        // Optional.
        for (LibraryFileGroup currFileGroup : this._fileGroups) {
            final Processor<Fileset> processor = processors.getFilesetProcessor(currFileGroup, context);
            FilesetContributorVisitor visitor = new FilesetContributorVisitor();
            processor.process(visitor);
            List<URL> contributedUrls = visitor.getContributedUrls();
            
            if(contributedUrls.contains(parentDir)) {
                fileGroup = currFileGroup;
                break;
            }
        }

        return Optional.<LibraryFileGroup>ofNullable(fileGroup);
    }
    
    private final List<LibraryFileGroup> _fileGroups;
    private final URL _fileUrl;
    
    private final ArchiveProfile _profile;
}
