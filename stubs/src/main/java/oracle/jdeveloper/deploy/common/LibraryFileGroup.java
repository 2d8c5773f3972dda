// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.LibraryFileGroup, a file group holding the libraries a project depends on.
package oracle.jdeveloper.deploy.common;

public class LibraryFileGroup extends FileGroup {
    public LibraryFileGroup() {}
    public LibraryFileGroup(String displayName, String internalName) { super(displayName, internalName); }

    @Override
    public int type() { return TYPE_LIBRARY; }
}
