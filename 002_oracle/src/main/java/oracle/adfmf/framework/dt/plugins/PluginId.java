/*
 * Declares the contract for an object that supplies a plugin's raw id string.
 */
package oracle.adfmf.framework.dt.plugins;

/**
 * Implementers of this interface represent a Plugin ID (as defined in <plugin name="@ID@") for
 * use in maf-plugins.xml. 
 */
public interface PluginId
{
  public String getPrimitiveId();
}
