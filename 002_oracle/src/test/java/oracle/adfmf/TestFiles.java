/*
 * Helpers that build the minimal workspace files the tests open and drive the launcher in three
 * ways: in this JVM with scripted standard input, in a fresh JVM that keeps only selected system
 * properties, or, for tests that need a display, by rerunning a JUnit class in a JVM that is not
 * headless. The file writers all go through write, so missing folders are made and existing files
 * are replaced. session swaps the global System.in around one Launcher.run, so two sessions must
 * not run at once.
 */
package oracle.adfmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import launcher.Launcher;

/**
 * Test support (not a test): the files of the small workspaces the tests open.
 */
public final class TestFiles {
    private TestFiles() {
    }

    /** Writes the text to the file in UTF-8, making its folders first; returns the file. */
    public static File write(File f, String text) throws IOException {
        // f must have a parent folder, since getParentFile() is null otherwise; Files.write
        // creates the file or truncates an existing one.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Makes the project ViewController (ViewController/ViewController.jpr) in the workspace folder; returns its folder. */
    public static File viewController(File workspaceDir) throws IOException {
        File vc = new File(workspaceDir, "ViewController");
        write(new File(vc, "ViewController.jpr"), "<project/>");
        return vc;
    }

    /** Makes the project ApplicationController declaring the bean data control of this id (of the employees bean) in the workspace folder. */
    public static void beanDataControl(File workspaceDir, String id) throws IOException {
        File ac = new File(workspaceDir, "ApplicationController");
        write(new File(ac, "ApplicationController.jpr"), "<project/>");
        // The id goes into the attribute unescaped, so it must be valid inside a double-quoted XML
        // attribute; getName() of the nested EmpBean class joins the class names with '$'.
        write(new File(ac, "adfmsrc/DataControls.dcx"),
              "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">" +
              "<AdapterDataControl id=\"" + id + "\" BeanClass=\"" + oracle.adfmf.amx.dt.editor.databinding.AmxFormDropTest.EmpBean.class.getName() +
              "\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"/></DataControlConfigs>");
    }

    /** What a test does between two command lines of a session. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the launcher's session on the workspace folder with these command lines as its standard input, each given
     * once the one before has run; a Step among them runs there. Returns what the session printed.
     */
    public static String session(File workspaceDir, Object... lines) {
        Iterator<Object> it = Arrays.asList(lines).iterator();
        InputStream stdin = System.in;
        // SequenceInputStream takes the next element only when the current stream is used up, so a
        // Step runs after the reader has consumed every earlier line; the constructor already
        // takes the first element, so a leading Step runs before Launcher.run starts.
        System.setIn(new SequenceInputStream(new Enumeration<InputStream>() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public InputStream nextElement() {
                Object line = it.next();
                // A Step then stands for an empty line; its checked exceptions become
                // AssertionError because nextElement cannot throw them.
                if (line instanceof Step) {
                    try {
                        ((Step) line).run();
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                    line = "";
                }
                return new ByteArrayInputStream((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }));
        try {
            return Launcher.run(workspaceDir, "session");
        } finally {
            System.setIn(stdin);
        }
    }

    /** Runs the command as a new start of the launcher (the IDE started again, nothing kept in memory) with this JVM's settings; returns what it printed. */
    public static String restarted(File workspaceDir, String... command) throws Exception {
        java.util.List<String> cmd = new java.util.ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
            "--add-exports", "java.desktop/com.sun.beans.editors=ALL-UNNAMED", "-cp", System.getProperty("java.class.path")));
        // Only names starting with "ide.", "maf." or "oracle." are passed on: "ide.x=1" becomes
        // "-Dide.x=1", but "idea.x" does not match.
        for (String k : System.getProperties().stringPropertyNames()) if (k.matches("(ide|maf|oracle)\\..*")) cmd.add("-D" + k + "=" + System.getProperty(k));
        cmd.add("launcher.Launcher");
        cmd.add(workspaceDir.getPath());
        cmd.addAll(Arrays.asList(command));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reading the output to its end before waitFor keeps the child from blocking on a full
        // pipe; the exit code is ignored.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    /** A stand-in under stubs/bin (the tests run from the module folder or the repository's). */
    public static File tool(String name) {
        File f = new File("stubs/bin", name);
        // Both paths are relative to the working folder: stubs/bin first, then ../stubs/bin, which
        // is returned even when it is missing too.
        if (!f.exists()) f = new File("../stubs/bin", name);
        return f.getAbsoluteFile();
    }

    /** A folder made by stubs/setup-sdks (android, android-devices, windows, host). */
    public static File sdk(String name) {
        // tool gives stubs/bin/../sdks/name and normalize drops "bin/..", so sdk("android") yields
        // the absolute path of stubs/sdks/android.
        File f = tool("../sdks/" + name);
        if (!f.isDirectory()) throw new IllegalStateException("no " + f + ": run stubs/setup-sdks first");
        return f.toPath().normalize().toFile();
    }

    /**
     * A test that needs an X display (DISPLAY; .ci/run starts Xvfb) while the tests run headless: in a headless JVM it
     * runs the test class again in a JVM that is not headless, checks that it passed and returns true (the caller is
     * done); in that JVM it returns false (the caller goes on).
     */
    public static boolean passedWithDisplay(Class<?> test, File log) throws Exception {
        assumeTrue("the test needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
        // The child below starts without the headless flag, so there this returns false and the
        // caller runs its body.
        if (!java.awt.GraphicsEnvironment.isHeadless()) return false;
        Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                           "--add-exports", "java.desktop/com.sun.beans.editors=ALL-UNNAMED",
                                           "-cp", System.getProperty("java.class.path"),
                                           "org.junit.runner.JUnitCore", test.getName())
            .redirectErrorStream(true).redirectOutput(log).start();
        // 150 seconds stays under the 180000 ms timeout that AmxPreviewWebViewTest declares, so
        // the assertions below can report the log before JUnit stops the test.
        boolean done = child.waitFor(150, TimeUnit.SECONDS);
        if (!done) {
            child.destroyForcibly();
        }
        String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // done is checked before exitValue, which throws for a child that is still running.
        assertTrue(test.getSimpleName() + " did not finish: " + out, done);
        assertEquals(out, 0, child.exitValue());
        // "OK (1 test)" requires the class to hold exactly one test, and that test must pass.
        assertTrue(out, out.contains("OK (1 test)"));
        return true;
    }
}
