package oracle.adfmf.framework.dt.preferences;

import java.net.URL;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;

/**
 *  A base Preference Panel used for Platform SDK preferences panels
 */
public abstract class PlatformPreferencesBase extends ControlGroupPanel {
    private static final long serialVersionUID = 1L;


    /**
     *  Set the initial SDK path URL in the given BrowserPanel. The provided 
     *  configured SDK path URL is used first if it is non-null. Next, the
     *  SDK hint text URL is used if it is non-null. If all attempts failed,
     *  then the BrowserPanel is set to "" so at a minimum, the field is drawn.
     *  
     *  @param configuredSdkPath   The String representation of the configured
     *                             (in preferences) SDK directory. This value
     *                             is used first to set the value of the 
     *                             BrowserPanel if non-null (and exists on
     *                             disk).
     *  @param sdkDirControl       The reference to the SDK Directory 
     *                             BrowserPanel control.
     */
    protected void setInitialSdkPath(String configuredSdkPath, 
                                     BrowserPanel sdkDirControl) {
        // use configured SDK dir if defined
        URL configuredUrl = getUrlFromPath(configuredSdkPath);
        // A configured path counts only if it names an existing directory. A blank or stale
        // preference falls through to the hint text.
        if (null != configuredUrl) {
            sdkDirControl.setFileSystemPath(URLFileSystem.getPlatformPathName(configuredUrl));
        }
        // try the hinttext next
        else {
            URL sdkUrlFromHintText = sdkDirControl.getUrlFromSdkHintText();
            if (null != sdkUrlFromHintText) {
                sdkDirControl.setFileSystemPath(URLFileSystem.getPlatformPathName(sdkUrlFromHintText));
            }
            // final fallback, an empty path
            else {
                // The empty path is still set so the field is always drawn, even when neither
                // source gives a directory.
                sdkDirControl.setFileSystemPath("");
            }
        }
    }

    /**
     *  Return the String directory path as a URL
     *  
     *  @param directoryPath    The String directory path
     *  @return                 String directory path as a URL. If the path
     *                          is empty or not a directory, null is returned.
     */
    protected static URL getUrlFromPath(String directoryPath) {
        // Input is trimmed first, so "  /opt/sdk " is checked as "/opt/sdk". Null, blank and
        // non-directory input all give null.
        URL startingUrl = null;
        if (null != directoryPath) {
            directoryPath = directoryPath.trim();
            if (directoryPath.length() > 0) {
                startingUrl = URLFactory.newDirURL(directoryPath);
                if (!URLFileSystem.isDirectory(startingUrl)) {
                    startingUrl = null;
                }
            }
        }
        return startingUrl;
    }

    /**
     *  Get the wrapper for data belonging to the MAF Framework (metadata)
     *  rather than the Application Developer.
     *  
     *  @param tc                   The traversable context to which we'll
     *                              access preferences from
     *  @return                     The PlatformSDKPrefs to store data into
     */
    protected PlatformSDKsPrefs getPlatformSDKsPrefs(TraversableContext tc) {
        // Each call builds a new wrapper. The values live in the context's property storage, not
        // in the wrapper.
        return PlatformSDKsPrefs.getInstance(tc.getPropertyStorage());
    }

}
