/*
 * Keeps three in-memory views of a workspace's plugins and routes edits through a
 * MafPluginsXmlParser for that workspace's maf-plugins.xml. The catalogue of available core
 * plugins is loaded once in the constructor and sorted by name. The configured custom plugins and
 * the enabled core plugin ids are cached separately, and they stay empty until updateAll,
 * refreshPlugins or one of the getDefined methods loads them. Mutators check the caches, call the
 * parser, then patch the cache, so file and cache stay aligned without a reload.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Workspace;

/**
 * This class acts as a client facade to two classes that handle mobile app Plugins:  the
 * MafPluginsXmlParser, which parses maf-plugins.xml to read/write defined plugins and attributes, and the
 * CorePluginsMetadata class which reads the maf-plugins.xml file associated with the MAF sdk, which 
 * is used to obtain the set of available core plugins.
 */
public class PluginManager
{
    /**
     * Returns a new PluginManager instance, associated with the passed-in mobile app workspace namespace
     * @param workspace
     */
    public static PluginManager getInstance (Workspace workspace, Logger logger)
    {
        return new PluginManager (workspace, logger);
    }
    
    /**
     * Extracts the custom plugins listed in maf-plugins.xml. If maf-plugins.xml does not exist, this will have no results
     * @throws MobileException
     */
    public void getDefinedCustomPlugins() throws MobileException
    {
        // Nothing is returned; the call refills the custom cache, which the contains, get and
        // index methods then read.
        _updateCachedCustomPlugins();
    }
    
    /**
     * Extracts the configured (enabled) core plugins in the maf-plugins.xml file.  If there is no maf-plugins.xml
     * then this method will produce no results.
     * @throws MobileException
     */
    public void getDefinedCorePlugins() throws MobileException
    {
        _updateCachedCorePlugins();
    }

    /**
     * Returns true if custom plugin 'pluginId' is configured in maf-plugins.xml
     * @param pluginId
     * @return
     */
    public boolean containsCustomPlugin (String pluginId)
    {
        return _customPlugins.containsKey(pluginId);
    }
    
    /**
     * Returns true if core plugin 'pluginId' is configured in maf-plugins.xml
     * @param pluginId
     * @return
     */
    public boolean containsCorePlugin (String pluginId)
    {
         // Checks the set of enabled ids, not the catalogue of available core plugins.
         return _corePlugins.contains(pluginId);
    }
    
    /**
     * Returns information for custom plugin 'pluginId' from maf-plugins.xml
     * @param pluginId
     * @throws IllegalArgumentException if the custom plugin is not configured
     * @return
     */
    public MafPluginInfo getCustomPlugin (String pluginId)
    {
        if (containsCustomPlugin (pluginId))
            return _customPlugins.get(pluginId);
        else
            throw new IllegalArgumentException();
    }
    
    /**
     * Returns information for available core plugin 'pluginId'
     * @param pluginId
     * @throws IllegalArgumentException if the core plugin is not available
     * @return
     */
    public MafPluginInfo getCorePlugin (String pluginId)
    {
        // Looks in the catalogue, so this succeeds for core plugins that are not enabled in the
        // file; if the catalogue failed to load, it is empty and every call throws.
        if (_availablePlugins.containsKey(pluginId))
            return _availablePlugins.get(pluginId);
        else
            throw new IllegalArgumentException();
    }
    
    /**
     * Adds a new custom plugin to maf-plugins.xml
     * @param plugin
     * @throws MobileException
     * @throws IllegalArgumentException if the custom plugin already exists
     */
    public void addCustomPlugin (MafPluginInfo plugin) throws MobileException
    {
        String pluginId = plugin.getPluginId();
        // Duplicate ids are rejected before the parser is touched. The cache is updated only after
        // the parser call returns, so a parser exception leaves the cache unchanged.
        if (_customPlugins.containsKey(pluginId))
            throw new IllegalArgumentException();
        
        _mafPluginsXmlParser.addCustomPlugin(plugin);
        _customPlugins.put(pluginId, plugin);
    }
    
