/*
 * A filename filter that accepts plugin.xml files and records the folder of each one it accepts.
 * It rejects a plugin.xml when toRelativeSpec of its folder against any folder already accepted
 * gives a non-empty spec, which means the result depends on the order of the calls.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.plugins;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;
import oracle.javatools.util.ModelUtil;

public class PluginXmlFilter implements URLFilenameFilter {
    @Override
    public boolean accept(URL dirUrl, String fileName) {
        if (!fileName.equals("plugin.xml")) {
            return false;
        }

        if (_isPluginXmlInAlreadyFoundPluginSubFolder(dirUrl)) {
            return false;
        }

        // The accepted folder is recorded so that later calls on this same instance are checked
        // against it.
        _pluginUrls.add(dirUrl);
        return true;
    }

    private boolean _isPluginXmlInAlreadyFoundPluginSubFolder(URL dirUrl) {
        for (URL currPluginUrl : _pluginUrls) {
            // A relative spec with any length counts as a match and causes rejection.
            String currPluginFolderRelSpec = URLFileSystem.toRelativeSpec(dirUrl, currPluginUrl, true);
            if (ModelUtil.hasLength(currPluginFolderRelSpec)) {
                return true;
            }
        }
        return false;
    }

    private final List<URL> _pluginUrls = new ArrayList<URL>();
}
