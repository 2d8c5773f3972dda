// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.BuildDeployer, builds the profile's project: compiles its Java sources (javax.tools) into its output folder and copies the other source files there.
package oracle.jdeveloper.deploy.common;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;

public class BuildDeployer extends AbstractDeployer {
    public BuildDeployer(int deploySequenceId, DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Project project = projectOf(deployShell);
        if (project == null || project.getURL() == null) {
            deployShell.log("BuildDeployer: no project to build");
            return;
        }
        build(project, deployShell);
    }

    /** The project keeping the profile; a profile kept by the workspace has none (its projects are built as its dependencies). */
    private static Project projectOf(DeployShell shell) {
        Profile p = oracle.jdeveloper.deploy.shell.JavaDeployment.getInstance(shell).getProfile();
        DataContainer dc = p == null ? null : p.getDataContainer();
        if (dc instanceof Project) return (Project) dc;
        Project cp = shell.getContext() == null ? null : shell.getContext().getProject();
        if (p == null || dc != null || cp == null) return null;
        return oracle.jdeveloper.deploy.DeploymentProfiles.getInstance(cp).findProfile(p.getName()) != null ? cp : null;
    }

    /** Compiles the Java files of the project's source path against its class path into its output folder, then copies the other files of the source path there. */
    private static void build(Project project, DeployShell shell) throws DeployException {
        URL out = oracle.jdeveloper.model.JavaProject.getInstance(project).getOutputDirectory();
        File outDir = new File(oracle.ide.net.URLFileSystem.getPlatformPathName(out));
        List<File> roots = new ArrayList<>();
        for (URL u : oracle.jdeveloper.model.PathsConfiguration.getInstance(project).getJavaContentSet().getURLPath().asList()) {
            File f = new File(oracle.ide.net.URLFileSystem.getPlatformPathName(u));
            if (f.isDirectory()) roots.add(f);
        }
        List<File> sources = new ArrayList<>();
        List<Path[]> resources = new ArrayList<>();
        try {
            for (File root : roots) {
                try (Stream<Path> files = Files.walk(root.toPath())) {
                    for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                        if (f.toString().endsWith(".java")) sources.add(f.toFile());
                        else resources.add(new Path[] { f, outDir.toPath().resolve(root.toPath().relativize(f)) });
                    }
                }
            }
        } catch (IOException e) {
            throw new DeployException(e);
        }
        if (sources.isEmpty() && resources.isEmpty()) {
            shell.log("BuildDeployer: " + project.getShortLabel() + " has no source files");
            return;
        }
        shell.log("BuildDeployer: building " + project.getShortLabel() + ": " + sources.size() + " Java file(s), " + resources.size() + " other file(s) into " + outDir);
        outDir.mkdirs();
        if (!sources.isEmpty()) compile(sources, classPath(project, outDir), outDir, shell);
        try {
            for (Path[] r : resources) {
                Files.createDirectories(r[1].getParent());
                Files.copy(r[0], r[1], StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new DeployException(e);
        }
    }

    /** The project's class path: its output folder, its additional class path and its libraries' class paths. */
    private static String classPath(Project project, File outDir) {
        URLPath cp = new URLPath();
        cp.add(oracle.jdevimpl.config.JProjectPaths.getInstance(project).getAdditionalClassPath());
        Object libs = oracle.jdeveloper.model.JProjectLibraries.getInstance(project).getProjectLibraryList().getLibraryList();
        if (libs instanceof Iterable) for (Object l : (Iterable<?>) libs) if (l instanceof oracle.jdeveloper.library.JLibrary) cp.add(((oracle.jdeveloper.library.JLibrary) l).getClassPath());
        StringBuilder sb = new StringBuilder(outDir.getPath());
        for (URL u : cp.asList()) sb.append(File.pathSeparator).append(oracle.ide.net.URLFileSystem.getPlatformPathName(oracle.ide.net.JarUtil.isJarURL(u) ? oracle.ide.net.JarUtil.getJarFileURL(u) : u)); // a jar: entry: its archive
        return sb.toString();
    }

    private static void compile(List<File> sources, String classPath, File outDir, DeployShell shell) throws DeployException {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null) throw new DeployException("No Java compiler: the build needs a JDK");
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        try (StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, null, StandardCharsets.UTF_8)) {
            List<String> options = Arrays.asList("-d", outDir.getPath(), "-classpath", classPath, "-encoding", "UTF-8", "-proc:none");
            boolean ok = javac.getTask(null, files, diagnostics, options, null, files.getJavaFileObjectsFromFiles(sources)).call();
            for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
                if (d.getKind() == Diagnostic.Kind.ERROR || d.getKind() == Diagnostic.Kind.WARNING) shell.log("BuildDeployer: " + d);
            }
            if (!ok) throw new DeployException("Compilation failed: " + diagnostics.getDiagnostics().size() + " problem(s), see the log");
        } catch (IOException e) {
            throw new DeployException(e);
        }
    }
}
