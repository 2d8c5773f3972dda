/*
 * Builds the App workspace in a JUnit temporary folder, with a ViewController project and its
 * empty public_html folder, and exposes the three folders as fields.
 */
package oracle.adfmf.amx.dt;

import java.io.File;
import java.io.IOException;

import oracle.adfmf.TestFiles;

import org.junit.rules.TemporaryFolder;

/**
 * Test support (not a test): a workspace folder "App" with the project ViewController and its
 * public_html folder, where the tests put their AMX pages and fragments.
 */
public final class AmxTestWorkspace {
    public final File workspaceDir;
    public final File projectDir;
    public final File htmlDir;

    /**
     * The rule gives each test a fresh temporary root, so workspaces never share files between
     * tests.
     */
    public AmxTestWorkspace(TemporaryFolder tmp) throws IOException {
        workspaceDir = tmp.newFolder("App");
        projectDir = TestFiles.viewController(workspaceDir);
        htmlDir = new File(projectDir, "public_html");
        htmlDir.mkdirs();
    }
}
