/*
 * Picks the file name an AMX creation wizard proposes by checking candidate names against the
 * chosen directory through the IDE's URL file system. The result is stored with the inherited
 * setFileName, so getDirectory must already be set when numbering is wanted.
 */
package oracle.adfmf.amx.dt.editor;

import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.builder.SourceModel;

/**
 * Source model of the AMX file wizards: file names carry the wizard's extension (".amx" or
 * ".amxf"), and a default name is the base name with the first number that names no existing
 * file in the directory.
 */
public class AMXSourceModel extends SourceModel {
    public AMXSourceModel(String fileExtension) {
        _fileExtension = fileExtension;
    }

    public String getFileExtension() {
        return _fileExtension;
    }

    public void generateDefaultFileName(String baseName) {
        URL dir = getDirectory();
        String name = baseName + _fileExtension;
        // With no directory the loop never runs and the bare name is kept, e.g. "page.amx".
        // Otherwise numbering starts at 1: "page1.amx" is tried first, and "page2.amx" is used
        // when only page1 exists.
        for (int i = 1; dir != null; i++) {
            name = baseName + i + _fileExtension;
            if (!URLFileSystem.exists(URLFactory.newURL(dir, name))) {
                break;
            }
        }
        setFileName(name);
    }

    private final String _fileExtension;
}
