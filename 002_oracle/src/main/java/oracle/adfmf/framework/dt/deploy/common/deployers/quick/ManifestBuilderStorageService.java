/*
 * getInstance creates a new, lightweight service on every call, keyed by the
 * QuickDeployMetadataKey for the deploy shell. All instances share one static map, so a builder
 * saved through one service can be read through any later service with an equal key. An entry
 * stays in the map until removeManifestBuilder is called.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.ManifestBuilder;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

// Stores ManifestBuilder instances in memory, keyed by the quick deploy
// metadata key of the deployment they belong to.
public class ManifestBuilderStorageService
{
  public static ManifestBuilderStorageService getInstance(DeployShell deployShell) throws DeployException
  {
    QuickDeployMetadataKey key = QuickDeployMetadataKey.getInstance(deployShell);
    return new ManifestBuilderStorageService(key);
  }

  // Returns the ManifestBuilder stored for this service's key.
  public ManifestBuilder getManifestBuilder() throws DeployException
  {
    ManifestBuilder manifestBuilder = _manifestBuilderMap.get(_key);

    // If nothing was saved for this key, the method returns null when assertions are disabled and
    // throws AssertionError when they are enabled.
    assert null != manifestBuilder;

    return manifestBuilder;
  }

  public void saveManifestBuilder(ManifestBuilder manifestBuilder) throws DeployException
  {
    // Saving again under the same key replaces the earlier builder.
    _manifestBuilderMap.put(_key, manifestBuilder);
  }

  public void removeManifestBuilder()
  {
    _manifestBuilderMap.remove(_key);
  }

  private ManifestBuilderStorageService(QuickDeployMetadataKey key)
  {
    _key = key;
  }

  /**
   * Lookups rely on the equals and hashCode of QuickDeployMetadataKey, because every service
   * creates its own key object.
   */
  private static Map<QuickDeployMetadataKey, ManifestBuilder> _manifestBuilderMap = new HashMap<>();
  private final QuickDeployMetadataKey _key;
}
