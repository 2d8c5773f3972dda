package oracle.adfmf.framework.dt.plugins;

import java.io.File;
import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.maf.mafhelper.api.MafHelper;
import oracle.maf.mafhelper.api.MafHelperException;
import oracle.maf.mafhelper.api.PluginInfo;

/**
 * Provides utility methods for Maf Plugin handling across other classes from 
 * oracle.adfmf.framework.dt.plugins package.
 */
public class MafPluginsUtils {

	private static final String _DOT_DOT = "..";

	/**
	 * The application's maf-plugins.xml always lives in its ADF META-INF directory.
	 */
	public static URL getMafPluginsXmlUrl(Workspace workspace) {
		final URL adfMetaInfDirUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);
		return FileUtils.newFileUrl(adfMetaInfDirUrl, "maf-plugins.xml");
	}

	/**
	 * Retrieves plugin information for a particular MAF plugin.
	 * 
	 * @param mafPluginsXmlUrl the maf-plugins.xml URL identifying where the 
	 * relative plugin info URL is relative to.
	 * @param pluginUrl the plugin URL as recorded in maf-plugins.xml, which could
	 * either be relative to the maf-plugins.xml location or an absolute path.
	 * @return an instance of PluginInfo.
	 * @throws MobileException
	 */
	public static PluginInfo getPluginInfoFromMafHelper(URL mafPluginsXmlUrl, URL pluginUrl) throws MobileException {		
		// A MafHelperException is wrapped with ADF-MBL-05310. The message shows the plugin path as
		// recorded, not the resolved one, and includes the helper's stack trace.
		try {
			URL absPluginUrl = getPluginAbsoluteUrl(mafPluginsXmlUrl, pluginUrl);
			return MafHelper.getPluginInfo(URLFileSystem.getPlatformPathName(absPluginUrl));
		} catch (MafHelperException mafException) {
			final String errMsg =
				MobileResourceUtils.getMsg("ADF-MBL-05310", URLFileSystem.getPlatformPathName(pluginUrl),
							   McAppUtils.printExceptionStackTraceToString(mafException));
			throw new MobileException(errMsg, mafException);
		}
	}
	
	/**
	 * Retrieves the absolute path of a Maf plugin as specified in the application's
	 * maf-plugins.xml file.
	 * 
	 * @param mafPluginsXmlUrl the URL to the application's maf-plugins.xml which
	 * will be used to determine where relative plugin URLs are based on.
	 * @param pluginUrl the plugin URL as defined in maf-plugins.xml file.
	 * @return an instance of URL containing the absolute pluging url.
	 */
	public static URL getPluginAbsoluteUrl(URL mafPluginsXmlUrl, 
										   URL pluginUrl) {

      String pluginPath = pluginUrl.getPath();

      // Drops the leading slash of "/..", so "/../plugins/x" becomes "../plugins/x". File then
      // treats it as relative instead of as an absolute path on Unix-like systems.
      if (pluginPath.startsWith(_REL_PATH_TOKEN)) {
      	pluginPath = pluginPath.substring(1);
      }
      
      final File pluginPathFile = new File(pluginPath);
      
      // Absolute plugin locations are returned unchanged.
      if (pluginPathFile.isAbsolute()) {
        return pluginUrl;
      }
      
      // Relative locations are resolved against the directory that contains maf-plugins.xml, not
      // the workspace root.
      final String relativePath = pluginPath;
      
      final URL adfMetaInfDirUrl = URLFileSystem.getParent(mafPluginsXmlUrl);
      final URL absoluteUrl = URLFactory.newDirURL(adfMetaInfDirUrl, relativePath);
      
      return absoluteUrl;
    }
	
	/**
	 * Expresses pluginPath relative to the directory holding maf-plugins.xml.
	 */
	public static String getPluginRelativePath(final URL mafPluginsXmlUrl, final String pluginPath) {
		final URL parentDirUrl = URLFileSystem.getParent(mafPluginsXmlUrl);
		final URL pluginUrl = URLFactory.newDirURL(pluginPath);

		final String relativePath = URLFileSystem.toRelativeSpec(pluginUrl, parentDirUrl, false);

		return relativePath;
	}
	
	/**
	 * Creates a new PluginManager for each call.
	 */
	public static void createMafPluginsXmlFile(Workspace workspace, Logger logger) {
		final PluginManager pluginManager =
			PluginManager.getInstance(workspace, logger);
			
		pluginManager.createDefaultMafPluginsXml();
	}
	
	public static void addDefaultCorePlugins(Workspace workspace, Logger logger) {
		final PluginManager pluginManager =
			PluginManager.getInstance(workspace, logger);
			
		pluginManager.addDefaultCorePlugins();
	}
	
	public static Set<MafPluginInfo> getCustomPlugins(Workspace workspace, Logger logger) throws MobileException {
		final URL applicationMafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
		final MafPluginsXmlParser appsPluginsParser = MafPluginsXmlParser.getInstance(applicationMafPluginsXmlUrl, logger);
	
		return appsPluginsParser.getConfiguredCustomPlugins();
	}
	
	/**
	 * Evaluates to "/..", the prefix recorded for paths above the maf-plugins.xml directory.
	 */
	private static final String _REL_PATH_TOKEN = String.format("%s%s", "/", _DOT_DOT);
}
