// Stand-in for the IDE host: oracle.adf.rc.core.RepositoryReference, a plain placeholder the extension compiles against.
package oracle.adf.rc.core;

public class RepositoryReference {
    public RepositoryReference() {}
}
