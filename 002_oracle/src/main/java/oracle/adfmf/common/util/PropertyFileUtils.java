/*
 * Rewrites a properties file in place so that given keys end up with given values.
 * updateProperties reads every line through the platform default charset, replaces each line whose
 * trimmed text starts with a map key followed by "=", appends a key=value line for each key whose
 * exact line is still absent, and writes all lines back joined by "\n". The only state is the file
 * URL fixed at construction, so each call rereads the file.
 */
package oracle.adfmf.common.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.ide.net.URLFileSystem;

/**
 * Adds or replaces properties in a properties file.
 */
public class PropertyFileUtils {
    public PropertyFileUtils(URL fileURL) {
        _propertiesFileURL = fileURL;
    }

    /**
     * @param propertyToNewValueMap Map of properties to add/replace.
     * @throws IOException
     * @throws URISyntaxException 
     */
    public void updateProperties(Map<String, String> propertyToNewValueMap) throws IOException, URISyntaxException {
        // First we need to replace all the tokens that already exist in the file
        List<String> updatedManifestContent = _replaceAllExistingTokens(propertyToNewValueMap);

        // Now we need to add all tokens which are missing from the file
        List<String> manifestWithAlltokens = _addNewTokens(updatedManifestContent, propertyToNewValueMap);

        // Once all the properties have been added/replaced, we need to save the changes to the file 
        _saveChangesToFile(manifestWithAlltokens);
    }
    
    private BufferedReader _getBufferedReader() throws FileNotFoundException {
      String propertiesFileName = URLFileSystem.getPlatformPathName(_propertiesFileURL);
      return new BufferedReader(new InputStreamReader(new FileInputStream(propertiesFileName), Charset.defaultCharset()));        
    }

    private void _saveChangesToFile(List<String> properties) throws URISyntaxException, IOException {
        FileUtils.writeStringListToFile(properties, _propertiesFileURL.toURI(), "\n");
    }

    /**
     * Builds the whole file in memory, one list element per line, with matching lines already
     * rewritten.
     */
    private List<String> _replaceAllExistingTokens(Map<String, String> propertyToNewValueMap) throws IOException {
        BufferedReader propertyFileReader = _getBufferedReader();
        try {
          List<String> contentList = new ArrayList<>();
          for (String line = propertyFileReader.readLine(); line != null; line = propertyFileReader.readLine()) {
              String fixedLine = _replaceExistingTokensInLine(line, propertyToNewValueMap);
              contentList.add(fixedLine);
          }
          return contentList;
        } finally {
           // Runs even when reading fails, so the reader is released on error too.
           FileUtils.closeStream(propertyFileReader, _logger);
        }
    }

    private String _replaceExistingTokensInLine(String line, Map<String, String> propertyToNewValueMap) {
        for (Map.Entry<String, String> entry : propertyToNewValueMap.entrySet()) {
            String token = entry.getKey();
            // Requiring "=" right after the key stops prefixes from matching: for key "port", the
            // line "  port=80" becomes "port=8080", while "portal=1" is left alone. Leading spaces
            // are dropped from the rewritten line, and the first matching entry in the map's
            // iteration order wins.
            if (line.trim().indexOf(token + _EQUALS) == 0) {
                String value = (entry.getValue() != null) ? entry.getValue() : "";
                return _createNewPropertyLine(token, value);
            }
        }

        return line;
    }

    private List<String> _addNewTokens(List<String> manifestContent, Map<String, String> propertyToNewValueMap) {
        List<String> contentList = new ArrayList<String>(manifestContent);

        for (Map.Entry<String, String> entry : propertyToNewValueMap.entrySet()) {
            // A null value is written as an empty string, giving "key=".
            String value = (entry.getValue() != null) ? entry.getValue() : "";
            String token = String.format("%s%s%s", entry.getKey(), _EQUALS, value);
            // Replaced lines read exactly key=value, so keys already present are not added twice.
            // For example, with {"port":"8080","host":"a"} and a file holding only "port=80", just
            // "host=a" is appended at the end.
            if (manifestContent.indexOf(token) == -1) {
                contentList.add(_createNewPropertyLine(entry.getKey(), value));
            }
        }

        return contentList;
    }

    private String _createNewPropertyLine(String token, String value) {
        return String.format("%s%s%s", token, _EQUALS, value);
    }    
    
    /**
     * Constants
     */
    private static final String _EQUALS = "=";    
    
    /**
     * Instance Members
     */
    private final Logger _logger = Logger.getLogger(
            getClass().getName());        
    private final URL _propertiesFileURL;   
}
