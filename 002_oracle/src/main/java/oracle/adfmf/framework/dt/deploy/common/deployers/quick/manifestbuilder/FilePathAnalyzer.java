/*
 * Decides from the file name alone whether a changed file may go out by partial deployment: the
 * blacklist glob is checked first, then the whitelist glob.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;

/**
 * Analyzes file paths to determine supported files.
 */
public class FilePathAnalyzer {

    /**
     * Order matters: maf-application.xml matches the whitelist's *.xml, but the blacklist check
     * returns false first; page.amx passes both checks; Foo.java fails the whitelist.
     */
    public boolean fileSupportsPartialDeployment(Path filePath) {
        if (_matchesPattern(filePath, _blacklistPattern)) {
            return false;
        }
        if (!_matchesPattern(filePath, _whitelistPattern)) {
            return false;
        }
        return true;
    }

    /**
     * Only the last name element is matched, so the directory part of the path never affects the
     * result.
     */
    private boolean _matchesPattern(Path filePath, String pattern) {
        PathMatcher javaFileMatcher = FileSystems.getDefault().getPathMatcher(pattern);
        return javaFileMatcher.matches(filePath.getFileName());
    }

    private static final String _whitelistPattern = "glob:*.{amx,xml,dcx,cpx,dcx,png,html,js,css,jpg,adfc_diagram}";

    private static final String _blacklistPattern =
        "glob:{maf-feature.xml,maf-application.xml,maf-plugins.xml, *.properties, *.java,*.class, *.jpr, *.jws}";
}
