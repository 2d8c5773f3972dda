/*
 * An empty public class with no members declared.
 */
package oracle.adfmf.framework.dt.deploy.windows.core;

public class WindowsDeployTargets {
}
