package oracle.adfmf.framework.dt.deploy.common.util.mafhelper;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

import org.codehaus.jettison.json.JSONWriter;

/**
 * The MAF Helper builder for the configJson file.
 *
 */

public class MafHelperConfigJsonBuilder
{
  /**
   * URL of the JSON file with all the MAF Helper parameters
   */
  private URL _configJsonFileUrl;

  /**
   * a list of KV pairs. Values are strings; URL values are stored as paths
   */
  private Map<ConfigJsonKeyName, String> _keyValueJsonObjects = new LinkedHashMap<ConfigJsonKeyName, String>();

  /**
   * Constructs a MafHelperConfigJsonBuilder (JSON file with name-value pairs used for all MAF Helper tools)
   *
   * @param configJsonFileUrl full qualified path of the MAF Helper config json file
   */
  public MafHelperConfigJsonBuilder(URL configJsonFileUrl)
  {
    _configJsonFileUrl = configJsonFileUrl;
  }

  /**
   * Sets the string-valued key name and key value to be added to the JSON file. Note that boolean and numeric values are not supported.
   *
   * @param key   key name
   * @param value string-valued key value
   */
  public void setStringKeyValueJsonObject(ConfigJsonKeyName key, String value)
  {
    // Setting a key again replaces its value but keeps its first position, because the map keeps
    // insertion order; entries are written in that order.
    _keyValueJsonObjects.put(key, value);
  }

  /**
   * Sets the URL key name, and its value, to be added to the JSON file. Note that absolute path is allowed.
   *
   * @param key   key name
   * @param value key value
   */
  public void setUrlKeyValueJsonObject(ConfigJsonKeyName key, URL value)
  {
    String path = _getPathFromUrl(value);
    _keyValueJsonObjects.put(key, path);
  }

  /**
   * Writes all the Key/Value pairs stored internally in the JSON file of this builder.
   *
   * @throws DeployException if the file cannot be written
   */
  public void createJsonFile() throws DeployException
  {
    FileOutputStream fos = null;
    OutputStreamWriter osw = null;

    try
    {
      // The false flag overwrites any existing file instead of appending, and the text is encoded
      // in the platform default charset.
      fos = new FileOutputStream(URLFileSystem.getPlatformPathName(_configJsonFileUrl), false);
      osw = new OutputStreamWriter(fos, Charset.defaultCharset());
      JSONWriter writer = new JSONWriter(osw);

      writer.object();

      for (Map.Entry<ConfigJsonKeyName, String> currEntry : _keyValueJsonObjects.entrySet())
      {
        writer.key(currEntry.getKey().getKeyName());
        writer.value(currEntry.getValue());
      }

      writer.endObject();
      osw.flush();
      fos.flush();
    }
    catch (Exception e)
    {
      // Any failure, including runtime ones, becomes a DeployException that keeps the original as
      // its cause.
      final String RES_ID = "ADF-MBL-02055";
      throw new DeployException(MobileResourceUtils.getMsg(RES_ID), e);
    }
    finally
    {
      // Closing the writer also closes the file stream beneath it.
      FileUtils.closeStream(osw, null);
    }
  }

  private static String _getPathFromUrl(URL url)
  {
    // The Java literal yields the regex \\, which matches one backslash, so C:\work\out\ becomes
    // C:/work/out.
    final String BACKSLASH_REGEX = "\\\\";
    String path = URLFileSystem.getPlatformPathName(url);
    path = path.replaceAll(BACKSLASH_REGEX, "/");

    // Only one trailing slash is removed, so "/a/b//" becomes "/a/b/" and a bare "/" becomes an
    // empty string.
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }

    return path;
  }
}
