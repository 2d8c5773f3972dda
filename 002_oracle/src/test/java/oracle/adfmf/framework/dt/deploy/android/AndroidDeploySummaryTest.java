/*
 * Sets the package name, archive name and debug mode on a new Android profile. Among the
 * launcher's registered entries, it finds the summary builder whose narrow type is AndroidProfile.
 * It then asks that builder for the summary of a package command whose context element is the
 * profile. The tree must have exactly three children, in the order package name, file and
 * deployment mode, and the same builder must return null for the Windows package command.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.tree.TreeNode;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.PackageCommand;
import oracle.ide.Context;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

import org.junit.Test;

/**
 * The deploy summary of an Android command, from the summary builder registered for Android
 * profiles: package name, package file and deploy mode as the profile gives them.
 */
public class AndroidDeploySummaryTest extends AndroidTestBase {
    @Test
    public void summaryOfThePackageCommandComesFromTheProfile() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        AndroidProfile profile = s.addProfile("Android1");
        AndroidOptions options = profile.getAndroidOptions();
        options.setAppBundleId("com.example.droid");
        options.setApplicationArchiveName("Droid");
        options.setIsDebugMode(true);
        // Stays null if no Android builder is registered; createSummary below then throws
        // NullPointerException and the test fails.
        AbstractDeploySummaryProvider builder = null;
        for (Launcher.Entry e : Launcher.getEntries())
            if (e.kind.equals("summary-builder") && e.error == null) {
                AbstractDeploySummaryProvider b = (AbstractDeploySummaryProvider) Class.forName(e.className).getConstructor().newInstance();
                // Several builders may be registered; only those narrowing to AndroidProfile are
                // kept, the last one if more match.
                if (b.getTypeForNarrow() == AndroidProfile.class) builder = b;
            }
        Context ctx = new Context(null, s.workspace, s.workspace.getActiveProject(), null);
        // The command reaches the profile only through this context, whose element is the profile.
        ctx.setElement(profile);
        PackageCommand cmd = new PackageCommand();
        cmd.setContext(ctx);

        TreeNode summary = builder.createSummary(cmd, new ToolkitContext(ctx), new TraversableContext(), new Cookie());

        assertEquals(3, summary.getChildCount());
        assertEquals("Package name: com.example.droid", summary.getChildAt(0).toString());
        // Archive name Droid plus the .apk extension.
        assertEquals("File: Droid.apk", summary.getChildAt(1).toString());
        // setIsDebugMode(true) shows as Debug.
        assertEquals("Deployment mode: Debug", summary.getChildAt(2).toString());
        // a command of another platform gets no Android summary
        assertNull(builder.createSummary(new oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.PackageCommand(),
                                         new ToolkitContext(ctx), new TraversableContext(), new Cookie()));
    }
}
