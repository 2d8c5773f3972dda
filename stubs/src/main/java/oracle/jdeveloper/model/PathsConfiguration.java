// Stand-in for the IDE host: oracle.jdeveloper.model.PathsConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class PathsConfiguration {
    public PathsConfiguration() {}
    public static final String JAVA_CONTENT_SET_KEY = "JAVA_CONTENT_SET_KEY";
}
