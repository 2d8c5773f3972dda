/*
 * Supplies the set of connection class names that count as URL connections, which the inherited
 * ConnectionContextualAttrValueItemProvider logic uses when it offers connection ids.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.HashSet;
import java.util.Set;

import oracle.adf.model.connection.url.FileURLConnection;
import oracle.adf.model.connection.url.HttpURLConnection;

public class UrlConnContextualAttrValueItemProvider extends ConnectionContextualAttrValueItemProvider {
               
    protected Set<String> getSupportedConnType() {
        // Builds a new set on each call, holding the class names of the HTTP and file URL
        // connection types.
        Set<String> urlClassNames = new HashSet<String>();

        urlClassNames.add(_HTTP_URL_CONNECTION_CLASS.getName());
        urlClassNames.add(_FILE_URL_CONNECTION_CLASS.getName());
        return urlClassNames;

    }

    
    private static final Class<HttpURLConnection> _HTTP_URL_CONNECTION_CLASS =
        HttpURLConnection.class;
    private static final Class<FileURLConnection> _FILE_URL_CONNECTION_CLASS =
        FileURLConnection.class;

}
