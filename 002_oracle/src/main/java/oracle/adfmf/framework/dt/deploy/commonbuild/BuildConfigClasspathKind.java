package oracle.adfmf.framework.dt.deploy.commonbuild;

/**
 * An enumerator representing the different possible classpath 'kind' values.
 */
public enum BuildConfigClasspathKind {
    /**
     * These lowercase strings are what appear in build-config.json; CON_TYPE maps to "con", not to
     * its constant name.
     */
    CON_TYPE("con"), LIB("lib"), JDK("jdk"), DEPENDENCY("dependency"), OUTPUT("output"), SRC("src");
    
    BuildConfigClasspathKind(String jsonValue) {
        this._jsonValue = jsonValue;
    }
    
    String getValue() {
        return this._jsonValue;
    }
    
    // This is the value written in the build-config.json file
    final String _jsonValue;
}
