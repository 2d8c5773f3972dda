/*
 * The two workspace-based implementations return an empty string instead of null.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.options;

/**
 * The default of a string deployment option, computed from where the option lives (e.g. the
 * workspace). The default is never stored: a profile that holds no value reads the default.
 */
public interface StringDeployOptionDefaultValue {
    String getDefaultValue();
}
