package oracle.adfmf.common.util.io.files;

import java.net.URL;

/**
 * Decides per file URL whether a copier or deleter may act on that file.
 */
public interface FileFilter {

    /**
     * Tests if the specified {@code fileUrl} should be accepted.
     * 
     * @param fileUrl
     *            The URL from which to check if the file should be accepted or not.
     * @return {@code true} if and only if file should be included; {@code false} otherwise.
     */
    boolean accept(URL fileUrl);

}
