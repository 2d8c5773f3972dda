package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.android.runner.AndroidStartLogRedirectionTask;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.jdeveloper.runner.JRunProcess;

import org.junit.After;
import org.junit.Test;

/**
 * The Android log redirection of a run: adb logcat (the adb stand-in from the SDK folder) for the
 * attached device, the device's log written into the log page of the run's process.
 */
public class AndroidLogRedirectionTest extends AndroidTestBase {
    private AndroidStartLogRedirectionTask _task;

    @After
    public void stopRedirection() {
        if (_task != null) _task.terminate();
    }

    @Test
    public void logcatOfTheDeviceGoesToTheRunProcessLogPage() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        AndroidTestSupport.write(new File(s.attach("0123456789ABCDEF"), "logcat.txt"), "I/Droid: hello from the device\n");
        JRunProcess run = new JRunProcess();
        LogPageTitleBuilder title = new LogPageTitleBuilder("Droid", MobilePlatform.ANDROID, DeployTarget.DEVICE);
        _task = AndroidStartLogRedirectionTask.getInstance(title, run, DeployTarget.DEVICE, Logger.getLogger("test"));

        assertTrue(_task.execute());

        String text = "";
        for (int i = 0; i < 100 && !text.contains("hello from the device"); i++) {
            Thread.sleep(100);
            text = run.getLogPage().getText();
        }
        assertTrue(text, text.contains("I/Droid: hello from the device"));
    }
}
