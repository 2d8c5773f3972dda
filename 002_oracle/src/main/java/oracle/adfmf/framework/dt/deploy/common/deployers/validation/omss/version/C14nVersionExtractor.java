package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.util.ModelUtil;

/**
 * Class which is used to parse the version of c14n.
 */

public final class C14nVersionExtractor {
    
    /**
     * Constructor.
     * @param standardOutputList The content returned from 'c14n -ver' standard output.
     */
    public C14nVersionExtractor(List<String> standardOutputList) {
        // The list is copied, so later changes to the caller's list do not affect this extractor.
        // A null list throws NullPointerException here.
        this._standardOutputList = new ArrayList<String>(standardOutputList);
    }
    
    /**
     * @return TRUE if the version information of c14n appears to be available,
     *         FALSE otherwise.
     */
    public boolean isVersionContentAvailable() {
        
        // The emptiness check must come first, because getVersionString reads element 0
        // unconditionally.
        if (false == _standardOutputList.isEmpty()) {
            String c14nVersion = getVersionString();
            if (ModelUtil.hasLength(c14nVersion)) {
                return true;
            }   
        }
        
        return false;
    }
    
    /**
     * @return The version of the 'c14n -ver' executable.
     */
    public String getVersionString() {
    
        final int INDEX_OF_FIRST_ELEMENT_IN_LIST = 0;
        
        // Only the first output line is taken as the version. On an empty list this throws
        // IndexOutOfBoundsException.
        String c14nVersion = _standardOutputList.get(INDEX_OF_FIRST_ELEMENT_IN_LIST);
        
        return c14nVersion;
    }


    private final List<String> _standardOutputList;
}
