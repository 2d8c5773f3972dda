// Stand-in for the IDE host: oracle.jdeveloper.deploy.pkg.contrib.Fileset, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.pkg.contrib;

public interface Fileset {
    /** The folders of the fileset. */
    oracle.ide.net.URLPath getURLPath();
}
