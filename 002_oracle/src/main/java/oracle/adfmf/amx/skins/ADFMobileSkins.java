package oracle.adfmf.amx.skins;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.amx.dt.editor.PreviewEditor;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles the information from adfmf-skins.xml and the mobile
 * application's skin configuration in adfmf-application.xml. This class is
 * used by the PreviewEditor to figure out what skin to apply.
 */
public final class ADFMobileSkins {
    /**
     * This constructor takes in a Context and will parse the Workspace of the
     * Context to gather information.
     * 
     * @param context
     */
    public ADFMobileSkins(Context context) {
        _context = context;
        _workspace = context.getWorkspace();
        // The order matters: adfmf-application.xml fixes the family and version used by later
        // lookups. adfmf-skins.xml is parsed before the built-in defaults are added, and _addSkin
        // keeps the first skin registered under any key, so skins from the file take precedence
        // over generated defaults with the same key or id.
        _initialize();
    }

    /**
     * Returns the skin family for the mobile application that is currently
     * opened in the PreviewEditor
     * 
     * @return String - the skin family for this mobile application
     */
    public String getSkinFamily() {
        return _configuredFamily;
    }

    /**
     * This method determines what the main css file is for the chosen skin
     * family and skin id in this application. This method is called by the
     * PreviewEditor to get the main style sheet for a skin.
     * 
     * @param os
     * @return String
     */
    public String getCssFile(String os) {
        // An empty string, never null, means no main css file could be determined.
        String cssFileName = "";

        if ((_configuredFamily == null) || _configuredFamily.isEmpty()) {
            return cssFileName;
        }

        // if skinFamily is a default skin then we will return the default skin css file
        if (_isDefaultSkin(_configuredFamily, _configuredVersion)) {
            // Built-in families take their css path straight from AmxSkinConfiguration, without
            // walking any extends chain.
            return _getDefaultSkinCssFile(_configuredFamily, _configuredVersion);
        }

        // find a configured skin from given form factor or OS
        ADFMobileSkin skin = _getConfiguredSkin(os);

        if (skin == null) {
            // A lookup by OS that finds nothing falls back to the family's platform-less skin.
            // When os is already blank that lookup has just been done, so it is not repeated.
            if ((os != null) && !os.trim().isEmpty()) {
                // if a os was specified, try to find the skin using skin family
                skin = _getConfiguredSkin("");
            }
            if (skin == null) {
                // if skin still null, return an empty file name
                return cssFileName;
            }
        }

        String parentId = skin.getSkinParent();
        String lastValidParentId = null;
        // Walks the extends chain up to its topmost id. The last id seen may be absent from
        // _allSkins, such as a built-in family id that was never registered. A skin with no parent
        // leaves lastValidParentId null, and the result is an empty name.
        while ((parentId != null) && !parentId.isEmpty()) {
            lastValidParentId = parentId;

            // if parent doesn't exist in the list of skins stop here
            if (!_allSkins.containsKey(parentId)) {
                break;
            }

            ADFMobileSkin parentSkin = _allSkins.get(parentId);
            parentId = parentSkin.getSkinParent();
        }

        // if there is no parent (lastValidParentId is null) then return an empty file name
        if (lastValidParentId != null) {
            // the topmost parent id is split into family and version
            if (!lastValidParentId.trim().isEmpty()) {
                // Only the first two dash-separated parts are used, for example
                // "mobileFusionFx-v1.1" gives family "mobileFusionFx" and version "v1.1". With an
                // id like "mobileFusionFx-v1.1.apple" the version part is "v1.1.apple", which
                // _isDefaultSkin must accept before a css file is returned.
                String[] splitIdParts = lastValidParentId.trim().split("-");
                String skinFamily = splitIdParts[0];
                String skinVersion = null;
                if (splitIdParts.length > 1) {
                    skinVersion = splitIdParts[1];
                }

                // A root that is not a built-in family and version yields an empty file name.
                if (_isDefaultSkin(skinFamily, skinVersion)) {
                    cssFileName = _getDefaultSkinCssFile(skinFamily, skinVersion);
                }
            }
        }

        return cssFileName;
    }

