/*
 * Wraps a bundle identifier string in a value type whose only state is a final field set once in
 * the constructor, so an instance cannot change after it is built. equals and hashCode both
 * delegate to that string, so two instances made from the same text are equal and hash alike,
 * which keeps them usable as map or set keys. toString hands back the raw text unchanged.
 */
package oracle.adfmf.framework.dt.deploy.common.ui.editor.options;

/**
 * Encapsulation of application bundle identifier used as the internal identity 
 * of a mobile application. This usually takes the form of a a reverse Domain Name style 
 * string such as "com.acme.project1". This is  similar to a java package name. 
 * <p>
 * This class should not allow mutation of the internal representation of the bundle identifier 
 */
public class ApplicationBundleId {
    //---------------------------------------------------------------------------------------------
    // instance data
    //---------------------------------------------------------------------------------------------
    private final String _applicationBundleId;
    
    //---------------------------------------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------------------------------------
    public ApplicationBundleId(String applicationBundleId) {
        super();
        _applicationBundleId = applicationBundleId;
    }
    
    //---------------------------------------------------------------------------------------------
    // public API
    //---------------------------------------------------------------------------------------------
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationBundleId)) {
            return false;
        }
        ApplicationBundleId other = (ApplicationBundleId) o;
        // A null id, which the constructor accepts, makes this line and hashCode throw
        // NullPointerException; the comparison is case-sensitive, so "com.a.b" and "Com.a.b" are
        // different ids.
        boolean isEqualApplicationBundleId = _applicationBundleId.equals(other._applicationBundleId); 
        return isEqualApplicationBundleId;
    }

    public int hashCode() {
        return _applicationBundleId.hashCode(); 
    }
    
    public String toString() {
        return _applicationBundleId;
    }
}
