// Stand-in for the IDE host: oracle.adfdt.common.deploy.rc.LibraryDeployerListener, told before an ADF library archive is built (it may add entries) and after its deployment.
package oracle.adfdt.common.deploy.rc;

public interface LibraryDeployerListener {
    void deployerPrepared(java.util.Map<String, oracle.jdeveloper.deploy.ArchiveEntry> archiveMap, oracle.jdeveloper.deploy.Archive archive, ResourceDeployerContext context,
                          oracle.jdeveloper.deploy.DeployEvent deployEvent) throws oracle.jdeveloper.deploy.VetoableDeployException;
    void deployerFinished(oracle.jdeveloper.deploy.DeployEvent deployEvent);
}
