/*
 * Supplies a javax.xml NamespaceContext that resolves only in one direction. getNamespaceURI maps
 * the ANDROID prefix to its URI, returns an empty string for any other prefix and throws on null.
 * Both reverse lookups throw UnsupportedOperationException.
 */
package oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

public final class AndroidManifestNamespaceContext implements NamespaceContext {
    @Override
    public final String getNamespaceURI(String prefix) {
        if (null == prefix) {
            throw new NullPointerException("Null prefix");
        } else if (AndroidManifestNameSpace.ANDROID.getNamespacePrefix().equals(prefix)) {
            return AndroidManifestNameSpace.ANDROID.getNamespaceUri();
        } else {
          return "";
        }
    }

    @Override
    public final String getPrefix(String namespaceURI) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator<String> getPrefixes(String namespaceURI) {
        throw new UnsupportedOperationException();
    }
}
