package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.ZipAlignOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.StorageOption;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Android options page of the profile editor: what it shows on entry is what it writes back on
 * exit, so opening and leaving the page keeps the profile's settings.
 */
public class AndroidOptionsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void enteringAndLeavingThePageKeepsTheOptions() throws Exception {
        Workspace ws = new Workspace(URLFactory.newFileURL(new File(tmp.getRoot(), "App.jws")));
        AndroidOptions options = AndroidProfile.newAndroidProfile(ws).getAndroidOptions();
        options.setIsDebugMode(false);
        options.setIsVerboseMode(true);
        options.setMinimumSdkVersion("19");
        options.setTargetSdkVersion("23");
        options.setZipAlignment(ZipAlignOptions.get64BitAlignmentValue());
        options.setStoragePreferenceOption(StorageOption.EXTERNAL);
        options.setClassJdkVersionCompatibility("1.6");
        options.setJavaJdkVersionCompatibility("1.5");
        Namespace data = new Namespace();
        data.findAndReplace(AndroidOptions.getHashStructureKeyName(), options);
        TraversableContext context = new TraversableContext(data, TraversableContext.FORWARD_TRAVERSAL);

        AndroidOptionsPanel page = new AndroidOptionsPanel();
        page.onEntry(context);
        page.onExit(context);

        assertFalse(options.getIsDebugMode());
        assertTrue(options.getIsVerboseMode());
        assertEquals("19", options.getMinimumSdkVersion());
        assertEquals("23", options.getTargetSdkVersion());
        assertEquals(ZipAlignOptions.get64BitAlignmentValue(), options.getZipAlignment());
        assertEquals(StorageOption.EXTERNAL, options.getStoragePreferenceOption());
        assertEquals("1.6", options.getClassJdkVersionCompatibility());
        assertEquals("1.5", options.getJavaJdkVersionCompatibility());
    }
}
