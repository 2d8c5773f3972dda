package oracle.adfmf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test support (not a test): the files of the small workspaces the tests open.
 */
public final class TestFiles {
    private TestFiles() {
    }

    /** Writes the text to the file in UTF-8, making its folders first; returns the file. */
    public static File write(File f, String text) throws IOException {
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
}
