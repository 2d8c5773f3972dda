/*
 * A mutable holder for one file's merge data: a new version string, an old version string and a
 * file location. Each is set by the constructor and can be replaced through its setter.
 */
package oracle.adfmf.upgrade;

public final class MergeFileDetail {
    /**
     * Arguments are stored as given, so null values are kept.
     */
    public MergeFileDetail(final String newVersion,
                           final String oldVersion,
                           final String fileLocation) {
        super();
        _newVersion = newVersion;
        _oldVersion = oldVersion;
        _fileLocation = fileLocation;
    }

    public String getNewVersion() {
        return _newVersion;
    }
    public String getOldVersion() {
        return _oldVersion;
    }
    public String getFileLocation() {
        return _fileLocation;
    }

    public void setNewVersion(String newVersion) {
        _newVersion = newVersion;
    }

    public void setOldVersion(String oldVersion) {
        _oldVersion = oldVersion;
    }

    public void setFileLocation(String fileLocation) {
        _fileLocation = fileLocation;
    }

    private String _newVersion = null;
    private String _oldVersion = null;
    private String _fileLocation = null;
}
