package oracle.adfmf.framework.dt.editor.plugins.custom;

import java.net.URI;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor;
import oracle.ide.Ide;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * The PluginUrlPropertyEditor allows plugin folder locations to be selected, relative to the ".adf/META-INF"
 * directory.
 */
public class PluginUrlPropertyEditor extends XmlURLPropertyEditor {

  /**
   * Constructor.
   */
  public PluginUrlPropertyEditor() {

    // calculate the ".adf/META-INF" directory URL
    URL mafPluginsXmlUrl =
      MafPluginsUtils.getMafPluginsXmlUrl(Ide.getActiveWorkspace());
    // The parent of mafPlugins.xml is the ".adf/META-INF" folder that relative plugin paths are
    // resolved against.
    _adfMetaInfDirUrl = URLFileSystem.getParent(mafPluginsXmlUrl);
  }
  
  /**
   * This must be called before a chooser is created, or the chooser receives null for the id,
   * manager and logger.
   */
  public void setCurrentlySelectedPluginInfo(URL initialUrl, String selectedPluginId, PluginManager pluginManager, Logger logger) {
    _selectedPluginId = selectedPluginId;
    _pluginManager = pluginManager;
    _baseUrl = initialUrl;
    _logger  = logger;
  }

  /**
   * Returns the URL to use as the base URL when resolving relative filename references.
   * <p>
   * @return the {@link URL} or null.
   */
  public URL getBaseURL() {

    // When no base URL was set we default to using the developer's ".adf/META-INF" folder.
    if (null == _baseUrl) {
      // The fallback is stored, so later calls return the same folder.
      _baseUrl = _adfMetaInfDirUrl;
    }
    return _baseUrl;
  }

  /**
   * The {@link oracle.bali.xml.gui.base.inspector.editors.URLEditor} finds the long absolute URL, then this
   * method converts it into a short one in <code>setAsText</code>.
   * <p>
   * @param url corresponds to the absolute URL
   * <p>
   * @see oracle.bali.xml.gui.base.inspector.editors.URLEditor#setAsText(String)
   */
  public void setAsURL(URL url) {

    // The stored text is relative to ".adf/META-INF" rather than to getBaseURL.
    String relPath = getRelativePathForURL(url, _adfMetaInfDirUrl);
    setAsText(relPath);
  }

  /**
   * Get the {@link URL} of the short value.
   * <p>
   * @return the short {@link URL}
   */
  public URL getValueAsURL() {

    // The editor value is held as a URI. An absolute URI is used as is; a relative one is resolved
    // against ".adf/META-INF".
    URI editorValueAsUri = (URI)super.getValue();
    if (null != editorValueAsUri) {
      String path = editorValueAsUri.toString();
      if (editorValueAsUri.isAbsolute()) {
        return URLFactory.newURL(path);
      }
      else {
        return getURLForRelativePath(path, _adfMetaInfDirUrl);
      }
    }
    return null;
  }

  /**
   * Creates URL chooser control. We use this to add our own custom validation so we can prompt the
   * developer to verify they want to replace an existing Plugin.
   * <p>
   * @param selectedUrl the {@link URL} object that already has the plugin folder set.
   * <p>
   * @return an instance of {@link EditPluginUrlChooser} to select the plugin location.
   */
  protected URLChooser createURLChooser(URL selectedUrl) {

    // the selectedUrl passed in will be relative, but we need the absolute URL
    URL mafPluginsXmlUrl =
      MafPluginsUtils.getMafPluginsXmlUrl(Ide.getActiveWorkspace());
    // The relative URL is resolved against the location of mafPlugins.xml so the chooser opens on
    // the real folder.
    URL absoluteUrl = MafPluginsUtils.getPluginAbsoluteUrl(mafPluginsXmlUrl, selectedUrl);

    // use our own custom chooser which validates the selection
    EditPluginUrlChooser editChooser =
      new EditPluginUrlChooser(absoluteUrl, _selectedPluginId, _pluginManager, _logger);

    return editChooser;
  }

  /** The base URL used when resolving relative references. */
  private URL _baseUrl = null;

  /** the "/.adf/META-INF" directory where mafPlugins.xml exists */
  private URL _adfMetaInfDirUrl = null;
  
  private String _selectedPluginId;
  private PluginManager _pluginManager;
  private Logger _logger;

}
