package oracle.adfmf.common.util.xml;

import oracle.adfmf.common.MobileException;

import org.w3c.dom.Document;

/**
 * Interface for an object that generates an exact copy of a Document DOM.
 *
 */

public interface DocumentCopier {

    /**
     * Get an exact copy of the current Document.
     * @return The copied Document.
     * @exception MobileException Error occurred while copying the Document.
     */
    public Document getCopyOfDocument() throws MobileException;

}
