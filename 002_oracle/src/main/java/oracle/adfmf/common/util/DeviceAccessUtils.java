/*
 * Maps the methods of the device data control class to the device feature each one needs, and
 * reports or grants those features through the workspace's core plugins. A static initializer
 * loads the public methods of that class once and files each method, by a substring of its
 * lower-cased name, under a feature and a localized display name; the two maps are then exposed
 * read-only. getRequestedDeviceFeatureAccess walks a binding definition up to its adapter data
 * control to find the method and look up its feature. isRequiredDeviceAccessGranted checks that
 * feature against the map that getGrantedDeviceFeatureAccessMap rebuilds from the plugin manager
 * on every call, and grantDeviceFeatureAccess adds the matching core plugin.
 */
package oracle.adfmf.common.util;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.AdapterDCDefinitionWrapper;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfmf.amx.dt.editor.databinding.AMXDesignTimeContext;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;
import oracle.adfmf.framework.dt.plugins.MafPluginsConstants;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.PluginManager;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

public final class DeviceAccessUtils {
    /**
     * Each constant carries the local name of a device feature element, and toString returns that
     * name instead of the constant name, so string use gives "deviceCamera" rather than
     * "DEVICE_CAMERA".
     */
    public static enum DeviceFeatureElement {
        DEVICE_CAMERA("deviceCamera"),
        DEVICE_CONTACTS("deviceContacts"),
        DEVICE_EMAILS("deviceEmails"),
        DEVICE_FILES("deviceFiles"),
        DEVICE_LOCATION("deviceLocation"),
        DEVICE_NETWORK("deviceNetwork"),
        DEVICE_PHONE("devicePhone"),
        DEVICE_PUSH_NOTIFICATIONS("devicePushNotifications"),
        DEVICE_SMS("deviceSMS");
        
        private final String _elementLocalName;
        
        private DeviceFeatureElement(String elementLocalName) {
            _elementLocalName = elementLocalName;
        }
        
        public String getLocalName() {
            return _elementLocalName;
        }        
        
        @Override
        public String toString() {
            return _elementLocalName;
        }
        
        /**
         * Linear scan over all constants with an exact, case-sensitive comparison of local names:
         * "deviceSMS" gives DEVICE_SMS, while "devicesms", an unknown name or null gives null.
         */
        public static DeviceFeatureElement getElement(String elementLocalName) {
            for (DeviceFeatureElement e : DeviceFeatureElement.values())
                if (e.getLocalName().equals(elementLocalName))
                    return e;
            return null;
        }
    };
    
    /**
     * Number of feature constants, nine as declared, fixed when the class loads.
     */
    public static final int DEVICE_FEATURE_COUNT = DeviceFeatureElement.values().length;
    
    /**
     * Keyed by device data control method name, with the localized display name of the feature
     * element as the value; it is filled only in the static block, always together with the
     * required-access map, so both maps have the same keys.
     */
    private static final Map<String, String> _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP =
        new HashMap<String, String>();   
    /**
     * Keyed by device data control method name, with the feature that method needs; a method with
     * no entry needs no feature access.
     */
    private static final Map<String, DeviceFeatureElement> _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP = 
        new HashMap<String, DeviceFeatureElement>();
    
    public static final String DEVICE_DATA_CONTROL_DEFINITION_CLASS = "oracle.adf.model.datacontrols.device.DeviceDataControl";
    /**
     * Read-only list of all constants in declaration order, used to seed every granted-access map
     * with one entry per feature.
     */
    public static final List<DeviceFeatureElement> DEVICE_FEATURE_ACCESS_ELEMENT_LIST =
        Collections.unmodifiableList(Arrays.asList(DeviceFeatureElement.values()));
    
    // Binding attribute names
    public static final String DATA_CONTROL = "DataControl";
    public static final String BINDS = "Binds";
    public static final String BEAN_CLASS = "BeanClass";
    public static final String METHOD_NAME = "MethodName";
    
