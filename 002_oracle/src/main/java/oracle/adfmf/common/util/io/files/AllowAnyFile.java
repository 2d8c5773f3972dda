package oracle.adfmf.common.util.io.files;

import java.net.URL;

/**
 * A null-object which allows any file to be copied.
 */
public class AllowAnyFile implements FileFilter {

    /**
     * Always accepts, so nothing is ever refused, whatever already exists.
     */
    @Override
    public boolean accept(URL fileUrl) {
        return true;
    }

}
