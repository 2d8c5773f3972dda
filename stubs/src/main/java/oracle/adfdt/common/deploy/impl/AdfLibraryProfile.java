// Stand-in for the IDE host: oracle.adfdt.common.deploy.impl.AdfLibraryProfile, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.impl;

public class AdfLibraryProfile {
    public AdfLibraryProfile() {}
}
