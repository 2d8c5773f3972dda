package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipInputStream;

import launcher.Launcher;

import oracle.ide.Ide;

import org.junit.Test;

/**
 * What the host does for a deploy: an application imported from its archive (.maa), whose application controller
 * holds its classes only as a library jar, packs that jar into the controller's feature archive (its library group's
 * lib/), so the Android package holds it; the MAF JDK profile made at startup from a JDK 8 home takes its rt.jar as
 * its class path.
 */
public class ImportedApplicationDeployTest extends AndroidTestBase {
    @Test
    public void anImportedApplicationsPackageHoldsItsControllersClasses() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        // An archive profile is created and deployed first, because the import wizard needs the
        // .maa that this deploy writes.
        Launcher.run(s.workspaceDir, "newprofile", "ApplicationArchive", "Archive1");
        Launcher.run(s.workspaceDir, "deploy", "Archive1", "Command.ApplicationArchive");
        File target = new File(tmp.getRoot(), "Imported");
        // The wizard runs from its own empty folder and takes its field values as label=value
        // pairs; the imported application is written to target under the name Imported.jws.
        Launcher.run(tmp.newFolder("Start"), "wizard", "oracle.maf.importMaa", tmp.getRoot().getPath(),
                     "Mobile application archive (.maa)=" + new File(s.workspaceDir, "deploy/Archive1/Archive1.maa"),
                     "Directory=" + target, "Application name=Imported.jws");

        String out = Launcher.run(target, "deploy", "App_Android", "android.PackageCommand");

        assertTrue(out, out.contains("deploy finished"));
        try (JarFile apk = new JarFile(new File(target, "deploy/App_Android/Imported.apk"));
             ZipInputStream assets = new ZipInputStream(apk.getInputStream(apk.getEntry("assets.zip")))) {
            String names = "";
            // Each name is followed by a space, so the contains check below matches the whole jar
            // name and not a prefix of a longer name.
            for (java.util.zip.ZipEntry e; (e = assets.getNextEntry()) != null; ) names += e.getName() + " ";
            assertTrue(names, names.contains("FARs/ApplicationController/lib/mobileApplicationArchive.jar "));
        }
    }

    @Test(timeout = 120000)
    public void theMafJdkOfAJdk8HomeHasItsRuntimeClasses() throws Exception {
        File home = tmp.newFolder("jdk8"), system = tmp.newFolder("system");
        // The java executables are written as empty files, so only their existence at these paths
        // can matter.
        for (String exe : new String[] { "bin/java", "jre/bin/java" }) AndroidTestSupport.write(new File(home, exe), "");
        Manifest m = new Manifest();
        m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Both jars get this manifest, with implementation version 1.8.0_202, and no classes.
        m.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, "1.8.0_202");
        for (String jar : new String[] { "lib/tools.jar", "jre/lib/rt.jar" }) {
            new File(home, jar).getParentFile().mkdirs();
            // The stream is closed at once, which leaves a jar holding only its manifest.
            new JarOutputStream(Files.newOutputStream(new File(home, jar).toPath()), m).close();
        }
        File log = tmp.newFile("start.log");
        // A child JVM is started because the profile is made at startup. It runs the current java
        // with the same class path, points the IDE system directory and the MAF JDK home at the
        // temporary folders, and sends all output to the log.
        Process start = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
                                           "-D" + Ide.SYSTEM_DIR + "=" + system, "-Dsys.maf.jdkHome=" + home,
                                           "--add-exports", "java.desktop/com.sun.beans.editors=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
                                           Launcher.class.getName(), tmp.newFolder("App").getPath(), "list")
            .redirectErrorStream(true).redirectOutput(log).start();
        // waitFor returns false if the process is still running after 100 seconds, which fails
        // here, inside the test's 120-second timeout.
        assertTrue(start.waitFor(100, TimeUnit.SECONDS));

        File saved = new File(system, "jdks/MAF JDK 1.8 Compact 2 Profile.xml");
        // The child's log is the failure message, so it shows why no profile file was saved.
        assertTrue(new String(Files.readAllBytes(log.toPath())), saved.isFile());
        java.util.Properties jdk = new java.util.Properties();
        try (java.io.InputStream in = Files.newInputStream(saved.toPath())) { jdk.loadFromXML(in); }
        // The saved class path must be a jar URL for rt.jar ending in "!/", the root inside that
        // jar; tools.jar must not be part of it.
        assertEquals("jar:" + new File(home, "jre/lib/rt.jar").toURI() + "!/", jdk.getProperty("classPath"));
    }
}
