// Stand-in for the IDE host (ADF design time): oracle.adfdt.common.deploy.impl.AdfLibraryProfile, an archive profile for an ADF library jar.
package oracle.adfdt.common.deploy.impl;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class AdfLibraryProfile extends ArchiveProfile {
    public AdfLibraryProfile() { super(); }
    public AdfLibraryProfile(HashStructure hash) { super(hash); }

    private oracle.jdeveloper.deploy.meta.Platform platform;

    public oracle.jdeveloper.deploy.meta.Platform getPlatform() { return platform; }
    public void setPlatform(oracle.jdeveloper.deploy.meta.Platform platform) { this.platform = platform; }
    public java.util.Iterator<oracle.ide.model.Element> getChildren() { return java.util.Collections.emptyIterator(); }
}
