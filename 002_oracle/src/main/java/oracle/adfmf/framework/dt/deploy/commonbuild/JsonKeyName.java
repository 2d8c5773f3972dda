/*
 * Supplies the key name string that an implementing type uses in JSON.
 */
package oracle.adfmf.framework.dt.deploy.commonbuild;

public interface JsonKeyName {
    public String getKeyName();
}