    /**
     * Returns a Stack of skin stylesheets to add to the PreviewEditor
     *
     * @param model - The currently selected model
     * @param os - should be iOS/Android/WindowsPhone
     * @return Stack of CSS file names or an empty stack
     */
    public Stack<String> getSkinStylesheets(final String model, final String os) {
        // Pushed from the most specific skin up to the root. Popping therefore yields the topmost
        // ancestor first, and for each skin its own sheet comes before its skin-addition sheet.
        Stack<String> stylesheets = new Stack<String>();
        ADFMobileSkin mobileSkin = null;

        // pick the skin based on model first
        if (model != null && !model.isEmpty()) {
            // The model is tried first, then the OS, then the platform-less skin. Each later
            // lookup runs only while the skin is still null.
            mobileSkin = _getConfiguredSkin(model);
        }
        // if skin is still not found, check OS
        if (mobileSkin == null) {
            mobileSkin = _getConfiguredSkin(os);
        // if skin is still not found, get "none" skin
        } if (mobileSkin == null) {
            // A null name is looked up under the no-platform key.
            mobileSkin = _getConfiguredSkin(null);
        }
        // if skin is still not found, return because we cannot find platform skin
        // return back empty list of stylesheets
        if (mobileSkin == null) {
            return stylesheets;
        }

        // skin may have additional skin stylesheets listed for it as well, so add
        // that first in the stylesheets list
        final String skinId = mobileSkin.getSkinId();
        // The addition is pushed before the skin's own sheet so that, when popped, it comes after
        // it and can override it.
        if (_skinAdditions.containsKey(skinId)) {
            ADFMobileSkinAddition skinAddition = _skinAdditions.get(skinId);
            if (skinAddition.getSkinStylesheet() != null) {
                stylesheets.push(skinAddition.getSkinStylesheet());
            }
        }

        // add stylesheet of this skin 
        if (mobileSkin.getSkinStylesheet() != null) {
            stylesheets.push(mobileSkin.getSkinStylesheet());
        }

        // add stylesheets (and skin additions) of all parent skins
        String currentSkinId = mobileSkin.getSkinParent();
        ADFMobileSkin currentSkin;
        // Generated default skins carry no stylesheet, so they add nothing here and only link the
        // chain. The walk ends at the first skin whose parent is null.
        while (currentSkinId != null) {
            if (_skinAdditions.containsKey(currentSkinId)) {
                ADFMobileSkinAddition skinAddition = _skinAdditions.get(currentSkinId);
                if (skinAddition.getSkinStylesheet() != null) {
                    stylesheets.push(skinAddition.getSkinStylesheet());
                }
            }
            
            // if parent doesn't exist in the list of skins stop here
            if (!_allSkins.containsKey(currentSkinId)) {
                // An extends id with no matching skin is logged and ends the walk. Any addition
                // registered for that id has already been pushed.
                _logger.log(Level.SEVERE, MobileResourceUtils.getMsg(
                                                                     "ADF-MBL-00092",
                                                                     currentSkinId));
                break;
            }
            
            currentSkin = _allSkins.get(currentSkinId);
            if (currentSkin.getSkinStylesheet() != null) {
                stylesheets.push(currentSkin.getSkinStylesheet());
            }
            currentSkinId = currentSkin.getSkinParent();
        }

        return stylesheets;
    }

    private void _initialize() {
        // Parse the AdfMf configuration
        this._parseAdfMfConfig();

        // parse the adfmf-skins.xml file so the skin list is available
        this._parseAdfMfSkins();

        // add defaults skin family ourselves
        this._addDefaultSkinIds();
    }

