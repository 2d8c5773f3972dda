// Stand-in for the IDE host: oracle.jdeveloper.deploy.ToolkitFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class ToolkitFactory {
    public ToolkitFactory() {}
    public static class Utils {
        public Utils() {}
        /** Builds the toolkit object of the given type for the context (its (Context) constructor). */
        public static <T> T narrowBuildFirst(oracle.ide.Context ctx, Class<T> type) {
            try { return type.getConstructor(oracle.ide.Context.class).newInstance(ctx); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
