/*
 * Wraps a FileTable's storage key string so it can serve as a map key, with equality and hash
 * based only on that string.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import oracle.ide.file.FileTable;
import oracle.javatools.util.ModelUtil;

/**
 * Class that provides a string value to uniquely identify a FileTable class instance.
 */
public class FileTableStorageKey
{
  public FileTableStorageKey(FileTable fileTable) 
  {    
    this._keyValue = fileTable.getStorageKey();
    
    // A key that ModelUtil.hasLength rejects aborts construction with IllegalArgumentException, so
    // no unidentified table can become a map key.
    if (!ModelUtil.hasLength(_keyValue))
    {
      throw new IllegalArgumentException("A FileTable is missing a unique identifier.");
    }
  }
  
  public String getValue()
  {
    return _keyValue;
  }
  
  @Override
  public String toString()
  {
    return String.format("FileTableStorageKey = '%s'", _keyValue);
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof FileTableStorageKey))
    {
      return false;
    }
    
    FileTableStorageKey otherKey = (FileTableStorageKey) o;
    
    // A compareTo result of 0 means the strings are equal, which keeps this consistent with
    // hashCode; a null argument fails the instanceof check and returns false.
    if (otherKey.getValue().compareTo(_keyValue) == 0)
    {
      return true;
    }
    
    return false;
  }
  
  @Override 
  public int hashCode()
  {
    return _keyValue.hashCode();
  }
  
  private final String _keyValue;  
}
