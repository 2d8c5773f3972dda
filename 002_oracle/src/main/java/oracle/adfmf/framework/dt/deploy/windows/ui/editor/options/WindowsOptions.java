/*
 * Exposes Windows deployment settings as typed string accessors over a HashStructure held by the
 * base class, each read under a fixed key with a default passed in. Instances come either from a
 * hash plus a workspace, which runs the base initialization, or from an instance already stored in
 * a Namespace under the windows options key. copyTo and equals require the default archive name
 * and bundle id to be set, and throw IllegalStateException otherwise.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.PlatformOptions;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

public class WindowsOptions extends PlatformOptions
{
    public static WindowsOptions newWindowsOptions(HashStructure hash, Workspace workspace)
    {
        if ((null == hash)
            || (null == workspace))
        {
            // One or more arguments invalid.
            throw new IllegalArgumentException();
        }

        // The constructor sets the hash before _initialize runs, so the workspace-dependent setup
        // works on an instance that already has its backing structure.
        WindowsOptions windowsOptions = new WindowsOptions(hash);
        windowsOptions._initialize(workspace);

        return windowsOptions;
    }
    
    public static WindowsOptions newWindowsOptions(Namespace data)
    {
        if (null == data)
        {
            throw new IllegalArgumentException();
        }

        // Only an object stored under KEY_WINDOWS_OPTIONS that is a WindowsOptions is accepted; a
        // missing entry or an object of another type falls through to the exception below.
        Object windowsDataObject = data.find(KEY_WINDOWS_OPTIONS);
        if ((null != windowsDataObject)
            && (windowsDataObject instanceof WindowsOptions))
        {
            WindowsOptions windowsOptions = (WindowsOptions)windowsDataObject;
            // These checks run only with assertions enabled; a stored instance is expected to have
            // both defaults filled in.
            assert (null != windowsOptions.getDefaultApplicationArchiveName());
            assert (null != windowsOptions.getDefaultApplicationBundleId());

            return windowsOptions;
        }

        throw new IllegalArgumentException();
    }
    
    public Object copyTo(Object target)
    {
        // A null target is allowed and means a fresh instance backed by a new empty HashStructure;
        // a non-null target of any other type is rejected.
        if ((null != target)
            && !(target instanceof WindowsOptions))
        {
            throw new IllegalArgumentException();
        }

        if ((null == getDefaultApplicationArchiveName())
            || (null == getDefaultApplicationBundleId()))
        {
            throw new IllegalStateException();
        }

        WindowsOptions copy = (null != target) ? (WindowsOptions) target 
        		: new WindowsOptions(HashStructure.newInstance());
        // A passed-in target is filled in place and returned, not replaced.
        _copyToImpl(copy);
        
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        // Compares exact classes rather than using instanceof, so instances of different classes
        // never compare equal, in either direction.
        if ((null == o)
            || (o.getClass() != getClass()))
        {
            return false;
        }

        if ((null == getDefaultApplicationArchiveName())
            || (null == getDefaultApplicationBundleId()))
        {
            throw new IllegalStateException();
        }

        return _equalsImpl((WindowsOptions)o);
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;

        int result = 17;
        // Standard 17/31 scheme over the hash structure, archive name and bundle id: component
        // hashes a, b, c give ((17*31 + a)*31 + b)*31 + c, with int overflow wrapping silently.
        result = PRIME * result
                 + ModelUtil.hashCodeFor(getHashStructure());
        result = PRIME * result + ModelUtil.hashCodeFor(getDefaultApplicationArchiveName());
        result = PRIME * result + ModelUtil.hashCodeFor(getDefaultApplicationBundleId());
        
        return result;
    }

    public static String getHashStructureKeyName()
    {
        return KEY_WINDOWS_OPTIONS;
    }

    public String getTargetFrameworkVersion()
    {
        // The value lives under the minimum target framework version key; "10.0" is passed as the
        // default.
        return getStringValue(KEY_MINIMUM_TARGET_FRAMEWORK_VERSION, "10.0");
    }

    public void setTargetFrameworkVersion(String version)
    {
        setStringValue(KEY_MINIMUM_TARGET_FRAMEWORK_VERSION, version);
    }

    public String getCopyrightText()
    {
        // DEFAULT_COPYRIGHT is a localized resource text, read once when the class loads.
        return getStringValue(KEY_COPYRIGHT, DEFAULT_COPYRIGHT);
    }

    public void setCopyrightText(String copyright)
    {
        setStringValue(KEY_COPYRIGHT, copyright);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    //    PROTECTED
    ///////////////////////////////////////////////////////////////////////////////////////////

    protected WindowsOptions(HashStructure hash)
    {
        // Protected so callers go through the factory methods, which validate arguments and run
        // initialization.
        setHashStructure(hash);
    }

    /**
     * Namespace lookup key for the stored instance, also returned by getHashStructureKeyName.
     */
    private static final String KEY_WINDOWS_OPTIONS = "windows_options";
    private static final String KEY_MINIMUM_TARGET_FRAMEWORK_VERSION = "minimum_target_framework_version";
    public static final String KEY_TARGET_FRAMEWORK_VERSION = "target_framework_version";
    private static final String KEY_COPYRIGHT = "copyright";
    
    private static final String DEFAULT_COPYRIGHT = MobileResourceUtils.getText("ORACLE_DEFAULT_COPYRIGHT");
}