    /**
     * Parses AdfMf-application.xml for information about the skinning
     * including the skin family and version that is configured to be used.
     */
    private void _parseAdfMfConfig() {
        // Without adfmf-application.xml, family and version stay null unless the checks below
        // replace them.
        URL mobileConfigUrl = McAppUtils.getMobileConfigURL(_workspace);
        
        if (mobileConfigUrl == null) {
            _logger.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00087"));
            return;
        }

        // Get the application configuration xml document
        XmlContext xmlContext = JDevXmlContext.getXmlContext(_context);
        XmlModel model = xmlContext.getRelatedXmlModel(mobileConfigUrl);
        if (model != null) {
            // The DOM is only read while holding the model's read lock, and the lock is released
            // even if reading throws.
            model.acquireReadLock();
            try {
                // Get the root element
                Element rootElement = model.getDocument().getDocumentElement();

                // Find the skin family and version tags in the document
                NodeList childNodes = rootElement.getChildNodes();
                if (childNodes != null) {
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        Node child = childNodes.item(i);
                        
                        if ("skin-family".equals(child.getLocalName())) {
                            // Text is taken as written, untrimmed. If a tag repeats, its last
                            // occurrence wins.
                            _configuredFamily = child.getTextContent();
                        } else if ("skin-version".equals(child.getLocalName())) {
                            _configuredVersion = child.getTextContent();
                        }
                    }
                }
            } finally {
                model.releaseReadLock();
            }
        }
        
