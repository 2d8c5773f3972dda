/*
 * Emits the source application root as the option -SourceAppRootPath followed by the root URL
 * converted to a platform file-system path name.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

public class SourceApplicationRootFolderOption implements CommandLineOptionArgumentsProvider {


    public List<String> getOptionArguments() throws MobileException {

        List<String> argList = new ArrayList<String>();
        argList.add(_ARGUMENT_KEY_NAME);
        // The stored URL is converted on every call rather than once, so each call builds a new
        // list from the same URL.
        String sourceAppRootPath = URLFileSystem.getPlatformPathName(_appRootUrl);
        argList.add(sourceAppRootPath);
        return argList;
    }

    public SourceApplicationRootFolderOption(URL appRootUrl) {
        super();
        _appRootUrl = appRootUrl;
    }

    private static final String _ARGUMENT_KEY_NAME = "-SourceAppRootPath";
    private final URL _appRootUrl;
}
