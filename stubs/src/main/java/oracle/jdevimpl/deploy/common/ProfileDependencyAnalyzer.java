// Stand-in for the IDE host: oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.common;

public class ProfileDependencyAnalyzer {
    public ProfileDependencyAnalyzer() {}
}
