/*
 * Runs a device deploy inside a launcher session. While the session runs, it polls the IDE log
 * pages until the device's first log line and then the application's START line appear. It then
 * appends a second line to the device's logcat.txt and polls until a page shows that line. The
 * session output must contain both device lines, the activity manager's start line, the deploy's
 * finish and no exception, so lines logged after the deploy started still reach the output.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfmf.TestFiles;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;

import org.junit.Test;

/**
 * The Android log redirection of a deploy to a device, in a launcher session: the deploy starts the application and
 * adb logcat (the adb stand-in from the SDK folder) for the attached device; the device's log goes into the
 * application's log page, whose lines the launcher prints as they come (the redirection may end before the page is
 * shown).
 */
public class AndroidLogRedirectionTest extends AndroidTestBase {
    @Test
    public void logcatOfTheDeviceGoesToTheLogPage() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        // nanoTime makes the line unique, so a match cannot come from other output.
        String hello = "I/Droid: hello from the device " + System.nanoTime();
        File logcat = new File(s.attach("0123456789ABCDEF"), "logcat.txt");
        AndroidTestSupport.write(logcat, hello + "\n");

        String out = TestFiles.session(s.workspaceDir, "deploy Android1 android.DeviceCommand", (TestFiles.Step) () -> {
            // Waits at most about ten seconds (100 polls of 100 ms). A timeout ends the loop
            // silently and leaves the failure to the assertions.
            for (int i = 0; i < 100 && !logged(hello); i++) Thread.sleep(100);
            // a line the device logs later comes too
            java.nio.file.Files.write(logcat.toPath(), "I/Droid: later\n".getBytes(), java.nio.file.StandardOpenOption.APPEND);
            // Same bounded wait, this time for the appended line on any page.
            for (int i = 0; i < 100 && java.util.Arrays.stream(LogManager.getLogManager().getPages())
                                            .noneMatch(p -> p.getText().contains("I/Droid: later")); i++) Thread.sleep(100);
        });
        // The launcher prefixes each printed log line with a bracketed part, hence the leading "]
        // ".
        assertTrue(out, out.contains("] I/Droid: later\n"));
        assertTrue(out, out.contains("deploy finished"));
        assertTrue(out, out.contains("] " + hello + "\n"));
        assertTrue(out, out.contains("] I/ActivityManager: START u0 {cmp=com.example.demo/oracle.adfmf.Container}\n"));
        assertTrue(out, !out.contains("Exception"));
    }

    /** Whether a log page got the line and then the application's start. */
    private static boolean logged(String line) {
        for (LogPage p : LogManager.getLogManager().getPages()) {
            int at = p.getText().indexOf(line);
            // Searching from the line's position requires START u0 to come after the line on the
            // same page.
            if (at >= 0 && p.getText().indexOf("START u0", at) > 0) return true;
        }
        return false;
    }
}
