package oracle.adfmf.framework.dt.rc;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Ide;

/**
 * Commands relevant for a feature archive.
 */
public enum FeatureArchiveCmd
{
  //command id for adding a lib to an application
  ADD_AS_LIB_CMD("maf.featureArchive.ADD_AS_LIB"),
  //command id for adding a far as a view controller project
  ADD_AS_VIEWCONTROLLER_CMD("maf.featureArchive.ADD_AS_VIEWCONTROLLER"),
  //command id for removing a lib from an application
  REMOVE_LIB_FROM_APPLICATION_CMD("maf.featureArchive.REMOVE_LIB_FROM_APPLICATION"),
  //command id for adding a feature reference
  ADD_FEATURE_REFERENCE_CMD("maf.featureArchive.ADD_FEATURE_REFERENCE"),
  //command id for removing a feature reference
  REMOVE_FEATURE_REFERENCE_CMD("maf.featureArchive.REMOVE_FEATURE_REFERENCE");
  
  private final int _farCmd;
  private final String _cmdId;
  
  private static final Map<Integer, FeatureArchiveCmd> _ID_TO_CMD = 
      new HashMap<Integer, FeatureArchiveCmd>();

  /**
   * The map is keyed by the numeric IDE command id, not by the string id.
   */
  static 
  {
      for (FeatureArchiveCmd cmd : FeatureArchiveCmd.values())
      {
          _ID_TO_CMD.put(cmd.getCmdId(), cmd);
      }
  }

  /**
   * Constructor creating a far command. This generates also a unique id.
   * @param cmdId textual identification
   */
  private FeatureArchiveCmd(final String cmdId)
  {
    // The string id is resolved to the numeric id that IdeAction.find uses in the context menu
    // listener.
    _farCmd = Ide.findOrCreateCmdID(cmdId);
    _cmdId = cmdId;
  }

  public int getCmdId()
  {
    return _farCmd;
  }

  /**
   * Get textual representation of command.
   * @return textual identification of the command
   */
  public String toString()
  {
    return _cmdId;
  }
  
  public static FeatureArchiveCmd getCmdFromId(int id)
  {
      // Returns null for an id that belongs to no constant.
      return _ID_TO_CMD.get(id);
  }
}
