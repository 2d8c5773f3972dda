/*
 * Keeps the settings of one iOS framework deployment profile in its backing hash and exposes
 * deployment options and image options as wrappers over named sub-structures. Four static
 * factories supply instances. Two build a profile, either empty or wrapping a stored hash, and
 * initialize it against a workspace. The other two return the existing profile for an editor
 * namespace or a deploy shell after verifyState. Setters store a value and mark the profile dirty
 * only when it differs, and equality and hash codes follow the backing data.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.profile.DeploymentProfileFactory;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.model.DataContainer;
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
 * Deployment profile for a MAF iOS framework archive.
 */
public final class McIosFrameworkProfile extends McProfile implements PlatformDeployable {

    public static final String ACTION_DEPLOY_FRAMEWORK_TO_IOS_DEVICE = "McProfile.deployFrameworkToIosDevice";
    public static final String ACTION_DEPLOY_FRAMEWORK_TO_IOS_SIMULATOR = "McProfile.deployFrameworkToIosSimulator";
    public static final String ACTION_DEPLOY_FRAMEWORK_TO_IOS_PACKAGE = "McProfile.packageFrameworkToIos"; 
    /**
     * Shared by every instance, since getPlatform always returns this object. It is built when the
     * class loads, with the JSE platform type, version string 1.8 and a label read through
     * MobileResourceUtils.
     */
    public static final Platform PLATFORM_IOS_FRAMEWORK =
        new Platform(PlatformType.JSE, "1.8", MobileResourceUtils.getText("IOS_FRAMEWORK_TARGET_PLATFORM_LABEL"), null); 
    
    public McIosFrameworkProfile() {
        super();
    }
    
    /**
     * A null workspace is rejected with IllegalArgumentException before any profile is created.
     */
    public static McIosFrameworkProfile newMcIosFrameworkProfile(Workspace workspace) {
        if (null == workspace) {
            throw new IllegalArgumentException();
        }

        McIosFrameworkProfile iosProfile = new McIosFrameworkProfile();
        iosProfile.initialize(workspace);
        return iosProfile;
    }

    /**
     * Builds nothing new; it returns the profile the archive editor already holds for this
     * namespace. It throws IllegalArgumentException when the namespace is null, when no profile is
     * found, or when the profile is of another type.
     */
    public static McIosFrameworkProfile newMcIosFrameworkProfile(Namespace namespace) {
        if (null == namespace) {
            throw new IllegalArgumentException();
        }

        ArchiveProfile archiveProfile = ArchiveEditor.getArchiveProfile(namespace);
        if (null == archiveProfile || (!(archiveProfile instanceof McIosFrameworkProfile))) {
            throw new IllegalArgumentException();
        }

        McIosFrameworkProfile iosProfile = (McIosFrameworkProfile) archiveProfile;
        iosProfile.verifyState();
        return iosProfile;
    }

    /**
     * A null or differently typed profile fails the instanceof test and raises DeployException.
     * When the shell's context has a MAF run configuration, its debug mode overwrites the stored
     * debug flag; otherwise the flag is left alone.
     */
    public static McIosFrameworkProfile newMcIosFrameworkProfile(DeployShell deployShell) throws DeployException {
        Profile profile = DeploymentProfileFactory.getProfile(deployShell);

        if (!(profile instanceof McIosFrameworkProfile)) {
            throw new DeployException("Deployment Profile is not a subclass of McIosFrameworkProfile.");
        }

        McIosFrameworkProfile iosProfile = (McIosFrameworkProfile) profile;
        iosProfile.verifyState();

        MobileRunConfiguration runConfig = MobileRunnerUtils.getMafRunConfiguration(deployShell.getContext());
        if (null != runConfig) {
            iosProfile.getDeploymentOptions().setDebugFlag(runConfig.isDebugMode());
        }
        return iosProfile;
    }

