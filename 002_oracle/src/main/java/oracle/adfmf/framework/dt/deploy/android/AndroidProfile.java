package oracle.adfmf.framework.dt.deploy.android;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.QuickDeployMetadataKey;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.QuickDeployMetadataService;
import oracle.adfmf.framework.dt.deploy.common.profile.DeploymentProfileFactory;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.dt.jar.ArchiveEditor;

/**
 * Android platform-specific deployment profile
 * Includes all getters and setters  of the AndroidProfile object.
 */
public final class AndroidProfile extends McProfile implements PlatformDeployable {

    /**
     * Default constructor.
     */
    public AndroidProfile() {
        super();
    }

    /**
     * Rejects a null workspace, then binds a fresh, empty profile to it through initialize.
     */
    public static AndroidProfile newAndroidProfile(Workspace workspace) {
        if (null == workspace) {
            throw new IllegalArgumentException();
        }
        AndroidProfile newAndroidProfile = new AndroidProfile();
        newAndroidProfile.initialize(workspace);

        return newAndroidProfile;
    }

    /**
     * Construct a AndroidProfile from the archive profile of the given Namespace, which must be an AndroidProfile
     * @param namespace the namespace
     * @return the AndroidProfile
     */
    public static AndroidProfile newAndroidProfile(Namespace namespace) {
        if (null == namespace) {
            throw new IllegalArgumentException();
        }
        ArchiveProfile archiveProfile = ArchiveEditor.getArchiveProfile(namespace);
        // The namespace must already hold an AndroidProfile. Any other archive profile, or none at
        // all, is rejected rather than converted.
        if (null == archiveProfile || !(archiveProfile instanceof AndroidProfile)) {
            throw new IllegalArgumentException();
        }
        AndroidProfile profile = (AndroidProfile)archiveProfile;
        // Checks the state of the existing profile before it is handed out.
        profile.verifyState();

        return profile;
    }

    /**
     * Construct an AndroidProfile from a profile from a deploy shell.
     * If the profile is not a subclass of AndroidProfile, a deploy exception is thrown.
     * @param deployShell the deploy shell holding the profile
     * @return new Android Profile
     */
    public static AndroidProfile newAndroidProfile(DeployShell deployShell) throws DeployException {
        Profile profile = DeploymentProfileFactory.getProfile(deployShell);
        if (!(profile instanceof AndroidProfile)) {
            throw new DeployException("Deployment Profile is not a subclass of AndroidProfile.");
        }
        AndroidProfile newProfile = (AndroidProfile)profile;
        newProfile.verifyState();

        //Synchronize the Android Options debug mode with the runner launch configuration.
        MobileRunConfiguration runConfig = MobileRunnerUtils.getMafRunConfiguration(deployShell.getContext());
        // With no run configuration, the debug mode stored in the profile is left unchanged.
        if (null != runConfig) {
            //The runner launch debug setting overrides the Android Options setting.
            newProfile.getAndroidOptions().setIsDebugMode(runConfig.isDebugMode());
        }
        //A change of build mode since the last deployment needs a full deployment, as a settings change does.
        Boolean lastDebugMode = _deployedDebugModes.put(QuickDeployMetadataKey.getInstance(deployShell),
                                                        newProfile.getAndroidOptions().getIsDebugMode());
        if (null != lastDebugMode && lastDebugMode != newProfile.getAndroidOptions().getIsDebugMode()) {
            QuickDeployMetadataService.getInstance(deployShell).removeQuickDeployMetadata();
        }

        return newProfile;
    }

    /**
     * Rebuilds a profile around an existing hash, such as one read back from storage. Both the
     * hash and the workspace must be non-null.
     */
    public static AndroidProfile newAndroidProfile(HashStructure hash, Workspace workspace) {
        if (null == workspace || null == hash) {
            throw new IllegalArgumentException();
        }
        AndroidProfile myProfile = new AndroidProfile(hash);
        myProfile.initialize(workspace);

        return myProfile;
    }

    @Override
    public Object copyTo(Object target) {
        // Check the type
        if (null != target && !(target instanceof AndroidProfile)) {
            throw new IllegalArgumentException();
        }
        // Call the base class
        Object obj = super.copyTo(target);
        return obj;
    }

