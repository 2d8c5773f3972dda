// Stand-in for the IDE host: oracle.jdeveloper.java.JavaManager, finds the Java classes of a project.
package oracle.jdeveloper.java;

public class JavaManager {
    public JavaManager() {}
    private ClassLoader _loader = JavaManager.class.getClassLoader();
    /** The project's Java classes: those the class loader of the design time can load. */
    public static JavaManager getJavaManager(oracle.ide.model.Project project) { return new JavaManager(); }
    public static JavaManager getInstance(oracle.ide.model.Project project) { return getJavaManager(project); }
    /** The class by its qualified name, or null. */
    public oracle.javatools.parser.java.v2.model.JavaClass getClass(String name) { try { return new oracle.javatools.parser.java.v2.model.JavaClass(Class.forName(name, false, _loader)); } catch (ClassNotFoundException | LinkageError e) { return null; } }
    /**
     * This always gives null, while the IDE's manager gives the parsed source file at the URL.
     */
    public oracle.javatools.parser.java.v2.model.SourceFile getSourceFile(java.net.URL url) { return null; }
}
