/*
 * Abstract archive deployment profile that must be bound to a workspace before use. initialize
 * records the workspace and has McProfileDataContainerInitializer choose the data container, and
 * verifyState guards most operations until both are present. setJarURL moves the archive into a
 * folder named after the profile, copyTo re-initializes each copy against the same workspace, and
 * equals and hashCode add the workspace to the inherited comparison.
 */
package oracle.adfmf.framework.dt.deploy;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public abstract class McProfile extends ArchiveProfile {
    public McProfile(HashStructure hash) {
        super(hash);
    }

    public McProfile() {
        super();
    }

    /**
     * Runs the given URL through createAdfMobileJarUrl before storing it, so the archive lands in
     * a per-profile folder rather than at the location passed in.
     */
    public void setJarURL(URL jarUrl) {
        verifyState();
        URL adfmfJarUrl = createAdfMobileJarUrl(jarUrl);
        super.setJarURL(adfmfJarUrl);
    }

    public Iterator<Element> getChildren() {
        return null;
    }

    /**
     * The target must be null or an McProfile; anything else throws IllegalArgumentException
     * before the state check runs.
     */
    public Object copyTo(Object target) {
        if (null != target && !(target instanceof McProfile))
            throw new IllegalArgumentException();
        verifyState();
        if (null != target) {
            McProfile profile = (McProfile)target;
            // Clear out workspace (as it needs to be re-initialized
            // on the copy):
            profile._workspace = null;
        }
        // The target's workspace is cleared first because initialize, which _copyToImpl runs on
        // the copy, throws IllegalStateException when a workspace is already set.
        Object copy = super.copyTo(target);
        _copyToImpl(copy);
        return copy;
    }

    /**
     * Requires the exact same runtime class, so profiles of different subclasses never compare
     * equal, even when their data matches.
     */
    public boolean equals(Object o) {
        if (o == null || o.getClass() != this.getClass())
            return false;
        else {
            verifyState();
            return _equalsImpl((McProfile)o);
        }
    }

    /**
     * Combines the inherited _hash and the workspace using 17 and 31, matching equals, which also
     * compares the workspace.
     */
    public int hashCode() {
        verifyState();
        int PRIME = 31;
        int result = 17;
        result = PRIME * result + ModelUtil.hashCodeFor(_hash);
        result = PRIME * result + ModelUtil.hashCodeFor(_workspace);
        return result;
    }

    protected Workspace getWorkspace() {
        if (null == _workspace)
            throw new IllegalStateException();
        return _workspace;
    }

    /**
     * Example: for a jarUrl of .../deploy/app.jar and a profile named p1, the parent is
     * .../deploy/, the folder is .../deploy/p1/ and the result is .../deploy/p1/app.jar.
     */
    protected URL createAdfMobileJarUrl(URL jarUrl) {
        verifyState();
        URL userDeployDirUrl = URLFileSystem.getParent(jarUrl);
        String deployPrtName = this.getName();
        URL deployPrtDirUrl =
            URLFactory.newDirURL(userDeployDirUrl, deployPrtName);
        String archiveFileName = getArchiveFileName(jarUrl);
        URL newJarURL = URLFactory.newURL(deployPrtDirUrl, archiveFileName);
        return newJarURL;
    }


    protected String getArchiveFileName(URL jarUrl) {
        verifyState();
        /* Get a name from the Deployment Archive URL. */
        String archiveFileName = URLFileSystem.getFileName(jarUrl);
        return archiveFileName;
    }

    /**
     * Sets the workspace and the profile's data container.
     * 
     * @param workspace
     */
    protected void initialize(Workspace workspace) {
        // Runs only once: a null workspace or a second call throws. The data container is then
        // chosen by McProfileDataContainerInitializer, which reads this profile's file groups.
        if (null == workspace)
            throw new IllegalArgumentException();
        if (null != _workspace)
            throw new IllegalStateException();
        _workspace = workspace;
        McProfileDataContainerInitializer dcInit =
            McProfileDataContainerInitializer.getInstance(_workspace, this);
        dcInit.setDataContainer();
    }

    /**
     * Called at the start of most public methods; it throws until initialize has set both the
     * workspace and the data container.
     */
    protected void verifyState() {
        if (null == _workspace || null == this.getDataContainer())
            throw new IllegalStateException();
    }

    private void _copyToImpl(Object copyTarget) {
        assert copyTarget instanceof McProfile;
        McProfile mcProfile = (McProfile)copyTarget;
        mcProfile.initialize(_workspace);
    }

    private boolean _equalsImpl(McProfile otherProfile) {
        boolean result = false;
        if (super.equals(otherProfile)) {
            if (ModelUtil.areEqual(_workspace, otherProfile._workspace))
                result = true;
        }
        return result;
    }

    private Workspace _workspace;
}
