package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.net.URL;

import oracle.ide.net.URLFilenameFilter;

/**
 * Filename filter that excludes android.json files when copying
 * Cordova plugin folders.
 */
public class CordovaPluginFolderFilter implements URLFilenameFilter {
  private static final String _ANDROID_JSON = "android.json";
  
  public CordovaPluginFolderFilter() {
    super();
  }

  /**
   * Matches on the file name only and ignores case, so "Android.JSON" is excluded too.
   */
  public boolean accept(final URL url,
                        final String string) {
    return (string.compareToIgnoreCase(_ANDROID_JSON) != 0);
  }
}
