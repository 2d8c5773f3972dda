/*
 * Accepts file names ending in ".jar", compared case-sensitively, whatever the directory.
 */
package oracle.adfmf.common.util;

import java.io.File;
import java.io.FilenameFilter;

public class JarFilenameFilter implements FilenameFilter {
    private static final String _JAR_SUFFIX = ".jar";

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(_JAR_SUFFIX);
    }
}
