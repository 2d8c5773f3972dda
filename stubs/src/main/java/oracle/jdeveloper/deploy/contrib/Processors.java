// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Processors, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Processors {
    public Processors() {}
    public static Processors getProcessors() { return new Processors(); }
    /** The items of type itemClass that contributor gives to the file group; libraries are the project's deployed-by-default ones. */
    @SuppressWarnings("unchecked")
    public <T> StatefulProcessor<T> getStatefulProcessor(Contributor contributor, Class<T> itemClass,
                                                         oracle.jdeveloper.deploy.common.FileGroup fileGroup, oracle.ide.Context context) {
        java.util.List<T> items = new java.util.ArrayList<>();
        if (itemClass == oracle.jdeveloper.library.JLibrary.class && context != null && context.getProject() != null) {
            for (oracle.jdeveloper.library.JLibrary lib : oracle.jdeveloper.model.JProjectLibraries.getInstance(context.getProject()).getLibraries())
                if (lib.getDeployedByDefault()) items.add((T) lib);
        }
        return new StatefulProcessor<T>(items);
    }
}
