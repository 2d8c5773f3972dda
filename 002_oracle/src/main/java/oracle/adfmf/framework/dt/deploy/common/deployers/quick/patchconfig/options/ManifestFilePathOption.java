/*
 * Turns the manifest file path given at construction into the two-token option -ManifestFilePath
 * followed by that path's string form.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

public class ManifestFilePathOption implements CommandLineOptionArgumentsProvider {


    public List<String> getOptionArguments() throws MobileException {

        List<String> argList = new ArrayList<String>();
        argList.add(_ARGUMENT_KEY_NAME);
        // Path.toString gives the path with the platform's own separators; a null path from the
        // constructor fails here with a NullPointerException, not at construction.
        String sourceAppRootPath = _manifestFilePath.toString();
        argList.add(sourceAppRootPath);
        return argList;
    }

    public ManifestFilePathOption(Path manifestFilePath) {
        super();
        _manifestFilePath = manifestFilePath;
    }

    private static final String _ARGUMENT_KEY_NAME = "-ManifestFilePath";
    private final Path _manifestFilePath;
}
