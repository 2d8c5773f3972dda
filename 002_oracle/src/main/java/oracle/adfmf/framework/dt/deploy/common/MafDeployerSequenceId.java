package oracle.adfmf.framework.dt.deploy.common;

/**
 * Deployer sequence ID values.
 **/
public interface MafDeployerSequenceId {
  /**
   * Gets the sequence ID value. 
   */
    int getInt();
}
