package oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml;

/**
 * XPath expressions for location specific portions of Android Manifest.
 * Each enum supports a get method to return the corresponding XPath expression.
 */
public enum AndroidManifestXPath
{
    /**
     * The [1] predicate keeps only the first matching element, so each expression selects at most
     * one node.
     */
    MANIFEST_ELEMENT("/manifest[1]"),
    APPLICATION_ELEMENT("/manifest/application[1]")
    ;
    
    public String getXpath()
    {
        return _xPath;
    }
    
    AndroidManifestXPath(final String xPath)
    {
        _xPath = xPath;
    }
    
    private final String _xPath;
}
