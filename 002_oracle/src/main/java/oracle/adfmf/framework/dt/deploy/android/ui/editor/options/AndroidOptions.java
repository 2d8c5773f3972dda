/*
 * Holds a profile's Android deployment settings as typed getters and setters over one
 * HashStructure, where each value sits under its own string key and a missing key falls back to a
 * default. Instances come from two factories. One wraps a given HashStructure and computes the
 * default bundle id and archive name from a Workspace; the other fetches an instance already
 * placed in a dialog Namespace. Setters write only when the stored value changes and then mark the
 * object dirty. copyTo, equals and hashCode all cover the hash plus the two computed defaults, and
 * the members that need those defaults throw IllegalStateException while they are unset.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.DeployConstants;
import oracle.adfmf.framework.dt.deploy.android.core.JavacOptions;
import oracle.adfmf.framework.dt.deploy.android.core.ZipAlignOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ApplicationBundleId;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.OmssFlag;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.OmssFlagHashAccessor;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationArchiveNameDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationBundleIdDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.StringDeployOptionDefaultValue;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

public class AndroidOptions extends DefaultLinkedDirtyable implements Copyable, OmssFlag, ReadableCommonDeploymentOptions
{
    public static AndroidOptions newAndroidOptions(HashStructure hash, Workspace workspace)
    {
        // Both arguments are required: the hash becomes the live backing store, and the workspace
        // is used once to compute the defaults.
        if ((null == hash) || (null == workspace))
            throw new IllegalArgumentException();

        AndroidOptions androidOptions = new AndroidOptions(hash);
        // _initialize runs once here, right after construction, because it throws if both defaults
        // are already set.
        androidOptions._initialize(workspace);

        return androidOptions;
    }

    public static AndroidOptions newAndroidOptions(Namespace data)
    {
        if (null == data)
            throw new IllegalArgumentException();

        Object androidDataObject = data.find(getHashStructureKeyName());
        // Only an instance put into the Namespace earlier, as the editor's scatterData does, is
        // accepted; nothing is created when the entry is missing.
        if ((null == androidDataObject) || !(androidDataObject instanceof AndroidOptions))
            throw new IllegalArgumentException();

        AndroidOptions androidOptions = (AndroidOptions)androidDataObject;
        assert null != androidOptions._defaultApplicationArchiveName;
        assert null != androidOptions._defaultApplicationBundleId;

        return androidOptions;
    }

    public Object copyTo(Object target)
    {
        if ((null != target) && !(target instanceof AndroidOptions))
        {
            throw new IllegalArgumentException();
        }

        // Getters such as getApplicationBundleId throw while the defaults are null, so copying an
        // uninitialized instance is refused up front.
        if ((null == _defaultApplicationArchiveName) || (null == _defaultApplicationBundleId))
        {
            throw new IllegalStateException();
        }

        // A null target yields a fresh instance on an empty HashStructure; the copy never goes
        // through _initialize, so its defaults come only from _copyToImpl.
        AndroidOptions copy = (null != target) ? (AndroidOptions)target : new AndroidOptions(HashStructure.newInstance());
        _copyToImpl(copy);

        return copy;
    }

    public HashStructure getHashStructure()
    {
        // Returns the live backing structure, so writes made through it skip the setters' change
        // checks and markDirty.
        return _hash;
    }

    @Override
    public boolean equals(Object o)
    {
        // The check is an exact class match, not instanceof, so an instance of a subclass never
        // equals a plain AndroidOptions.
        if (null != o && o.getClass() == getClass())
        {
            // Only this object's defaults are checked; the other object may still have null
            // defaults and is compared as it is.
            if ((null == _defaultApplicationArchiveName) || (null == _defaultApplicationBundleId))
                throw new IllegalStateException();
            return _equalsImpl((AndroidOptions)o);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 17;
        // Uses the same three fields as _equalsImpl, so equal objects get equal hash codes.
        result = (PRIME * result) + ModelUtil.hashCodeFor(_hash);
        result = (PRIME * result) + ModelUtil.hashCodeFor(_defaultApplicationArchiveName);
        result = (PRIME * result) + ModelUtil.hashCodeFor(_defaultApplicationBundleId);

        return result;
    }

    public static String getHashStructureKeyName()
    {
        return KEY_ANDROID_OPTIONS;
    }

    private boolean getBooleanValue(String keyName, boolean defaultValue)
    {
        return getHashStructure().getBoolean(keyName, defaultValue);
    }

    private void setBooleanValue(String keyName, boolean bValue)
    {
        // The stored value is read as a string with an empty default and compared to "true" or
        // "false", so any call on a missing key writes and marks dirty. For example,
        // setIsDebugMode(true) on a fresh hash stores true even though getIsDebugMode already
        // returned true by default.
        if (ModelUtil.areDifferent(getStringValue(keyName, DEFAULT_VALUE), Boolean.valueOf(bValue).toString()))
        {
            getHashStructure().putBoolean(keyName, bValue);
            markDirty(true);
        }
    }

    private String getStringValue(String keyName, String defaultValue)
    {
        return getHashStructure().getString(keyName, defaultValue);
    }

    private void setStringValue(String keyName, String keyValue)
    {
        // Writes and marks dirty only when the stored string, or the empty string if the key is
        // absent, differs from the new value; setting an unchanged value leaves the dirty state
        // alone.
        if (ModelUtil.areDifferent(getStringValue(keyName, DEFAULT_VALUE), keyValue))
        {
            getHashStructure().putString(keyName, keyValue);
            markDirty(true);
        }
    }

    public boolean getIsVerboseMode()
    {
        return getBooleanValue(KEY_TOOL_VERBOSE_MODE, false);
    }

    public void setIsVerboseMode(boolean isVerboseMode)
    {
        setBooleanValue(KEY_TOOL_VERBOSE_MODE, isVerboseMode);
    }

    public boolean getIsDebugMode()
    {
        // Debug mode defaults to on when the key is absent, unlike verbose mode.
        return getBooleanValue(KEY_APP_DEPLOY_DEBUG_MODE, true);
    }

    public void setIsDebugMode(boolean isDebugMode)
    {
        setBooleanValue(KEY_APP_DEPLOY_DEBUG_MODE, isDebugMode);
    }

    public boolean getTestAutomationFlag()
    {
        return false;
    }

    public void setTestAutomationFlag(boolean enabled)
    {
    }

    public void setTestAutomationPluginId(String pluginId)
    {
        final String testPlugInIdKey = "test_plugin_id";
        setStringValue(testPlugInIdKey, pluginId);
    }

    public String getTestAutomationPluginId()
    {
        final String testPlugInIdKey = "test_plugin_id";
        return getStringValue(testPlugInIdKey, DeployConstants.DEFAULT_AUTOMATION_PLUGIN_ID);
    }

    public boolean getOmssFlag()
    {
        return getHashStructure().getBoolean(OmssFlagHashAccessor.getOmssFlagKey(), false);
    }

    public void setOmssFlag(boolean value)
    {
        // Unlike setBooleanValue, this compares booleans directly, so setting false on a missing
        // key matches the default false and writes nothing.
        if (ModelUtil.areDifferent(getOmssFlag(), value))
        {
            final String key = OmssFlagHashAccessor.getOmssFlagKey();
            getHashStructure().putBoolean(key, value);
            markDirty(true);
        }
    }

    public String getZipAlignment()
    {
        // Falls back to the value returned by ZipAlignOptions.get32BitAlignmentValue when nothing
        // is stored.
        return getStringValue(KEY_APP_ZIP_ALIGN_FACTOR, ZipAlignOptions.get32BitAlignmentValue());
    }

    public void setZipAlignment(String zipAlignment)
    {
        setStringValue(KEY_APP_ZIP_ALIGN_FACTOR, zipAlignment);
    }

    public String getVersionCode()
    {
        return getStringValue(KEY_VERSION_CODE, DEFAULT_VERSION_CODE);
    }

    public void setVersionCode(String version)
    {
        setStringValue(KEY_VERSION_CODE, version);
    }

    public String getVersionName()
    {
        return getStringValue(KEY_VERSION_NAME, DEFAULT_VALUE);
    }

    public void setVersionName(String version)
    {
        setStringValue(KEY_VERSION_NAME, version);
    }

    public String getMinimumSdkVersion()
    {
        String defaultMinVersion = Integer.toString(15);
        String minSdkVersion = getStringValue(KEY_MINIMUM_SDK_VERSION, defaultMinVersion);
        // The stored value is raised to the default of 15 when isBefore ranks it earlier. A stored
        // "10" reads back as "15", a stored "19" stays "19", and a missing key gives "15". The
        // hash itself is not changed.
        return _getHigherVersion(minSdkVersion, defaultMinVersion);
    }

    public void setMinimumSdkVersion(String version)
    {
        setStringValue(KEY_MINIMUM_SDK_VERSION, version);
    }

    public String getTargetSdkVersion()
    {
        return getStringValue(KEY_TARGET_SDK_VERSION, "21");
    }

    public void setTargetSdkVersion(String version)
    {
        setStringValue(KEY_TARGET_SDK_VERSION, version);
    }

    public ApplicationBundleId getApplicationBundleId()
    {
        if (null == _defaultApplicationBundleId)
            throw new IllegalStateException();

        // A stored id takes precedence; otherwise the workspace-derived default from _initialize
        // is used, wrapped in a new ApplicationBundleId on each call.
        String primitiveAppBundleId = getStringValue(KEY_APPLICATION_BUNDLE_ID, _defaultApplicationBundleId);
        return new ApplicationBundleId(primitiveAppBundleId);
    }

    public String getAppBundleId()
    {
        return getApplicationBundleId().toString();
    }

    public void setAppBundleId(String applicationBundleId)
    {
        setStringValue(KEY_APPLICATION_BUNDLE_ID, applicationBundleId);
    }

    public String getDefaultCharacterEncoding()
    {
        // Returns the constant fallback, not the stored value; getCharacterEncoding returns the
        // stored one.
        return DEFAULT_CHARACTER_ENCODING;
    }

    public String getCharacterEncoding()
    {
        return getStringValue(KEY_CHARACTER_ENCODING, DEFAULT_CHARACTER_ENCODING);
    }

    public void setCharacterEncoding(String characterEncoding)
    {
        setStringValue(KEY_CHARACTER_ENCODING, characterEncoding);
    }

    public String getClassJdkVersionCompatibility()
    {
        return getStringValue(KEY_CLASS_JDK_VERSION_COMPATIBILITY, JavacOptions.getDefaultVersionCompatibility());
    }

    public void setClassJdkVersionCompatibility(String classJdkVersionCompatibilityVersion)
    {
        setStringValue(KEY_CLASS_JDK_VERSION_COMPATIBILITY, classJdkVersionCompatibilityVersion);
    }

    public String getJavaJdkVersionCompatibility()
    {
        return getStringValue(KEY_JAVA_JDK_VERSION_COMPATIBILITY, JavacOptions.getDefaultVersionCompatibility());
    }

    public void setJavaJdkVersionCompatibility(String javaJdkVersionCompatibilityVersion)
    {
        setStringValue(KEY_JAVA_JDK_VERSION_COMPATIBILITY, javaJdkVersionCompatibilityVersion);
    }

    public String getApplicationArchiveName()
    {
        if (null == _defaultApplicationArchiveName)
            throw new IllegalStateException();

        // Same pattern as the bundle id: the stored name comes first, then the default computed
        // from the workspace.
        return getStringValue(KEY_APP_ARCHIVE_NAME, _defaultApplicationArchiveName);
    }

    public void setApplicationArchiveName(String appArchiveNameValue)
    {
        setStringValue(KEY_APP_ARCHIVE_NAME, appArchiveNameValue);
    }

    public StorageOption getStoragePreferenceOption()
    {
        String storageOption = getStringValue(KEY_STORAGE_PREFERENCE, StorageOption.AUTO.getOptionName());
        // The stored value defaults to "auto"; a stored string that is not an option name makes
        // fromString throw IllegalArgumentException.
        return StorageOption.fromString(storageOption);
    }

    public void setStoragePreferenceOption(StorageOption storageOption)
    {
        // Stores the option name, the same string that fromString reads back; a null option throws
        // NullPointerException.
        setStringValue(KEY_STORAGE_PREFERENCE, storageOption.getOptionName());
    }

    private void _initialize(Workspace workspace)
    {
        // Throws only when both defaults are already set, so an instance with just one default set
        // gets both recomputed.
        if ((null != _defaultApplicationBundleId) && (null != _defaultApplicationArchiveName))
        {
            throw new IllegalStateException();
        }

        // initialize default-application-bundle-id member!
        StringDeployOptionDefaultValue defaultAppBundleId = new ApplicationBundleIdDefaultValueImpl(workspace);
        _defaultApplicationBundleId = defaultAppBundleId.getDefaultValue();

        // initialize default-application-archive-name member!
        StringDeployOptionDefaultValue defaultAppArchiveName = new ApplicationArchiveNameDefaultValueImpl(workspace);
        _defaultApplicationArchiveName = defaultAppArchiveName.getDefaultValue();
    }

    private void _copyToImpl(AndroidOptions target)
    {
        // copy the base-hash-structure instance.
        _hash.copyTo(target._hash);

        // copy the remaining members.
        target._defaultApplicationBundleId = this._defaultApplicationBundleId;
        target._defaultApplicationArchiveName = this._defaultApplicationArchiveName;
    }

    private boolean _equalsImpl(AndroidOptions otherAndroidOptions)
    {
        if (ModelUtil.areEqual(this._hash, otherAndroidOptions._hash) &&
            ModelUtil.areEqual(this._defaultApplicationArchiveName,
                               otherAndroidOptions._defaultApplicationArchiveName) &&
            ModelUtil.areEqual(this._defaultApplicationBundleId, otherAndroidOptions._defaultApplicationBundleId))
            return true;

        return false;
    }

    private AndroidOptions(HashStructure hash)
    {
        // Keeps the given structure itself; the defaults stay null until _initialize or
        // _copyToImpl sets them.
        _hash = hash;
    }

    private String _getHigherVersion(String chosenVersion, String defaultVersion)
    {
        VersionNumber chosenVersionNumber = new VersionNumber(chosenVersion);
        VersionNumber defaultVersionNumber = new VersionNumber(defaultVersion);

        // Return the chosen version unless it is lower than the default one.
        return (chosenVersionNumber.isBefore(defaultVersionNumber)) ? defaultVersion : chosenVersion;
    }

    /**
     * Single backing store for every stored setting; it is never reassigned after construction.
     */
    private final HashStructure _hash;

    /**
     * Workspace-derived fallbacks. While they are null, several getters, copyTo and equals throw
     * IllegalStateException.
     */
    private String _defaultApplicationArchiveName;
    private String _defaultApplicationBundleId;

    private static final String DEFAULT_VERSION_CODE = "1";

    private static final String KEY_ANDROID_OPTIONS = "android_options";
    private static final String KEY_APP_ZIP_ALIGN_FACTOR = "zip_align_optimization";
    private static final String KEY_TOOL_VERBOSE_MODE = "tool_verbose_mode";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_MINIMUM_SDK_VERSION = "minimum_sdk_version";
    private static final String KEY_APP_DEPLOY_DEBUG_MODE = "android_deploy_debug_mode";
    private static final String KEY_APPLICATION_BUNDLE_ID = "application_bundle_id";
    private static final String KEY_APP_ARCHIVE_NAME = "application_archive_name";
    private static final String KEY_CHARACTER_ENCODING = "character_encoding";
    private static final String KEY_STORAGE_PREFERENCE = "storage_preference";
    private static final String DEFAULT_CHARACTER_ENCODING = "Default";
    private static final String KEY_CLASS_JDK_VERSION_COMPATIBILITY = "class_jdk_version_compatibility";
    private static final String KEY_JAVA_JDK_VERSION_COMPATIBILITY = "java_jdk_version_compatibility";
    /**
     * The empty string used as the read fallback in the setters' change checks and for the version
     * name.
     */
    private static final String DEFAULT_VALUE = "";
    /**
     * Public, unlike the other keys, so code outside this class can refer to the target SDK entry
     * directly.
     */
    public static final String KEY_TARGET_SDK_VERSION = "target_sdk_version";
}