    /**
     * Adds a new core plugin to maf-plugins.xml
     * @param corePluginId
     * @throws MobileException
     * @throws IllegalArgumentException if the core plugin "corePluginId" is not available
     */
    public void addCorePlugin (String corePluginId) throws MobileException
    {
        // An id outside the catalogue is an error, but one that is already enabled is silently
        // ignored, whereas addCustomPlugin throws on a duplicate.
        if (!_availablePlugins.containsKey(corePluginId))
            throw new IllegalArgumentException();
        
        if (_corePlugins.contains(corePluginId))
            return;
        
        _mafPluginsXmlParser.addCorePlugin(corePluginId);
        _corePlugins.add(corePluginId);
    }
        
    /**
     * Removes an entry for a custom plugin from maf-plugins.xml
     * @param pluginId
     * @throws MobileException
     * @return returns true if the plugin was configured in maf-plugins.xml prior to this call
     */
    public boolean removeCustomPlugin (String pluginId) throws MobileException
    {
        // An id missing from the cache returns false without calling the parser, so the result
        // depends on the cache having been loaded first.
        if (_customPlugins.containsKey(pluginId))
        {
            _mafPluginsXmlParser.removeCustomPlugin(pluginId);
            _customPlugins.remove(pluginId);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Removes an entry for a core plugin from maf-plugins.xml
     * @param pluginId
     * @throws MobileException
     * @return returns true if the plugin was configured in maf-plugins.xml prior to this call
     */
    public boolean removeCorePlugin (String pluginId) throws MobileException
    {
        if (_corePlugins.contains(pluginId))
        {            
            // The parser goes first, then the cache, so a failing removal keeps the id cached.
            _mafPluginsXmlParser.removeCorePlugin(pluginId);
            _corePlugins.remove(pluginId);
            return true;
        } else
        {
            return false;
        }
    }
    
    /**
     * Replaces custom plugin originalPluginId with new plugin definition, maintaining the same 
     * relative position within the set of custom plugins
     * @param originalPluginId
     * @param newPluginInfo
     * @throws MobileException
     */
    public void replaceCustomPlugin (String originalPluginId, MafPluginInfo newPluginInfo) throws MobileException
    {
        if (! containsCustomPlugin(originalPluginId))
            throw new IllegalArgumentException();
        
        // Update local cache to maintain original ordering of the plugins within the set
        List<MafPluginInfo> pluginInfoList = new ArrayList<MafPluginInfo>();
        
        // A map cannot rename a key in place, so the entries are copied to a list in order with
        // the replacement substituted, and the map is then rebuilt. Example: ids a, b, c with b
        // replaced by d give a, d, c. If the new id equals another existing id, the entry listed
        // later wins and the map ends up one entry shorter.
        for (Map.Entry<String, MafPluginInfo> currEntry : _customPlugins.entrySet())
        {
            String currPluginId = currEntry.getKey();
            MafPluginInfo currPluginInfo = currEntry.getValue();
                        
            if (currPluginId.equals(originalPluginId))
            {
                pluginInfoList.add(newPluginInfo);
            } else
            {
                pluginInfoList.add(currPluginInfo);
            }
        }
        
        _customPlugins.clear();
        for (MafPluginInfo currPlugin : pluginInfoList)
            _customPlugins.put(currPlugin.getPluginId(), currPlugin);

        
        // The cache is rebuilt before this call, so if the parser throws, the cache already holds
        // the new definition.
        _mafPluginsXmlParser.updateCustomPlugin(originalPluginId, newPluginInfo);
    }
    
    /**
     * Replaces the definition for a custom plugin entry for the platform 'platform' under plugin 'pluginId'
     * and sets the data value to 'enabledValue'
     * @param pluginId
     * @param platform
     * @param enabledValue
     * @throws MobileException
     */
    public void updateCustomPluginPlatformElement (String pluginId, MafPluginXmlPlatform platform, String enabledValue) throws MobileException
    {
        // Only cached custom ids are accepted; this method itself does not modify the cache.
        if (!containsCustomPlugin(pluginId))
            throw new IllegalArgumentException();
        
        _mafPluginsXmlParser.updateCustomPluginPlatformElement(pluginId, platform, enabledValue);
    }

    /**
     * Uses the same guard as the platform update: an unknown id throws IllegalArgumentException,
     * and the attribute change goes only to the parser.
     */
    public void updateCustomMafPluginXmlAttribute(String pluginId, MafPluginXmlAttributeName attribute, String attributeValue) throws MobileException
    {
        if (!containsCustomPlugin(pluginId))
            throw new IllegalArgumentException();
        
        _mafPluginsXmlParser.updateMafPluginXmlAttribute(pluginId, attribute, attributeValue);
    }
    
    /**
     * Returns a set of the plugin ids as specified in maf-plugins.xml
     * @return
     */
    public Set<String> getExistingCustomPluginIds()
    {
        // Returns a copy in cache order, so callers may change it without affecting the cache.
        return new LinkedHashSet<String>(_customPlugins.keySet());
    }
    
    /**
     * Returns a set of the available core plugin ids
     * @return
     */
    public Set<String> getExistingCorePluginIds()
    {
        // Returns a copy of the catalogue ids in name order, covering all available core plugins;
        // the enabled ids are kept in _corePlugins instead.
        return new LinkedHashSet<String>(_availablePlugins.keySet());
    }
    
    /**
     * Retrieves a MafPluginInfo representation of maf-plugins.xml plugin entry 'rowIndex'
     * @param rowIndex
     * @return
     * @throws MobileException
     */
    public MafPluginInfo getCustomPluginByIndex (int rowIndex) throws MobileException
    {
        // Valid indexes run from 0 to count minus one; with 3 plugins, index 3 throws. The walk
        // follows insertion order, which is the parser's order with later additions appended at
        // the end.
        if (rowIndex < 0 || rowIndex > getCustomPluginCount()-1)
            throw new IllegalArgumentException();
        
        int currRowIdx = 0;
        for (Map.Entry<String, MafPluginInfo> currEntry : _customPlugins.entrySet())
        {
            if (currRowIdx == rowIndex)
                return currEntry.getValue();

            currRowIdx++;
        }
        
        throw new MobileException("Failed to locate the selected plugin");
    }
    
    /**
     * Retrieves a MafPluginInfo representation of available MAF core plugin 'index'
     * @param index
     * @return
     * @throws MobileException
     */
    public MafPluginInfo getCorePluginByIndex (int index) throws MobileException
    {
        // Indexes the catalogue in plugin name order, as built in the constructor, so index 0 is
        // the alphabetically first name.
        if (index < 0 || index > getCorePluginCount()-1)
            throw new IllegalArgumentException();
        
        int currIdx = 0;
        for (Map.Entry<String, MafPluginInfo> currEntry : _availablePlugins.entrySet())
        {
            if (currIdx == index)
                return currEntry.getValue();

            currIdx++;
        }
        
        throw new MobileException("Failed to locate the selected plugin");
    }
    
    /**
     * Returns the current number of plugin entries in maf-plugins.xml
     * @return
     */
    public int getCustomPluginCount()
    {
      return _customPlugins.size();
    }
    
    /**
     * Returns the current number core plugins available in the MAF SDK
     * @return
     */
    public int getCorePluginCount()
    {
      return _availablePlugins.size();
    }
    
    /**
     * Discards any cached information about the current set of defined plugins (core and custom),
     * then reloads this information from the maf-plugins.xml file
     * @throws MobileException
     */
    public void refreshPlugins() throws MobileException
    {
        // The parser is reset before both caches are refilled from it, so the reload follows the
        // reset.
        _mafPluginsXmlParser.reset();
        updateAll();
    }
    
    /**
     * Returns the live key view of the catalogue, not a copy; removing from it removes the
     * mapping.
     */
    public Set<String> getCorePluginIds()
    {
        return _availablePlugins.keySet();
    }
    
    /**
     * Returns the live key view of the custom cache, unlike getExistingCustomPluginIds, which
     * copies.
     */
    public Set<String> getCustomPluginIds()
    {
        return _customPlugins.keySet();
    }
    
    public void updateAll() throws MobileException
    {
        _updateCachedCustomPlugins();
        _updateCachedCorePlugins();
    }
    
    public void createDefaultMafPluginsXml()
    {
        _mafPluginsXmlParser.createDefaultMafPluginsXml();
    }
    
    /**
     * Adds a Cordova entry for every core / framework plugin supported by the current MAF SDK.
     */
    public void addDefaultCorePlugins()
    {
        // Passes the whole catalogue in name order; if the catalogue failed to load, the set is
        // empty.
        _mafPluginsXmlParser.addDefaultCorePlugins(_availablePlugins.keySet());
    }
    
    private void _updateCachedCustomPlugins() throws MobileException
    {
        // Clearing first means ids no longer reported by the parser drop out. A repeated plugin id
        // keeps its first position but takes the later value.
        _customPlugins.clear();

        Set<MafPluginInfo> newPlugins = _mafPluginsXmlParser.getConfiguredCustomPlugins();
        for (MafPluginInfo currPlugin : newPlugins)
            _customPlugins.put(currPlugin.getPluginId(), currPlugin);
    }
    
    private void _updateCachedCorePlugins() throws MobileException
    {
        // The enabled set is replaced wholesale, in the order the parser returns the ids.
        _corePlugins.clear();
        _corePlugins.addAll(_mafPluginsXmlParser.getDefinedCorePluginIds());
    }
    
    private PluginManager (Workspace workspace, Logger logger)
    {
      _workspace = workspace;
      _logger = logger;
        
      // Obtain the maf-plugins.xml file for this workspace
      _mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(_workspace);
      // The parser is created before the catalogue is read and outside the try, so only failures
      // while loading the catalogue are caught below.
      _mafPluginsXmlParser = MafPluginsXmlParser.getInstance(_mafPluginsXmlUrl, _logger);
      
      try 
      {
          CorePluginsMetadata meta = new CorePluginsMetadata(_workspace, logger);
          Set<MafPluginInfo> corePlugins = meta.getCorePlugins();         
          
          // Alphabetize based on plugin name; the sorted map is keyed by plugin name,
          // while the _availablePlugins map is keyed by plugin id
          Map<String, MafPluginInfo> sortedMap = new TreeMap<String, MafPluginInfo>();
          // A TreeMap keyed by name orders the catalogue alphabetically, and two core plugins with
          // the same name keep only the one seen last. Re-keying by id into the LinkedHashMap
          // preserves that name order.
          for (MafPluginInfo currCorePlugin : corePlugins)
          {
              sortedMap.put(currCorePlugin.getName(), currCorePlugin);
          }
          
          for (Map.Entry<String, MafPluginInfo> currEntry : sortedMap.entrySet())
          {
            _availablePlugins.put(currEntry.getValue().getPluginId(), currEntry.getValue());
          }
      } catch (Exception e)
      {
          // Any failure is logged as a warning and swallowed, which leaves the catalogue empty
          // while custom plugin handling still works.
          final String KEY = "ADF-MBL-14402";
          final String warning = 
              MobileResourceUtils.getMsg(KEY, McAppUtils.printExceptionStackTraceToString(e));
          
          _logger.warning(warning);
      }
    }
    
    private final Workspace _workspace;
    private final URL _mafPluginsXmlUrl;    
    private MafPluginsXmlParser _mafPluginsXmlParser;        
    private final Logger _logger;
    /**
     * Custom plugin info keyed by plugin id, in the order loaded or added.
     */
    private final Map<String, MafPluginInfo> _customPlugins = new LinkedHashMap<String, MafPluginInfo>();
    /**
     * Ids of the core plugins enabled in the file, as last loaded or edited through this manager.
     */
    private final Set<String> _corePlugins = new LinkedHashSet<String>();
    /**
     * Catalogue of the core plugins the SDK offers, keyed by id and kept in name order; only the
     * constructor fills it.
     */
    private final Map<String, MafPluginInfo> _availablePlugins = new LinkedHashMap<String, MafPluginInfo>();
}
