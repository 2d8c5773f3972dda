/*
 * Lists the two update policies; the default is queue-if-offline, returned as the constant's name.
 */
package oracle.adfmf.framework.dt.syncconfig;

public enum UpdatePolicy
{
  UPDATE_IF_ONLINE,
  QUEUE_IF_OFFLINE;

  public static String getDefaultPolicy()
  {
    return QUEUE_IF_OFFLINE.toString();
  }
};