    /**
     * Lower-case substrings that the static block looks for inside each lower-cased method name.
     */
    private static final String _CONTACT = "contact";
    private static final String _EMAIL = "email";
    private static final String _LOCATION = "location";
    private static final String _PICTURE = "picture";
    private static final String _SMS = "sms";
    
    private static final Logger _LOGGER =
        Logger.getLogger(DeviceAccessUtils.class.getName());
    
    static {
        // Runs once at class load, reading the public methods through the runtime jars class
        // loader, so both maps are complete before any static method is called.
        final Set<Method> methodsSet =
            AMXUtils.getPublicMethods(AMXUtils.getRTJarsClassLoader(), 
            DEVICE_DATA_CONTROL_DEFINITION_CLASS);
        
        Iterator<Method> iter = methodsSet.iterator();
        while (iter.hasNext()) {
            final String methodName = iter.next().getName();
            final String methodNameInLowerCase = methodName.toLowerCase();
            // The first matching substring wins, so a method whose name contains both "contact"
            // and "email" maps to DEVICE_CONTACTS; a method matching none of the five substrings
            // gets no entry, and files, network, phone and push notifications never receive a
            // method here.
            if (methodNameInLowerCase.contains(_CONTACT)) {
                _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.put(methodName, 
                    DeviceFeatureElement.DEVICE_CONTACTS);
                _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP.put(methodName, 
                    EditorMetadataMethods.get("ELEM_DISPLAY_NAME_deviceContacts"));
            } else if (methodNameInLowerCase.contains(_EMAIL)) {
                _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.put(methodName, 
                    DeviceFeatureElement.DEVICE_EMAILS);
                _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP.put(methodName, 
                    EditorMetadataMethods.get("ELEM_DISPLAY_NAME_deviceEmails"));
            } else if (methodNameInLowerCase.contains(_LOCATION)) {
                _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.put(methodName, 
                    DeviceFeatureElement.DEVICE_LOCATION);
                _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP.put(methodName,
                    EditorMetadataMethods.get("ELEM_DISPLAY_NAME_deviceLocation"));
            } else if (methodNameInLowerCase.contains(_PICTURE)) {
                _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.put(methodName,
                    DeviceFeatureElement.DEVICE_CAMERA);
                _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP.put(methodName,
                    EditorMetadataMethods.get("ELEM_DISPLAY_NAME_deviceCamera"));
            } else if (methodNameInLowerCase.contains(_SMS)) {
                _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.put(methodName,
                    DeviceFeatureElement.DEVICE_SMS);
                _DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP.put(methodName,
                    EditorMetadataMethods.get("ELEM_DISPLAY_NAME_deviceSMS"));
            }
        }
    }
    
    private DeviceAccessUtils() {
        
    }

    /**
     * Returns the grant(ed) device feature access map to clients
     * @param workspace
     * @return A returned map with each keyed value ('true' or 'false') being 
     * associated with the requested feature.
     */
    public static Map<DeviceFeatureElement, Boolean> getGrantedDeviceFeatureAccessMap(Workspace workspace) {
        // The EnumMap keeps keys in declaration order, and every feature starts as false, so a
        // feature with no plugin mapping, or any feature when the plugin manager fails, reports
        // not granted.
        final Map<DeviceFeatureElement, Boolean> deviceAccessMap = 
                new EnumMap<DeviceFeatureElement, Boolean>(DeviceFeatureElement.class);
        
        // Initialize the map with the required device access elements and its 
        // associated false value
        for (int i = 0; i < DEVICE_FEATURE_ACCESS_ELEMENT_LIST.size(); i++) {
            deviceAccessMap.put(DEVICE_FEATURE_ACCESS_ELEMENT_LIST.get(i), false);
        }
        
        try {
            PluginManager pluginManager = 
                PluginManager.getInstance(workspace, _LOGGER);
            
            pluginManager.getDefinedCorePlugins();
            
            // Putting a new value for a key already present does not change the key set, so
            // updating entries while iterating it is allowed; features without an entry in
            // DEVICEACCESS_PLUGIN_MAP keep their false value.
            for (DeviceFeatureElement currFeature : deviceAccessMap.keySet()) {
                final String currFeatureName = currFeature.getLocalName();
                
                if (MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.containsKey(currFeatureName)) {
                    final String corePluginId = 
                            MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.get(currFeatureName);
                    
                    final boolean pluginEnabled = 
                        pluginManager.containsCorePlugin(corePluginId);
                    deviceAccessMap.put(currFeature, pluginEnabled);
                }                
            }            
        } catch (MobileException e) {
            final String RES_ID = "ADF-MBL-14402";
            _LOGGER.warning(
                MobileResourceUtils.getMsg(RES_ID, McAppUtils.printExceptionStackTraceToString(e)));
        }

        // Returns an unmodifiable view/wrapper of this map
        return Collections.unmodifiableMap(deviceAccessMap);
    }

