package oracle.adfmf.framework.dt.deploy.applicationarchive;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/*  The Application Archive profile contains the information required by
  the Application Archive deploy system. */
public class ApplicationArchiveProfile extends McProfile implements PlatformDeployable {

    public ApplicationArchiveProfile() {
    	super();
    }
    
    /**
     * Factory method: Return a new {@link ApplicationArchiveProfile}.
     *
     * @pre workspace != null
     *
     * @param workspace Workspace within which this profile will be owned.
     *
     * @throws IllegalArgumentException
     *          If the preconditions are violated.
     */
    public static ApplicationArchiveProfile newApplicationArchiveProfile(
        Workspace workspace) {
        // A workspace is required because initialize binds the new profile to it.
        if (null == workspace) {
            throw new IllegalArgumentException();
        }
        ApplicationArchiveProfile appArchiveProfile = new ApplicationArchiveProfile();
        appArchiveProfile.initialize(workspace);
        return appArchiveProfile;
    }

    /**
     * Create a new application archive profile using a HashStructure.
     *
     * @param hash HashStructure that contains the application archive profile.
     * @param workspace Workspace within which this profile will be owned.
     * @return new <code>ApplicationArchiveProfile</code> instance
     * @throws IllegalArgumentException if the preconditions have not been met.
     */
    public static ApplicationArchiveProfile
                             newApplicationArchiveProfile(final HashStructure hash,
                             Workspace workspace) {

        // Both the stored hash and the workspace are required. The hash goes to the private
        // constructor and the workspace to initialize.
        if (null == workspace || null == hash) {
            throw new IllegalArgumentException();
        }
        ApplicationArchiveProfile appProfile =
            new ApplicationArchiveProfile(hash);
        appProfile.initialize(workspace);
        return appProfile;
    }

    /**
     * Factory method: Return an existing {@link ApplicationArchiveProfile}
     * for the specified {@link DeployShell}.
     *
     * @pre deployShell != null
     *
     * @param deployShell Deployment shell within which this profile is used.
     *
     * @throws DeployException
     *          If the current deployment profile does not exist or is not
     *          an {@link ApplicationArchiveProfile}.
     * @throws IllegalArgumentException
     *          If the preconditions are violated.
     *
     */
    public static ApplicationArchiveProfile
    newApplicationArchiveProfile(DeployShell deployShell) throws DeployException {
        if (null == deployShell) {
            throw new IllegalArgumentException();
        }

        // This returns the profile already set on the deployment. Despite the method name, no new
        // profile is created.
        final JavaDeployment d = JavaDeployment.getInstance(deployShell);

        final Profile profile = d.getProfile();

        // The assertion only runs when assertions are enabled. Without it, a null profile still
        // fails the instanceof test below, which is false for null, so a DeployException is
        // thrown.
        assert profile != null;

        if ( ! (profile instanceof ApplicationArchiveProfile) ) {
            throw new DeployException("Deployment Profile is not a subclass of ApplicationArchiveProfile.");
        }

        final ApplicationArchiveProfile appProfile =
            (ApplicationArchiveProfile)profile;

        // A profile of the right type can still be rejected here if its state is invalid.
        appProfile.verifyState(); // throws DeployException
        return appProfile;
    }    
    
    /**
     * The platform is fixed: JSE "1.8" with a localized short label. It is shared by all
     * instances.
     */
    public Platform getPlatform() {
        return _PLATFORM_APP_ARCHIVE;
    }

    /**
     * This is read-only. There is no need to set the value.
     *
     * @param platform
     */
    public void setPlatform(Platform platform) {
        // With assertions enabled, any call fails. Otherwise the call is ignored and getPlatform
        // is unaffected.
        assert(false);
    }

    //
    // The method signature indicates that an Object instance will be returned.
    // We're going to make the return type always be an ApplicationArchiveProfile instance. We
    // therefore override without changing the method signature.
    //
    @Override
    public Object copyTo(Object target) {
        // A null target is passed on to the superclass. A non-null target of any other type is
        // rejected before anything is copied.
        if (null != target && ! (target instanceof ApplicationArchiveProfile) ) {
            throw new IllegalArgumentException();
        }

        final Object copy = super.copyTo(target);

        assert copy instanceof ApplicationArchiveProfile;

        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing classes exactly, rather than using instanceof, keeps subclasses from being
        // equal to this class and so keeps equals symmetric.
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        // object must be an ApplicationArchiveProfile at this point
        return _equalsImpl((ApplicationArchiveProfile) o);
    }

    /**
     * Only _hash feeds the hash. If the hash code of _hash is h, the result is 31 * 17 + h = 527 +
     * h.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 17;
        result = PRIME * result + ModelUtil.hashCodeFor(_hash);
        return result;
    }

    // A MAF jar URL is only derived when no jar URL has been assigned yet.
    @Override
    protected URL createAdfMobileJarUrl(URL jarUrl) {
        verifyState();
        // Once the profile has a jar URL, the caller's URL is returned unchanged.
        if (null == getJarURL()) {
            return super.createAdfMobileJarUrl(jarUrl);
        }
        return jarUrl;
    }

    @Override
    protected String getArchiveFileName(URL jarUrl) {
        // The suffix is appended to the full name. "MyApp" gives "MyApp.maa", and "MyApp.jar"
        // gives "MyApp.jar.maa".
        verifyState();
        final String maaFileName =
            String.format("%s%s", URLFileSystem.getName(jarUrl), ".maa");
        return maaFileName;
    }

    @Override
    protected void initialize(Workspace workspace) {
        // Base initialization runs first, so the manifest flag set below is the last value
        // written.
        super.initialize(workspace);

        //
        // An application archive will never contain a manifest file.
        //
        getArchiveOptions().setHasManifest(false);
    }


    /**
     * The result is exactly that of super.equals. No attribute specific to this class is compared.
     */
    private boolean _equalsImpl(ApplicationArchiveProfile otherProfile) {
        // Two items being compared have the same type,
        // so invoking equals from the superclass asks if this
        // and otherProfile are equal for all extended attributes.
        if (super.equals(otherProfile)) {
            return true;
        }
        return false;
    }
    
    /**
     * Hash-based instances are only built through the factory, which also initializes them with a
     * workspace.
     */
    private ApplicationArchiveProfile(final HashStructure hashStructure) {
        super(hashStructure);
    }    

    private static final Platform _PLATFORM_APP_ARCHIVE =
            new Platform(PlatformType.JSE, "1.8",
                         MobileResourceUtils.getText("APPLICATION_ARCHIVE_DT_SHORT_LABEL"), null);
}
