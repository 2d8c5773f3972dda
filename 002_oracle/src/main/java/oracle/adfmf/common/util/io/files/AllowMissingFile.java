package oracle.adfmf.common.util.io.files;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

/**
 * Filter which allows any file which <b>does not yet</b> exist in the target location to be copied.
 * Any file which exists at the target location will be refused and thereby prevented from being
 * copied.
 *
 */
public class AllowMissingFile implements FileFilter {

    @Override
    public boolean accept(URL fileUrl) {
        // Existing targets are refused, so a copy using this filter never overwrites a file that
        // is already present.
        if (!URLFileSystem.exists(fileUrl)) {
            return true;
        }
        return false;
    }
}
