/*
 * Pairs XML namespace prefixes with their URIs for use in the Android manifest; its one constant,
 * ANDROID, maps the "android" prefix to the Android resource schema URI.
 */
package oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml;

public enum AndroidManifestNameSpace {

    ANDROID("android", "http://schemas.android.com/apk/res/android");

    private AndroidManifestNameSpace(String namespacePrefix, String namespaceUri) {
        _namespacePrefix = namespacePrefix;
        _namespaceUri = namespaceUri;
    }

    public String getNamespacePrefix() {
        return _namespacePrefix;
    }

    public String getNamespaceUri() {
        return _namespaceUri;
    }

    private final String _namespacePrefix;
    private final String _namespaceUri;
}
