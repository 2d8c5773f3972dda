package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class filters out files with the lck suffix.
 */
public class LckFilenameFilter implements FilenameFilter
{
  public LckFilenameFilter()
  {
  }

  private static final String _LCK_SUFFIX = ".lck";

  /**
   * Accepts every name except those ending in exactly ".lck"; "x.LCK" is still accepted.
   */
  @Override
  public boolean accept(File dir, String name)
  {
    // return false if the file has an lck extension (case sensitive)
    return !name.endsWith(_LCK_SUFFIX);
  }
}