    /**
     * Reading also writes: the options sub-hash is created on first access. Each call returns a
     * new wrapper over the same sub-hash.
     */
    public AndroidOptions getAndroidOptions() {
        String optionsHashKey = AndroidOptions.getHashStructureKeyName();

        // Get/create the hash structure with the specified key
        HashStructure optionsHash = _hash.getOrCreateHashStructure(optionsHashKey);

        // Construct the options from the hash structure
        AndroidOptions optionsInstance = AndroidOptions.newAndroidOptions(optionsHash, getWorkspace());

        return optionsInstance;
    }

    public void setAndroidOptions(AndroidOptions profileAndroidOptions) {
        // Writes and marks the profile dirty only on a real change, so setting equal options
        // leaves the profile clean.
        if (ModelUtil.areDifferent(this.getAndroidOptions(), profileAndroidOptions)) {
            _setAndroidOptionsImpl(profileAndroidOptions);
            markDirty(true);
        }
    }

    public ImageOptions getImageOptions() {
        // This key must match the one written in _setImageOptionsImpl.
        String imageOptionsKey = "mnfImageOptions";

        // Get/create the hash structure with the specified key
        HashStructure imageHash = _hash.getOrCreateHashStructure(imageOptionsKey);

        // Construct the options from the hash structure
        ImageOptions imageOptions = new ImageOptions(imageHash);

        return imageOptions;
    }

    public void setImageOptions(ImageOptions options) {
        if (null == options) {
            throw new IllegalArgumentException();
        }
        if (ModelUtil.areDifferent(getImageOptions(), options)) {
            _setImageOptionsImpl(options);
            markDirty(true);
        }
    }

    public Platform getPlatform() {
        // All android profiles are for this platform, it can't be changed
        return _PLATFORM_ANDROID;
    }

    public void setPlatform(Platform platform) {
        // The platform is fixed. A call trips this assertion when assertions are enabled and
        // otherwise does nothing.
        assert false;
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, not just an instanceof match.
        if (null == other || other.getClass() != this.getClass()) {
            return false;
        }
        return _equalsImpl((AndroidProfile)other);
    }

    @Override
    public int hashCode() {
        // Depends only on the backing hash. For example, a hash code h gives 31 * 17 + h = 527 +
        // h.
        final int PRIME = 31;
        int result = 17;
        result = PRIME * result + ModelUtil.hashCodeFor(_hash);
        return result;
    }

    private AndroidProfile(HashStructure hash) {
        super(hash);
    }

    private void _setAndroidOptionsImpl(AndroidOptions androidOptions) {
        // The old wrapper is unlinked before its sub-hash is replaced, then a wrapper over the new
        // sub-hash is linked. This way dirty notifications come from the options actually stored.
        unlinkEmbeddedDirtyable(getAndroidOptions()); // Unlink the original options (if any)
        getHashStructure().putHashStructure(AndroidOptions.getHashStructureKeyName(),
                                            androidOptions.getHashStructure());
        linkEmbeddedDirtyable(getAndroidOptions());
    }

    private void _setImageOptionsImpl(ImageOptions options) {
        unlinkEmbeddedDirtyable(getImageOptions()); // Unlink the original options (if any)
        _hash.putHashStructure("mnfImageOptions", options.getHashStructure());
        linkEmbeddedDirtyable(getImageOptions()); // Link the new options
    }

    private boolean _equalsImpl(AndroidProfile that) {
        if (super.equals(that)) {
            return true;
        }
        return false;
    }

    /**
     * One Platform instance is shared by every Android profile: JSE type, version "1.8".
     */
    private static final Platform _PLATFORM_ANDROID =
        new Platform(PlatformType.JSE, "1.8", MobileResourceUtils.getText("ANDROID_TARGET_PLATFORM_LABEL"),
                     null);

    // The build mode of each application's last deployment with a profile
    private static final java.util.Map<QuickDeployMetadataKey, Boolean> _deployedDebugModes =
        new java.util.concurrent.ConcurrentHashMap<>();
}
