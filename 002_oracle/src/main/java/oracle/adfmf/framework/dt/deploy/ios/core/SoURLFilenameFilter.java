package oracle.adfmf.framework.dt.deploy.ios.core;

import java.net.URL;

import oracle.ide.net.URLFilenameFilter;

/**
 * <p>This class is a filename filter that accepts filenames that do not end with the '.so' (shared library) extension.</p>
 */
public class SoURLFilenameFilter implements URLFilenameFilter {
    
    public SoURLFilenameFilter() {
        super();
    }
    
    public boolean accept(URL url, String name) {
        boolean result;    
        // The match is case-sensitive, so "lib.so" is rejected while "lib.SO" and "lib.so.1" are
        // accepted.
        if (name.endsWith(_SO_SUFFIX)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    private static final String _SO_SUFFIX =".so";
}
