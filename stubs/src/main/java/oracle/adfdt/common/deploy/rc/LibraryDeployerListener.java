// Stand-in for the IDE host: oracle.adfdt.common.deploy.rc.LibraryDeployerListener, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.rc;

public interface LibraryDeployerListener {
}
