package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertTrue;

import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.android.runner.AndroidStartLogRedirectionTask;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.jdeveloper.runner.JRunProcess;

import org.junit.After;
import org.junit.Test;

/**
 * The Android log redirection of a run: adb logcat (Debian's adb from the SDK folder) for the
 * device, its output written into the log page of the run's process. No device is attached here,
 * so adb waits for one and says so.
 */
public class AndroidLogRedirectionTest extends AndroidTestBase {
    private AndroidStartLogRedirectionTask _task;

    @After
    public void stopRedirectionAndAdbServer() throws Exception {
        if (_task != null) _task.terminate();
        new ProcessBuilder("/usr/bin/adb", "kill-server").inheritIO().start().waitFor();
    }

    @Test
    public void logcatOfTheDeviceGoesToTheRunProcessLogPage() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        JRunProcess run = new JRunProcess();
        LogPageTitleBuilder title = new LogPageTitleBuilder("Droid", MobilePlatform.ANDROID, DeployTarget.DEVICE);
        _task = AndroidStartLogRedirectionTask.getInstance(title, run, DeployTarget.DEVICE, Logger.getLogger("test"));

        assertTrue(_task.execute());

        String text = "";
        for (int i = 0; i < 100 && !text.contains("waiting for device"); i++) {
            Thread.sleep(100);
            text = run.getLogPage().getText();
        }
        assertTrue(text, text.contains("waiting for device"));
    }
}