    /**
     * Wraps an existing hash instead of starting empty; a null hash or workspace is rejected.
     */
    public static McIosFrameworkProfile newMcIosFrameworkProfile(HashStructure hash, Workspace workspace) {
        if (null == workspace || null == hash) {
            throw new IllegalArgumentException();
        }

        McIosFrameworkProfile iosProfile = new McIosFrameworkProfile(hash);
        iosProfile.initialize(workspace);
        return iosProfile;
    }


    public Platform getPlatform() {
        return PLATFORM_IOS_FRAMEWORK;
    }

    public void setPlatform(Platform oPlatform) {
        assert false;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class and then defers to the superclass comparison.
        if (o != null && o.getClass() == this.getClass()) {
            return _equalsImpl((McIosFrameworkProfile) o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in the backing hash once, giving 31 * 17 + h = 527 + h; for
        // example, h = 3 gives 530.
        final int PRIME = 31;
        int result = 17;
        result = PRIME * result + ModelUtil.hashCodeFor(_hash);
        return result;
    }

    @Override
    protected void initArchiveProfile(Class<? extends DataContainer> profileContainerClass) {
        super.initArchiveProfile(profileContainerClass);
    }

    /**
     * Each call returns a new wrapper, and the first call creates the sub-structure, so merely
     * reading the options adds it to the backing hash if it was missing.
     */
    public DeploymentOptions getDeploymentOptions() {
        String optionsHashKey = DeploymentOptions.getHashStructureKeyName();
        HashStructure optionsHash = _hash.getOrCreateHashStructure(optionsHashKey);
        DeploymentOptions options = DeploymentOptions.newDeploymentOptions(optionsHash, getWorkspace());
        return options;
    }
    

    public void setDeploymentOptions(DeploymentOptions mcDeploymentOptions) {
        if (mcDeploymentOptions == null) {
            throw new IllegalArgumentException();
        }
        // Options that compare equal leave both the hash and the dirty flag untouched.
        if (ModelUtil.areDifferent(this.getDeploymentOptions(), mcDeploymentOptions)) {
            setDeploymentOptionsImpl(mcDeploymentOptions);
            markDirty(true);
        }
    }

    private void setDeploymentOptionsImpl(DeploymentOptions mcDeploymentOptions) {
        // The current options are unlinked before the put and the stored ones linked after it, so
        // the embedded dirtyable stays tied to whatever sits in the hash.
        unlinkEmbeddedDirtyable(getDeploymentOptions());
        _hash.putHashStructure("iosDeploymentOptions", mcDeploymentOptions.getHashStructure());
        linkEmbeddedDirtyable(getDeploymentOptions());
    }

    public ImageOptions getImageOptions() {
        // Uses the same get-or-create pattern, and the same change check on set, as the deployment
        // options, under the key that setImageOptionsImpl also writes.
        HashStructure imageHash = _hash.getOrCreateHashStructure("mnfImageOptions");
        return new ImageOptions(imageHash);
    }

    public void setImageOptions(ImageOptions imageOptions) {
        if (imageOptions == null) {
            throw new IllegalArgumentException();
        }
        if (ModelUtil.areDifferent(this.getImageOptions(), imageOptions)) {
            setImageOptionsImpl(imageOptions);
            markDirty(true);
        }
    }

    private void setImageOptionsImpl(ImageOptions imageOptions) {
        unlinkEmbeddedDirtyable(getImageOptions());
        _hash.putHashStructure("mnfImageOptions", imageOptions.getHashStructure());
        linkEmbeddedDirtyable(getImageOptions());
    }
    
    @Override
    public Object copyTo(Object target) {
        // A null target is allowed and passed to the superclass copy; a non-null target of any
        // other type is rejected.
        if (null != target && !(target instanceof McIosFrameworkProfile)) {
            throw new IllegalArgumentException();
        }

        Object copy = super.copyTo(target);

        return copy;
    }

    private boolean _equalsImpl(McIosFrameworkProfile otherProfile) {
        if (super.equals(otherProfile)) {
            return true;
        }

        return false;
    }

    /**
     * Reached only through the hash-and-workspace factory, which also initializes the profile.
     */
    private McIosFrameworkProfile(HashStructure hashStructure) {
        super(hashStructure);
    }

   
    
}