    /**
     * This method searches the binding tree to find the invoking element
     * that corresponds to adapter data control usage (i.e. Device Features
     * adapter data control). 
     * @param namedDefinition
     * @param dtContext
     * @return If found, search will return required access enum, otherwise, 
     * it will return null
     */
    public static DeviceFeatureElement getRequestedDeviceFeatureAccess(NamedDefinition namedDefinition,
            AMXDesignTimeContext dtContext) {
        // current always stays the child of parentDataControl, so when the parent turns out to be
        // the adapter data control wrapper, current is the method definition directly under it and
        // its name is the lookup key; for example a method whose name contains "contact" resolves
        // to DEVICE_CONTACTS.
        NamedDefinition current = namedDefinition;
        Definition parentDataControl = namedDefinition.getDefinitionParent();

        while (parentDataControl != null) {
            if (parentDataControl instanceof AdapterDCDefinitionWrapper) {
                final String dataControlMethodName = current.getName();
                // With a context the method name is recorded on it before the lookup, and the
                // lookup yields null for unclassified methods; without a context the result is
                // null even though the adapter was found.
                if (dtContext != null) {
                    dtContext.setDeviceFeaturesDCMethodName(dataControlMethodName);
                    return _DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP.get(dataControlMethodName);
                }
                return null;
            }

            // A parent that is not a NamedDefinition cannot be walked further, so the search ends
            // with null.
            if (parentDataControl instanceof NamedDefinition) {
                current = (NamedDefinition)parentDataControl;
                parentDataControl = current.getDefinitionParent();
            } else {
                break;
            }
        }

        return null;
    }

    /**
     * This method checks if the targeted device feature element access
     * has been previously granted.
     * @param workspace
     * @param requiredAccess
     * @return true if the access is granted or no access is required, false otherwise.
     */
    public static boolean isRequiredDeviceAccessGranted(Workspace workspace, 
                                                        DeviceFeatureElement requiredAccess) {
        // The granted map holds an entry for every feature, so get never returns null here and
        // unboxing is defined; each call rebuilds the map from the plugin manager.
        if (requiredAccess != null) {
            return getGrantedDeviceFeatureAccessMap(workspace).get(requiredAccess);
        }

        // Default access is true when no device feature access is required
        return true;        
    }
    