        // An EL expression cannot be evaluated at design time, so the preview falls back to the
        // default family from maf-skins-info.json.
        if (ELUtils.isDeferredExpression(_configuredFamily)) {
            _configuredFamily = AmxSkinConfiguration.getInstance().getDefaultFamily();
            _logger.log(Level.WARNING, MobileResourceUtils.getMsg(
                                                                  "ADF-MBL-10019",
                                                                  _configuredFamily));
        }
        // An EL version becomes null, so _getConfiguredSkin looks up the skin flagged as default
        // version.
        if (ELUtils.isDeferredExpression(_configuredVersion)) {
            _configuredVersion = null;
            _logger.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-10020"));
        } else if ((_configuredVersion == null) || _configuredVersion.trim().isEmpty()) {
            AmxSupportedSkinFamilies skinFamily = AmxSkinConfiguration.getInstance().getSkinFamily(_configuredFamily);
            if (skinFamily != null) {
                _configuredVersion = skinFamily.getDefaultVersion(_configuredFamily);
            }
        }
            
    }

    /**
     * Parses skin entries in the adfmf-skins.xml file
     */
    private void _parseAdfMfSkins() {
        // Null when adfmf-skins.xml cannot be found or loaded, in which case only the generated
        // defaults are registered.
        NodeList childNodes = _getMafSkinNodes();
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                if (ADFMobileSkinsConstants.SKIN_TAG_NAME.equals(child.getLocalName())) {
                    // parse this skin
                    NodeList skinNodes = child.getChildNodes();
                    if (skinNodes != null) {
                        ADFMobileSkin skin = new ADFMobileSkin();
                        // Child elements may appear in any order. _addSkin derives the platform
                        // from both id and version, so it runs only after every child has been
                        // read.
                        for (int index = 0; index < skinNodes.getLength(); index++) {
                            Node skinChild = skinNodes.item(index);                         
                            if (ADFMobileSkinsConstants.ID_TAG_NAME.equals(skinChild.getLocalName())) {
                                skin.setSkinId(skinChild.getTextContent());
                            } else if (ADFMobileSkinsConstants.FAMILY_TAG_NAME.equals(skinChild.getLocalName())) {
                                skin.setSkinFamily(skinChild.getTextContent());
                            } else if (ADFMobileSkinsConstants.EXTENDS_TAG_NAME.equals(skinChild.getLocalName())) {
                                skin.setSkinParent(skinChild.getTextContent());
                            } else if (ADFMobileSkinsConstants.VERSION_TAG_NAME.equals(skinChild.getLocalName())) {
                                NodeList versionNodes = skinChild.getChildNodes();
                                for (int vi=0; vi<versionNodes.getLength(); vi++) {
                                    Node versionChild = versionNodes.item(vi);
                                    if (ADFMobileSkinsConstants.VERSION_NAME_TAG_NAME.equals(versionChild.getLocalName())) {
                                        skin.setSkinVersion(versionChild.getTextContent());
                                    } else if (ADFMobileSkinsConstants.VERSION_DEFAULT_TAG_NAME.equals(versionChild.getLocalName())) {
                                        // Only "true", in any case, marks the default version. Any
                                        // other text leaves it false.
                                        skin.setIsDefaultVersion(versionChild.getTextContent().equalsIgnoreCase("true"));
                                    }
                                }
                            } else if (ADFMobileSkinsConstants.STYLE_SHEET_NAME_TAG_NAME.equals(skinChild.getLocalName())) {
                                // The stylesheet is resolved against the application controller's
                                // HTML root. It is null when that root is unknown, and such a skin
                                // then contributes no sheet.
                                skin.setSkinStylesheet(_addAppControllerHtmlFolderPrefix(skinChild.getTextContent()));
                            }
                        }
                        // add skin to array of skins
                        _addSkin(skin);
                    }
                }else if (ADFMobileSkinsConstants.SKIN_ADDITION_TAG_NAME.equals(child.getLocalName())) {
                    // parse this skin-addition
                    NodeList skinAdditionNodes = child.getChildNodes();
                    if (skinAdditionNodes != null) {
                        // Additions are keyed by the skin id they target. A later addition for the
                        // same id replaces an earlier one, and a missing skin-id is stored under a
                        // null key.
                        ADFMobileSkinAddition skinAddition = new ADFMobileSkinAddition();
                        for (int index = 0; index < skinAdditionNodes.getLength(); index++) {
                            Node skinAdditionChild = skinAdditionNodes.item(index);                         

                            if (ADFMobileSkinsConstants.SKIN_ID_TAG_NAME.equals(skinAdditionChild.getLocalName())) {
                                skinAddition.setSkinId(skinAdditionChild.getTextContent());
                            } else if (ADFMobileSkinsConstants.STYLE_SHEET_NAME_TAG_NAME.equals(skinAdditionChild.getLocalName())) {
                                skinAddition.setSkinStylesheet(_addAppControllerHtmlFolderPrefix(skinAdditionChild.getTextContent()));
                            }
                        }
                        // add skinAddition to array of skinAdditions
                        _skinAdditions.put(skinAddition.getSkinId(), skinAddition);
                    }
                }
            }
        }
    }

    /**
     * Gets all the skin nodes from the adfmf-skins.xml file
     *
     * @return The NodeList of skins in the adfmf-skins.xml file
     */
    private NodeList _getMafSkinNodes() {
        // Get the skins.xml
        Project appControllerProject = McAppUtils.getApplicationControllerProject(_workspace, _logger);
        URL skinUrl = McAppUtils.getSkinsURL(appControllerProject);
        
        if (skinUrl == null) {
            _logger.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00088"));
            return null;
        }

        // Get the skins xml document
        XmlContext xmlContext = JDevXmlContext.getXmlContext(_context);
        XmlModel model = xmlContext.getRelatedXmlModel(skinUrl);
        if (model != null) {					
            model.acquireReadLock();
            try {
                //Get the root element
                Element rootElement = model.getDocument().getDocumentElement();

                //Find all the skin tags in the document
                NodeList childNodes = rootElement.getChildNodes();
                return childNodes;
            } finally {
                model.releaseReadLock();
            }
        }
        
        // nothing found
        return null;
    }

    /**
     * Adds a prefix to a given string (presumably a relative URL) so that it is absolute to the HTMLRoot directory of the
     * appController project
     * 
     * @param file a string (presumable a styleSheet)
     * @return relative URL made absolute, prefixed with AppController's HTMLRoot directory
     */
    private String _addAppControllerHtmlFolderPrefix(String file) {
        URL appControllerUrl = McAppUtils.getHtmlRootDirectory(McAppUtils.getApplicationControllerProject(_workspace, _logger));
        if (appControllerUrl != null) {
            // A relative name is resolved against the root URL, so "css/my.css" ends up under the
            // HTML root directory.
            return URLFactory.newURL(appControllerUrl, file).toString();
        }
        return null;
    }

    /**
     * Adds a skin to the list of skins for this MAF instance
     * 
     * @param skin - The skin data
     */
    private void _addSkin(ADFMobileSkin skin) {
        // A skin is indexed under its family by a "platform__version" key, for example
        // "apple__v1.1", or "noplatform__noversion" when both are missing.
        String family = skin.getSkinFamily();
        String version = skin.getSkinVersion();
        if (version == null) {
            version = _NO_VERSION;
        }

        String platform = skin.getSkinPlatform();
        if (platform == null) {
            platform = _NO_PLATFORM;
        }

        // add skin to list of skins within this family of skins
        Map<String, ADFMobileSkin> familySkins = _skins.get(family);
        if (familySkins == null) {
            familySkins = new HashMap<String, ADFMobileSkin>();
            _skins.put(family, familySkins);
        }

        //Key combines the platform plus the version
        final String platformVersionKey = platform + _KEY_SEPERATOR + version;
        // The first skin registered under a key keeps it, so later duplicates are reachable only
        // by id, if at all.
        if (!familySkins.containsKey(platformVersionKey)) {
            familySkins.put(platformVersionKey, skin);
        }
        
        //Key combines the platform plus the defaultversion
        final String platformDefVersionKey = platform + _KEY_SEPERATOR + _DEFAULT_VERSION;
        // A skin flagged as default is also indexed as "platform__defaultversion" for lookups
        // where no version is configured.
        if (skin.getIsDefaultVersion() && !familySkins.containsKey(platformDefVersionKey)) {
            familySkins.put(platformDefVersionKey, skin);
        }

        //Keep a list by skin id's for edge case matching
        String skinId = skin.getSkinId();
        
        // The first skin per id wins in _allSkins, but every id is still appended to
        // _orderedSkinIds, so that list may hold repeats.
        if (!_allSkins.containsKey(skinId)) {
            _allSkins.put(skinId, skin);
        }
    
        // Keep a list of skin id's in the order that they were defined
        _orderedSkinIds.add(skinId);
    }

    /**
     * Checks whether there already exists a skin by ID for a given family
     *
     * @param skinId 
     * @param family
     * @return whether a skin exists w/ that id in the given family
     */
    private boolean _skinExists(String skinId, String family) {
        Map<String, ADFMobileSkin> familySkins = _skins.get(family);
        if (familySkins == null) {
            return false;
        }
        
        return familySkins.containsKey(skinId);
    }
    
    /**
     * For a given skin family and version, create a skin id.
     * If version is null, the skin id does NOT EXTEND a skin that has that version.
     *
     * @param family
     * @param platform
     * @param version
     * @return 
     */
    private String _createSkinId(String family, String platform, String version) {
        String skinId = family;
        if (version != null) {
            skinId = skinId + "-" + version; // e.g. mobileFusionFx-v1.1
        }
        if (platform != null) {
            skinId = skinId + "." + platform; // e.g. mobileFusionFx-v1.1.apple
        }
        return skinId;
    }

    /**
     * For a given platform/family, serially add the "defaults" type of skins (e.g. mobileFusionFx-v1.1, mobileFusionFx-v1.1.apple, mobileFusionFx-v1.1.;
     * we need such skins to allow for versions not supported by desktop skin-families (according to AMXSkinConfiguration) such as v1.2 android/apple.
     * These version wouldn't be available in the adfmf-skins.xml, so we add SkinIds for such skins.
     * If such skins already exist in the adfmf-skins.xml, they will not be overridden.
     */
    private void _addDefaultFamilySkins(String platform, String family, String version) {
      //Add family+version skin (if it doesn't exist)
      String skinId = _createSkinId(family, null, version);
      if (!_skinExists(skinId, family)) {
          ADFMobileSkin skin = new ADFMobileSkin(skinId);
          skin.setSkinFamily(family);
          skin.setSkinVersion(version);
          _addSkin(skin);
      }
      
      //Add platform+family+version skin (if it doesn't exist)
      String platformSkinId = _createSkinId(family, platform, version);
      // The generated hierarchy is model skin, extending platform skin, extending family-version
      // skin. The family-version skin has no parent and ends every chain.
      if (!_skinExists(platformSkinId, family)) {
          ADFMobileSkin skin = new ADFMobileSkin(platformSkinId);
          skin.setSkinFamily(family);
          skin.setSkinParent(skinId);
          skin.setSkinVersion(version);
          _addSkin(skin);
      }
      
      //Add form factor skins in case they don't exist
      for (String model : FormFactorsConstants.getPlatformModels(platform)) {
          // Model skin ids have the form "family-version.model", so getSkinPlatform reports the
          // model as their platform key.
          final String modelSkinId = _createSkinId(family, model, version);
          if (!_skinExists(modelSkinId, family)) {
              ADFMobileSkin skin = new ADFMobileSkin(modelSkinId);
              skin.setSkinFamily(family);
              skin.setSkinParent(platformSkinId);
              skin.setSkinVersion(version);
              _addSkin(skin);
          }
      }
    }
    
    /**
     * This method serially adds the "default" skin ids for all desktop supported skins 

     * This will allow for versions not supported by desktop skin-families (according to AMXSkinConfiguration) such as v1.2 android/apple.
     * These version wouldn't be available in the adfmf-skins.xml, so we add SkinIds for such skins.
     * If such skins already exist in the adfmf-skins.xml, they will not be overridden.
     */
    private void _addDefaultSkinIds() {
      AmxSkinConfiguration skinConfiguration = AmxSkinConfiguration.getInstance();
      List<String> skinFamilies = skinConfiguration.getSupportedSkinFamilies();
      for (String skinFamily : skinFamilies) {
          // Every supported version is combined with every platform, so defaults exist even for
          // versions absent from adfmf-skins.xml.
          List<String> versions = skinConfiguration.getSkinFamily(skinFamily).getSupportedVersions(skinFamily);
          for (String version : versions) {
              for (String platform : FormFactorsConstants.getPlatforms()) {
                  _addDefaultFamilySkins(platform, skinFamily, version);
              }
          }
      
      }
    }

    /**
     * Returns the skin that is being used by the configured skin family
     * and the passed in os name.
     *
     * @param osName - the os or model name, or null/empty for none
     *
     * @return ADFMobileSkin - The skin to use
     */
    private ADFMobileSkin _getConfiguredSkin(String osName) {

        // Null when no skin of the configured family has been registered, or when no family is
        // configured.
        Map<String, ADFMobileSkin> skins = _skins.get(_configuredFamily);
        ADFMobileSkin mobileSkin = null;

        if (osName == null || osName.trim().isEmpty()) {
            osName = _NO_PLATFORM;
        }
        
        // With no configured version, only skins flagged as default are found by key.
        String defaultVersion = _DEFAULT_VERSION;
        if (_configuredVersion != null) {
            defaultVersion = _configuredVersion;
        }

        // find the skin for the platform and version
        if (skins != null && !skins.isEmpty()) {
            mobileSkin = skins.get(osName + _KEY_SEPERATOR + defaultVersion);
        }

        // if the skin version is "defaultversion" but none found, return the first skin
        // (in the order defined) of the configured family whose id ends with the platform
        if (_DEFAULT_VERSION.equals(defaultVersion) && mobileSkin == null && _configuredFamily != null) {
            // The scan runs only when no version is configured and the key lookup failed. It
            // returns the first skin of the configured family, in registration order, whose id
            // ends with the name; any skin of the family matches when no name is given.
            for (String id : _orderedSkinIds) {
                // This is a plain suffix test, so a name that is a suffix of another platform or
                // model id also matches that id.
                if (!_NO_PLATFORM.equals(osName) && !id.endsWith(osName)) {
                  continue;
                }
                
                ADFMobileSkin lookingSkin = _allSkins.get(id);
                if (_configuredFamily.equals(lookingSkin.getSkinFamily())) {
                    return lookingSkin;
                }
            }
        }
        
        return mobileSkin;
    }

    /**
     * This method determines if a skin is a default skin
     * 
     * @param skinFamily
     * @param skinVersion
     * @return
     */
    private boolean _isDefaultSkin(String skinFamily, String skinVersion) {
        AmxSkinConfiguration skinConfig = AmxSkinConfiguration.getInstance();

        if (skinConfig.supportsFamily(skinFamily)) {
            AmxSupportedSkinFamilies skinFamily_ = skinConfig.getSkinFamily(skinFamily);

            // A null version accepts any version of a supported family.
            if (skinVersion != null) {
                return skinFamily_.supportsVersion(skinVersion);
            } else {
                return true;
            }
        }
        
        return false;
    }

    /**
     * This method determines what the default css file is for the chosen default
     * skin in this application. This method is only called if the configuredSkin
     * is part of the defaultSkins.
     * 
     * @param skinFamily
     * @param skinVersion
     * @return String
     */
    private String _getDefaultSkinCssFile(final String skinFamily, final String skinVersion) {
        AmxSupportedSkinFamilies skinFamily_ = AmxSkinConfiguration.getInstance().getSkinFamily(skinFamily);
        if (skinFamily_ == null) {
            return "";
        }

        AmxSupportedSkinFamily skinInfo = null;
        // A null version falls back to the family's default version. An empty string is returned
        // if neither resolves to skin info.
        if (skinVersion != null) {
            skinInfo = skinFamily_.getSkinInfo(skinFamily, skinVersion);
        } else {
            skinInfo = skinFamily_.getSkinInfo(skinFamily, skinFamily_.getDefaultVersion(skinFamily));
        }

        if (skinInfo != null) {
            return skinInfo.getCssFileRelativePath();
        }

        return "";
    }

    //
    // Member Data
    //

    private static final Logger _logger = Logger.getLogger(PreviewEditor.class.getName());
    private String _configuredFamily;
    private String _configuredVersion;
    private final Workspace _workspace;
    private final Context _context;
    /**
     * Maps family to "platform__version" key to skin. The family key may be null for skins without
     * a family element.
     */
    private Map<String, Map<String, ADFMobileSkin>> _skins = new HashMap<String, Map<String, ADFMobileSkin>>();
    private Map<String, ADFMobileSkin> _allSkins = new HashMap<String, ADFMobileSkin>();
    private Map<String, ADFMobileSkinAddition> _skinAdditions = new HashMap<String, ADFMobileSkinAddition>();
    /**
     * Ids in the order they were registered: skins from the file first, then generated defaults.
     */
    private List<String> _orderedSkinIds = new ArrayList<String>();

    private static final String _NO_VERSION = "noversion";
    private static final String _NO_PLATFORM = "noplatform";
    private static final String _DEFAULT_VERSION = "defaultversion";
    /**
     * Joins platform and version into one key, for example "android" and "v1.2" give
     * "android__v1.2".
     */
    private static final String _KEY_SEPERATOR = "__";

    /**
     * This class holds the data associated with one skin defined in the
     * adfmf-skins.xml file.
     */
    private static final class ADFMobileSkin {

        /**
         * Constructor
         */
        public ADFMobileSkin() {
        }

        /**
         * Constructor
         * @param - id 
         */
        public ADFMobileSkin(final String id) {
            setSkinId(id);
        }
        
        //
        // public Methods
        //

        /**
         * Sets the skin id in the representation of this skin.
         *
         * @param - id
         */
        public void setSkinId(final String id) {
            _skinId = id;
        }

        /**
         * Sets the skin version in the representation of this skin.
         *
         * @param - version
         */
        public void setSkinVersion(final String version) {
            _skinVersion = version;
        }

        /**
         * Sets whether this skin is considered the default skin of the current skinFamily 
         */
        public void setIsDefaultVersion(final boolean isDefault) {
            _isDefault = isDefault;
        }

        /**
         * Sets the skin family in the representation of this skin.
         *
         * @param - family
         */
        public void setSkinFamily(final String family) {
            _skinFamily = family;
        }

        /**
         * Sets the parent skin in the representation of this skin.
         *
         * @param - parent
         */
        public void setSkinParent(final String parent) {
            _skinParent = parent;
        }

        /**
         * Sets the style sheet for the skin in the representation of this skin.
         *
         * @param - stylesheet
         */
        public void setSkinStylesheet(final String stylesheet) {
            _stylesheet = stylesheet;
        }

        /**
         * Gets the skin id out of the represented skin.
         *
         * @return String - the skin id
         */
        public String getSkinId() {
            return _skinId;
        }
        
        /**
         * Returns the platform for this skin. The algorithm for this is basically to first remove
         * the "family-version" portion of the skin id, then grabbing the last, separated token
         * of the remaining piece of the skinid. 
         * @return - the skin platform, e.g. "apple" for skin "mobileFusionFx-v1.1.apple"
         */
        public String getSkinPlatform() {
            if (_skinId == null) {
                return null;
            }

            String id = _skinId.trim();
            // The "-version" part and everything before it are stripped. For
            // "mobileFusionFx-v1.1.apple" with version "v1.1", the delimiter "-v1.1" is found at
            // index 14, leaving ".apple".
            if (_skinVersion != null && !_skinVersion.trim().isEmpty()) {
                String versionDelimiter = "-" + _skinVersion.trim();
                int index = id.indexOf(versionDelimiter);
                
                // Null when the version is not in the id, or when it appears at the very start,
                // leaving no family before it.
                if (index <= 0) {
                    return null;
                }
                id = id.substring(index+versionDelimiter.length());
            }

            // split takes a regex, so the dot is escaped. ".apple" gives ["", "apple"] and so
            // "apple", while an empty remainder gives one part and so null.
            String[] parts = id.split("\\.");
            if (parts.length > 1) {
                return parts[parts.length - 1];
            }
            else {
                return null;
            }
        }
        
        /**
         * Gets the skin version out of the represented skin.
         *
         * @return String - the skin version
         */
        public String getSkinVersion() {
            return _skinVersion;
        }
        
        /**
         * Returns whether the represented skin is marked as being the default skin for the family 
         */
        public boolean getIsDefaultVersion() {
            return _isDefault;
        }

        /**
         * Gets the skin family out of the represented skin.
         *
         * @return String - the skin family
         */
        public String getSkinFamily() {
            return _skinFamily;
        }

        /**
         * Gets the parent skin out of the represented skin.
         *
         * @return String - the parent skin
         */
        public String getSkinParent() {
            return _skinParent;
        }

        /**
         * Gets the style sheet for the skin out of the represented skin.
         *
         * @return String - the style sheet
         */
        public String getSkinStylesheet() {
            return _stylesheet;
        }

        //
        // Member Data
        //

        private String _skinId;
        private String _skinVersion;
        private boolean _isDefault;
        private String _skinFamily;
        private String _skinParent;
        private String _stylesheet;
    }

    /**
     * This class holds the data associated with one skin- addition defined in the
     * adfmf-skins.xml file.
     */
    private static final class ADFMobileSkinAddition {

        /**
         * Public constructor
         */
        public ADFMobileSkinAddition() {
        }

        //
        // public Methods
        //

        /**
         * Sets the skin id that this skin addition should apply to.
         *
         * @param - id
         */
        public void setSkinId(final String id) {
            _skinId = id;
        }
        
        /**
         * Sets the style sheet for the skin addition in the representation of this skin addition.
         *
         * @param - stylesheet
         */
        public void setSkinStylesheet(final String stylesheet) {
            _stylesheet = stylesheet;
        }

        /**
         * Gets the skin id. This is the skin id that this skin-add should apply to
         *
         * @return String - the skin id
         */
        public String getSkinId() {
            return _skinId;
        }

        /**
         * Gets the style sheet for this skin-add out of the represented skin-addition.
         *
         * @return String - the style sheet
         */
        public String getSkinStylesheet() {
            return _stylesheet;
        }

        //
        // Member Data
        //

        private String _skinId;
        private String _stylesheet;
    }
}
