/*
 * Holds a Windows deployment profile whose settings all live in the inherited hash structure. The
 * static factories either create a profile for a workspace, load the persisted one from a
 * namespace or deploy shell, or wrap a given hash. Loaded profiles are checked with verifyState.
 * Each options getter builds a new view over a sub-structure, creating that structure if it is
 * absent. Setters store a value only when it differs from the current one, then relink dirty
 * tracking and mark the profile dirty. The platform is fixed to JSE.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdevimpl.deploy.dt.jar.ArchiveEditor;

public class WindowsProfile extends McProfile implements PlatformDeployable {


    /**
     * This bare constructor does not call initialize. newWindowsProfile(Workspace) does, and also
     * binds the profile to the workspace.
     */
    public WindowsProfile() {
    }

    //Factory method for creating a new WindowsProfile and associating it with a workspace
    public static WindowsProfile newWindowsProfile(Workspace workspace) {

        if (null == workspace)
            throw new IllegalArgumentException();

        WindowsProfile windowsProfile = new WindowsProfile();
        windowsProfile.initialize(workspace);
        return windowsProfile;
    }

    //Factory method for retrieving the currently persisted WindowsProfile from the namespace
    public static WindowsProfile newWindowsProfile(Namespace namespace) {

        if (null == namespace)
            throw new IllegalArgumentException();
        // Only a persisted profile that is a WindowsProfile is returned. No profile, or one of
        // another type, ends in an IllegalArgumentException.
        ArchiveProfile archiveProfile = ArchiveEditor.getArchiveProfile(namespace);
        if (null != archiveProfile && archiveProfile instanceof WindowsProfile) {
            WindowsProfile windowsProfile = (WindowsProfile) archiveProfile;
            windowsProfile.verifyState();
            return windowsProfile;
        }
        throw new IllegalArgumentException();
    }

    //Factory method for retrieving the currently persisted WindowsProfile given an instance of DeployShell
    public static WindowsProfile newWindowsProfile(DeployShell deployShell) {

        if (null == deployShell)
            throw new IllegalArgumentException();

        JavaDeployment d = JavaDeployment.getInstance(deployShell);
        Profile profile = d.getProfile();
        // These checks run only with assertions enabled. Otherwise a missing profile or one of the
        // wrong type fails on the cast or on verifyState.
        assert profile != null;
        assert profile instanceof WindowsProfile;
        WindowsProfile windowsProfile = (WindowsProfile) profile;
        windowsProfile.verifyState();

        //Set debugging state according to the mobile run configuration, if there is one
        MobileRunConfiguration runConfig = MobileRunnerUtils.getMafRunConfiguration(deployShell.getContext());
        // When a run configuration exists, its debug flag overwrites the stored one on each load.
        // When there is none, the stored debug setting is kept.
        if (null != runConfig) {
            windowsProfile.getPlatformOptions().setIsDebugMode(runConfig.isDebugMode());
        }
        return windowsProfile;
    }


    //Factory method for creating a WindowsProfile with given HashStructure and association to workspace
    public static WindowsProfile newWindowsProfile(HashStructure hash, Workspace workspace) {
        if (null == workspace || null == hash)
            throw new IllegalArgumentException();
        // The private constructor wraps the given hash, so existing stored settings become this
        // profile's state before initialize binds the workspace.
        WindowsProfile windowsProfile = new WindowsProfile(hash);
        windowsProfile.initialize(workspace);
        return windowsProfile;
    }

    @Override
    public Object copyTo(Object target) {

        // A null target passes through to the superclass. A non-null target of any other type is
        // rejected.
        if (null != target && !(target instanceof WindowsProfile)) {
            throw new IllegalArgumentException();
        }
        Object copy = super.copyTo(target);
        return copy;
    }

    public WindowsOptions getPlatformOptions() {
        String optionsHashKey = WindowsOptions.getHashStructureKeyName();
        // The first call adds an empty options structure to _hash. Every call returns a new
        // WindowsOptions view over the same stored data.
        HashStructure optionsHash = _hash.getOrCreateHashStructure(optionsHashKey);
        WindowsOptions windowsOptions = WindowsOptions.newWindowsOptions(optionsHash, getWorkspace());
        return windowsOptions;
    }

    public void setPlatformOptions(WindowsOptions windowsOptions) {
        // When the new options equal the current ones, nothing is stored and the profile stays
        // clean.
        if (ModelUtil.areDifferent(getPlatformOptions(), windowsOptions)) {
            _setWindowsOptionsImpl(windowsOptions);
            markDirty(true);
        }
    }

    public ImageOptions getImageOptions() {
        // This key must match the one written in _setImageOptionsImpl, or a stored value would not
        // be read back.
        String imageOptionsKey = "mnfImageOptions";
        HashStructure imageHash = _hash.getOrCreateHashStructure(imageOptionsKey);
        return new ImageOptions(imageHash);
    }

    public void setImageOptions(ImageOptions imageOptions) {
        // A null value is rejected before the comparison.
        if (imageOptions == null) {
            throw new IllegalArgumentException();
        }
        if (ModelUtil.areDifferent(getImageOptions(), imageOptions)) {
            _setImageOptionsImpl(imageOptions);
            markDirty(true);
        }
    }


    public Platform getPlatform() {
        return _PLATFORM_WINDOWS;
    }

    public void setPlatform(Platform platform) {
        // The platform cannot be changed. This call only trips the assertion, and does so only
        // when assertions are enabled.
        assert false;
    }

    public boolean equals(Object o) {

        // An exact class match is required, so an instance of a subclass never equals a
        // WindowsProfile.
        if (o == null || o.getClass() != this.getClass())
            return false;

        return _equalsImpl((WindowsProfile) o);
    }

    public int hashCode() {
        // Only _hash contributes to the result. For example, a hash value h gives 31 * 17 + h =
        // 527 + h.
        int PRIME = 31;
        int result = 17;
        result = PRIME * result + ModelUtil.hashCodeFor(_hash);
        return result;
    }

    private WindowsProfile(HashStructure hashStructure) {
        super(hashStructure);
    }

    private void _setWindowsOptionsImpl(WindowsOptions windowsOptions) {
        // The old view is unlinked before the structure is replaced, and the new view is linked
        // after. This keeps dirty tracking attached to the data that is actually stored.
        unlinkEmbeddedDirtyable(getPlatformOptions());
        getHashStructure().putHashStructure(WindowsOptions.getHashStructureKeyName(), windowsOptions.getHashStructure());
        linkEmbeddedDirtyable(getPlatformOptions());
    }

    private void _setImageOptionsImpl(ImageOptions imageOptions) {
        unlinkEmbeddedDirtyable(getImageOptions());
        _hash.putHashStructure("mnfImageOptions",
                               imageOptions.getHashStructure());
        linkEmbeddedDirtyable(getImageOptions());
    }

    private boolean _equalsImpl(WindowsProfile otherProfile) {
        // Equality is decided entirely by the superclass.
        if (super.equals(otherProfile)) {
            return true;
        }
        return false;
    }

    /**
     * Created once when the class loads, so the label text is resolved at that moment.
     */
    private static final Platform _PLATFORM_WINDOWS =
        new Platform(PlatformType.JSE, "1.8",
                     MobileResourceUtils.getText("WINDOWS_TARGET_PLATFORM_LABEL"), null);
}