    /**
     * Grants access to a device feature by adding the core plugin mapped to the
     * feature name, provided the maf-plugins.xml file of the workspace exists.
     * @param workspace
     * @param deviceFeatureElementName The local name of a device feature element,
     *                                 e.g. deviceCamera or deviceContacts
     */
    public static void grantDeviceFeatureAccess(Workspace workspace, String deviceFeatureElementName) {
        URL mafPluginsXmlUrl = 
                MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        
        // Nothing happens when the workspace has no maf-plugins.xml file at the returned URL.
        if (URLFileSystem.exists(mafPluginsXmlUrl)) {
            try {
                // These asserts run only when JVM assertions are enabled; otherwise the lookups
                // proceed without the checks.
                assert MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.
                    containsKey(deviceFeatureElementName);
                final String corePluginId = 
                    MafPluginsConstants.DEVICEACCESS_PLUGIN_MAP.
                        get(deviceFeatureElementName);
                
                PluginManager pluginManager = 
                    PluginManager.getInstance(workspace, _LOGGER);
                
                final Set<String> corePluginIds = pluginManager.getCorePluginIds();
                assert corePluginIds.contains(corePluginId);
                
                pluginManager.addCorePlugin(corePluginId);
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, 
                    MobileResourceUtils.getMsg("ADF-MBL-00501", "maf-application.xml", e));
            }
        }
    }
    
    /**
     * Collects the ids of the Device Features data controls, i.e. the data
     * controls whose definition class is the device data control class.
     * 
     * @param ctx
     * @return A list of possible, Device Feature Data Controls in the selected
     * workspace/project context.
     */
    public static List<String> getDeviceFeaturesDataControlName(Context ctx) {
        // Searches all data controls known to the manager first, and consults the application
        // controller project only when that search finds none, so the result never mixes the two
        // sources.
        List<String> deviceFeaturesDataControlIdList = new ArrayList<String>();
        deviceFeaturesDataControlIdList.addAll(_getDeviceFeaturesDataControls(
            DataControlManager.getInstance().getAllDataControls()));
        
        
        if (deviceFeaturesDataControlIdList.isEmpty()) {
            // If none were found, fall back to the data controls defined
            // in the application controller project
            deviceFeaturesDataControlIdList.addAll(_getDeviceFeaturesDataControls(
                McAppUtils.getDefinedDataControlsInAppControllerProject(ctx)));
        }
        return deviceFeaturesDataControlIdList;
    }
    
    /**
     * For any attribute other than Binds (compared case-insensitively) the raw value is returned;
     * for Binds only the text before the first dot is returned, so "abc.def" gives "abc". A Binds
     * value that is empty, has no dot or starts with a dot yields null, as does a missing
     * attribute.
     */
    public static String getBindingMethodName(BaseElementObject binding, String attr) {
        if (binding.hasAttribute(attr)) {
            // For the Binds attribute, the method name is the part before the first dot
            if (!BINDS.equalsIgnoreCase(attr)) {
                return binding.getAttribute(attr);
            } else {
                final String binds = binding.getAttribute(BINDS);
                if (binds != null) {
                    if (!binds.isEmpty()) {
                        int pos = binds.indexOf(".");
                        if (pos > 0) {
                            return binds.substring(0, pos);
                        }
                    }                    
                }              
            }
        }
        return null;
    }
    
    /**
     * Returns null when the binding has no DataControl attribute.
     */
    public static String getBindingDataControlName(BaseElementObject binding) {
        if (binding.hasAttribute(DATA_CONTROL)) {
            return binding.getAttribute(DATA_CONTROL);
        }
        
        return null;
    }
    
    /**
     * Read-only view of the method-to-display-name map built in the static block.
     */
    public static Map<String, String> getDeviceFeaturesElementNameMap() {
        return Collections.unmodifiableMap(_DEVICE_FEATURES_METHODS_LOCALIZED_ELEM_NAME_MAP);
    }
    
    /**
     * Read-only view of the method-to-feature map built in the static block.
     */
    public static Map<String, DeviceFeatureElement> getDeviceFeaturesMethodsRequiredAccessMap() {
        return Collections.unmodifiableMap(_DEVICE_FEATURES_METHODS_REQUIRED_ACCESS_MAP);
    }
        
    /**
     * Keeps the ids, in input order, of data controls whose definition class equals the device
     * data control class exactly.
     */
    private static List<String> _getDeviceFeaturesDataControls(List<DataControl> dataControls) {
        List<String> deviceFeaturesDataControlIdList = new ArrayList<String>();
        
        for (DataControl dataControl : dataControls) {
            if (DEVICE_DATA_CONTROL_DEFINITION_CLASS.equals(dataControl.getDefinitionClass())) {
                deviceFeaturesDataControlIdList.add(dataControl.getId());
            } 
        }
        return deviceFeaturesDataControlIdList;
    }
}
