// Stand-in for the IDE host: oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.controller.mobile.interactions;

public class AdfMobileDTInteractions {
    public AdfMobileDTInteractions() {}
    private static AdfMobileDTInteractions _INSTANCE = new AdfMobileDTInteractions();
    public static AdfMobileDTInteractions getInstance() { return _INSTANCE; }
    /** Makes this the mobile interactions the task flow tools use. */
    public void registerMobileInstance() { _INSTANCE = this; }
    /** Tells the page flow tools that a page was created in the project. */
    public void pageCreated(oracle.ide.model.Project project, oracle.ide.model.Node page) {}
    public void taskFlowCreated(oracle.ide.Context context, java.net.URL taskFlowFile, String taskFlowId) { }
    // The task flows a feature can start: the project's XML files whose root is adfc-mobile-config, as paths relative to the project folder.
    public java.util.List<String> getTaskFlowTargets(oracle.ide.Context context) {
        java.util.List<String> l = new java.util.ArrayList<>();
        oracle.ide.model.Project p = context == null ? null : context.getProject();
        java.io.File dir = p == null || p.getURL() == null ? null : new java.io.File(p.getURL().getPath()).getParentFile();
        if (dir == null || !dir.isDirectory()) return l;
        try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(dir.toPath())) {
            s.filter(f -> f.toString().endsWith(".xml")).sorted().forEach(f -> {
                try { if (new String(java.nio.file.Files.readAllBytes(f), "UTF-8").contains("adfc-mobile-config")) l.add(dir.toPath().relativize(f).toString().replace('\\', '/')); }
                catch (java.io.IOException e) { }
            });
        } catch (java.io.IOException e) { }
        return l;
    }
}
