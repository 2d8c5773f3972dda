/*
 * Holds per-platform deployment options in a HashStructure that a subclass supplies through
 * setHashStructure. Each value is read with a fallback default and written only when it actually
 * changes, and a write marks the object dirty. The bundle id and archive name defaults are
 * computed from a Workspace in _initialize and kept in plain fields, never in the hash, so a
 * stored value always wins and an unset one follows the current default. Their getters throw
 * IllegalStateException until _initialize or _copyToImpl has filled those fields. Every accessor
 * needs the hash to be set first.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationArchiveNameDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationBundleIdDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.StringDeployOptionDefaultValue;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

public abstract class PlatformOptions extends DefaultLinkedDirtyable implements Copyable,
                                                                                OmssFlag , ReadableCommonDeploymentOptions{

    /**
     * Backing store for all persisted values; it is null until a subclass calls setHashStructure,
     * and every getter and setter dereferences it.
     */
    private HashStructure _hash;

    /**
     * Defaults derived from the workspace; they live only in memory and are never stored in _hash,
     * so they come from _initialize or from a copy, not from storage.
     */
    private String _defaultApplicationArchiveName;
    private String _defaultApplicationBundleId;

    //----------------------------------------------------------------------------------------------
    // Key definition section
    //----------------------------------------------------------------------------------------------

    private static final String KEY_APPLICATION_BUNDLE_ID = "application_bundle_id";
    private static final String KEY_APP_ARCHIVE_NAME = "application_archive_name";
    /**
     * Returned by getVersionCode while no version_code entry is stored.
     */
    private static final String DEFAULT_VERSION_CODE = "1";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_TOOL_VERBOSE_MODE = "tool_verbose_mode";
    private static final String KEY_APP_DEPLOY_DEBUG_MODE = "deploy_debug_mode";

    
    public abstract Object copyTo(Object target);    

    @Override
    public boolean getOmssFlag() {
        // A missing entry reads as false.
        return getHashStructure().getBoolean(OmssFlagHashAccessor.getOmssFlagKey(), false /*default*/);        
    }

    @Override
    public void setOmssFlag(boolean value) {
        // Writes and marks dirty only on a real change, so setting the current value leaves the
        // object clean.
        if (ModelUtil.areDifferent(getOmssFlag(), value)) {
            getHashStructure().putBoolean(OmssFlagHashAccessor.getOmssFlagKey(), value);
            markDirty(true);
        }
    }

    /**
     * Returns the backing HashStructure holding the persisted option values.
     *         
     * @return the backing HashStructure
     */
    public HashStructure getHashStructure() {
        return _hash;
    }

    protected void setHashStructure(HashStructure hash) {
        _hash = hash;
    }

    @Override
    /**
     * Retrieves the application bundle id using the current persisted or default value.
     * Throws IllegalStateException unless PlatformOptions internal state is properly initialized.
     * 
     */
    public ApplicationBundleId getApplicationBundleId() throws IllegalStateException {
        // This fails even when a stored id exists, because the default field is filled only by
        // _initialize or _copyToImpl.
        if (null == _defaultApplicationBundleId) {
            throw new IllegalStateException();
        }
        // note that we are returning the default value from the field that is
        // based on our provide to illustrate how to get the value of the default. Since we never
        // save the default in our storage, we don't need to worry about the storage value being wrong
        // after release updates.
        String primitiveAppBundleId = getStringValue(KEY_APPLICATION_BUNDLE_ID, _defaultApplicationBundleId);
        return new ApplicationBundleId(primitiveAppBundleId);
    }
    
    /**
     * Convenience method for hiding ApplicationBundleId concept and dealing directly with a rectified string value
     * 
     * @return String representation of platform specific application bundle id
     */
    public String getAppBundleId() {
        return getApplicationBundleId().toString();
    }

    /**
     * Convenience method for hiding ApplicationBundleId concept and dealing directly with a rectified string value
     * 
     * @param applicationBundleId String representation of platform specific application bundle id
     */
    public void setAppBundleId(String applicationBundleId) {
        setStringValue(KEY_APPLICATION_BUNDLE_ID, applicationBundleId);
    }

    /**
     * Returns currently persisted application archive name, defaulting to the previously set default value
     * computed on the basis of the Workspace in which this element was created.
     *  
     * @return - String representation of the applications archive name (not the full file name)
     */
    public String getApplicationArchiveName() {
        if (null == _defaultApplicationArchiveName) {
            throw new IllegalStateException();
        }
        // The same rule as the bundle id applies: a stored name wins, otherwise the workspace
        // default is used. The check runs first, so an uninitialized object throws even when a
        // name is stored.
        return getStringValue(KEY_APP_ARCHIVE_NAME, _defaultApplicationArchiveName);
    }

    /**
     * Set the application archive name to the given value
     * 
     * @param appArchiveNameValue
     */
    public void setApplicationArchiveName(String appArchiveNameValue) {
        setStringValue(KEY_APP_ARCHIVE_NAME, appArchiveNameValue);
    }

    public boolean getIsVerboseMode() {
        return getBooleanValue(KEY_TOOL_VERBOSE_MODE, false);
    }

    public void setIsVerboseMode(boolean isVerboseMode) {
        setBooleanValue(KEY_TOOL_VERBOSE_MODE, isVerboseMode);
    }

    public boolean getIsDebugMode() {
        // Debug mode defaults to true and verbose mode to false when nothing is stored.
        return getBooleanValue(KEY_APP_DEPLOY_DEBUG_MODE, true);
    }

    public void setIsDebugMode(boolean isDebugMode) {
        setBooleanValue(KEY_APP_DEPLOY_DEBUG_MODE, isDebugMode);
    }

    public String getVersionCode() {
        return getStringValue(KEY_VERSION_CODE, DEFAULT_VERSION_CODE);
    }

    public void setVersionCode(String version) {
        setStringValue(KEY_VERSION_CODE, version);
    }

    protected boolean getBooleanValue(String keyName, boolean defaultValue) {
        return getHashStructure().getBoolean(keyName, defaultValue);
    }

    protected void setBooleanValue(String keyName, boolean bValue) {
        // The stored text is read with "" as its default, so for a missing key "" differs from
        // both "true" and "false" and the first call always writes. For example,
        // setIsDebugMode(true) on a fresh hash stores true and marks dirty even though
        // getIsDebugMode already returned true.
        if (ModelUtil.areDifferent(getStringValue(keyName, ""), Boolean.valueOf(bValue).toString())) {
            getHashStructure().putBoolean(keyName, bValue);
            markDirty(true); 
        }
    }


    protected String getStringValue(String keyName, String defaultValue) {
        return getHashStructure().getString(keyName, defaultValue);
    }
    
    protected void setStringValue(String keyName, String keyValue) {
        // A missing key reads as "", so storing "" for an absent key is skipped and nothing is
        // marked dirty. Any other value is written; for example, setVersionCode("1") on a fresh
        // hash writes "1" although getVersionCode already returned that default.
        if (ModelUtil.areDifferent(getStringValue(keyName, ""), keyValue)) {
            getHashStructure().putString(keyName, keyValue);
            markDirty(true);
        }
    }

    //---------------------------------------------------------------------------------------------
    // Implementation methods
    //---------------------------------------------------------------------------------------------


    protected void _copyToImpl(PlatformOptions target) {
        // The target must already have its own hash structure. Entries are copied into it and then
        // both in-memory defaults, so the copy's bundle id and archive name getters work without
        // calling _initialize on it.
        getHashStructure().copyTo(target.getHashStructure());
        target.setDefaultApplicationArchiveName(getDefaultApplicationArchiveName());
        target._defaultApplicationBundleId = _defaultApplicationBundleId;
    }


    protected boolean _equalsImpl(PlatformOptions otherOptions) {
        // Equal only when the stored entries and both workspace defaults match; a null argument
        // yields false.
        if (null != otherOptions && 
            ModelUtil.areEqual(getHashStructure(), otherOptions.getHashStructure())
            && ModelUtil.areEqual(getDefaultApplicationArchiveName(),otherOptions.getDefaultApplicationArchiveName()) 
            && ModelUtil.areEqual(getDefaultApplicationBundleId(),otherOptions.getDefaultApplicationBundleId()) 
         ) {
            return true;
        }
        return false;
    }


    protected void _initialize(Workspace workspace) {
        // Refuses a second initialization only when both defaults are already set; if just one is
        // set, both are recomputed and overwritten.
        if ((null != getDefaultApplicationBundleId()) && (null != getDefaultApplicationArchiveName())) {
            throw new IllegalStateException();
        }

        // Each default comes from a helper built on the same workspace, bundle id first and
        // archive name second; neither is written to the hash.
        StringDeployOptionDefaultValue defaultAppBundleId = new ApplicationBundleIdDefaultValueImpl(workspace);
        setDefaultApplicationBundleId(defaultAppBundleId.getDefaultValue());

        StringDeployOptionDefaultValue defaultAppArchiveName = new ApplicationArchiveNameDefaultValueImpl(workspace);
        setDefaultApplicationArchiveName(defaultAppArchiveName.getDefaultValue());
    }
    
    protected void setDefaultApplicationArchiveName(String _defaultApplicationArchiveName) {
        this._defaultApplicationArchiveName = _defaultApplicationArchiveName;
    }

    protected String getDefaultApplicationArchiveName() {
        return _defaultApplicationArchiveName;
    }

    protected void setDefaultApplicationBundleId(String _defaultApplicationBundleId) {
        this._defaultApplicationBundleId = _defaultApplicationBundleId;
    }

    //---------------------------------------------------------------------------------------------
    // protected API
    //---------------------------------------------------------------------------------------------
    protected String getDefaultApplicationBundleId() {
        return _defaultApplicationBundleId;
    }

}
