package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

/**
 * Store a FileTable object's version and cookie values. A FileTable's [version, cookie]
 * value combination marks a single point in time in the life of the file table. Files
 * change between timelines.
 */
public class FileTableState
{
  public FileTableState(int fileTableVersion, long fileTableCookie)
  {
    this._version = fileTableVersion;
    this._cookie = fileTableCookie;
  }

  /**
   * Version 0 with cookie -1 asks a FileTable for changes from its beginning, so every file is
   * reported.
   */
  public static FileTableState createFirstVersionState()
  {
    final int version = 0;
    final long initialCookie = -1;
    
    return new FileTableState(version, initialCookie);
  }
    
  public int getVersion()
  {
    return _version;
  }

  public long getCookie()
  {
    return _cookie;
  }
  
  /**
   * Two FileTable class objects have equal states if their cookies and version are identical.
   */
  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    
    if (!(o instanceof FileTableState))
    {
      return false;
    }
    
    FileTableState other = (FileTableState) o;
    
    boolean isEqualCookie = this._cookie == other._cookie;
    boolean isEqualVersion = this._version == other._version;
      
    return isEqualCookie && isEqualVersion;
  }
  
  /**
   * Uses the same fields as equals. The cast keeps only the low 32 bits of the cookie: cookies 1
   * and 4294967297 hash alike but are not equal.
   */
  @Override
  public int hashCode()
  {
    int result = 17;
    
    result = 31 * result + (int) this._cookie;
    result = 31 * result + this._version;
    
    return result;    
  }
  
  @Override
  public String toString()
  {
    final String msgFormat = "Version: '%s', Cookie: '%s'";
    
    // For example, the first version state prints as "Version: '0', Cookie: '-1'".
    return String.format(msgFormat, Integer.toString(_version), Long.toString(_cookie));
  }

  private final int _version;
  private final long _cookie;
}
