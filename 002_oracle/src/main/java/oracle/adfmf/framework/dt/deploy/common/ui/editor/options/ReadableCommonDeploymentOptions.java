/*
 * Read-only view of the bundle id; PlatformOptions implements it and throws IllegalStateException
 * until its defaults are initialized.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.editor.options;

/**
 * Readable interface to the subset of data that represents the common deployment
 * options necessary to generate a deployment artifact.
 */
public interface ReadableCommonDeploymentOptions {
    ApplicationBundleId getApplicationBundleId() throws IllegalStateException;
}
