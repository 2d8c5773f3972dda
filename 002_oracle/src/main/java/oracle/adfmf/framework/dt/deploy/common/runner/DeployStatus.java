/*
 * States a deployment moves through, ending in an error or success.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

public enum DeployStatus {
    NOT_STARTED, STARTING, STARTED, ERROR, COMPLETED_OK;
}
