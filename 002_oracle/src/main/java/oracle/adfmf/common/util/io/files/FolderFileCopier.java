/*
 * Declares one operation: copying a directory's contents into another directory.
 */
package oracle.adfmf.common.util.io.files;

import java.io.IOException;
import java.net.URL;

public interface FolderFileCopier {

    void copyFolderContent(URL srcDirectory, URL destDirectory) throws IOException;
}
