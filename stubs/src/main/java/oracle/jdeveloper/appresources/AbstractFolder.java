// Stand-in for the IDE host: oracle.jdeveloper.appresources.AbstractFolder, a plain placeholder the extension compiles against.
package oracle.jdeveloper.appresources;

public class AbstractFolder {
    public AbstractFolder() {}
}
