package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

/*
 * Values that represents the deployment command that maps to the 
 * deployment operations and/or final state result that was requested by
 * the user or IDE.
 * 
 * Note: While the full is a precise name, partial is an overloaded term that
 * lumps various names that includes 'apply code changes', 'apply debug changes' and 'quick deploy'.
 * They are all strategies that closely perform the same actions we perform for quick deploy.
 */
public enum DeploymentCommand {
    /**
     * FULL is the fallback whenever either change set does not qualify for partial deployment.
     */
    FULL,
    PARTIAL
}
