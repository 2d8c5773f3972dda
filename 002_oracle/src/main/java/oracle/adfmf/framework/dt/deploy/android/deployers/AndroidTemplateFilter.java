/*
 * Rejects any URL whose path contains the text assets anywhere; the file name argument is ignored.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.net.URL;

import oracle.ide.net.URLFilenameFilter;

public class AndroidTemplateFilter implements URLFilenameFilter {

  public AndroidTemplateFilter() {
    super();
  }

  public boolean accept(URL url, String string) {
    final String path = url.getPath();
    return !path.contains("assets");
  }
}
