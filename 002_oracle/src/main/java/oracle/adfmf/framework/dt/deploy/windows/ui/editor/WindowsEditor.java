/*
 * Deployment profile editor for Windows, built on McArchiveEditor. It adds a Windows options page,
 * with an application image page nested under it, and makes the dialog wider. scatterData copies
 * the profile's Windows options and image options into the editor namespace, and gatherData copies
 * them back into the profile. Both call the superclass first, then work on a WindowsProfile built
 * from the same namespace. Image options are kept under the "mc-app-images" key, which
 * getImageOptions reads and setImageOptions replaces.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels.WindowsImagePanel;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels.WindowsOptionsPanel;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;

/**
 * We show image panel & option panel in this editor
 *
 */
public class WindowsEditor extends McArchiveEditor {

    /**
     * Extra width added by initLauncher. For example, an initial size of 600x400 becomes 637x400,
     * and the height is left unchanged.
     */
    private static final int WINDOWS_EDITOR_ADDITIONAL_PIXEL_WIDTH = 37;

    public WindowsEditor(String title, WindowsProfile profile,
                        Context context) {
        super(title, profile, context);
    }

    public static final WindowsOptions getWindowsOptions(Namespace data) {
        return WindowsOptions.newWindowsOptions(data);
    }

    public static final ImageOptions getImageOptions(Namespace data) {
        // Must use the same key as setImageOptions. The assert runs only when assertions are
        // enabled. Without it, a missing entry returns null and a value of another type throws
        // ClassCastException at the cast.
        Object windowsDataObject = data.find("mc-app-images");
        assert null != windowsDataObject && windowsDataObject instanceof ImageOptions;
        return (ImageOptions) windowsDataObject;
    }

    public static void setImageOptions(ImageOptions opts, Namespace data) {
        data.findAndReplace("mc-app-images", opts);
    }

    @Override
    protected void initLauncher(TDialogLauncher launcher) {
        super.initLauncher(launcher);

        Dimension initialDimension = launcher.getInitialSize();
        // The Dimension width is a double here, so it is truncated to int before the extra pixels
        // are added.
        Dimension newDimension = new Dimension((int) initialDimension.getWidth() +
            WINDOWS_EDITOR_ADDITIONAL_PIXEL_WIDTH, (int) initialDimension.getHeight());
        launcher.setInitialSize(newDimension);
    }

    @Override
    protected Navigable[] getNavigables() {
        ArrayList<Navigable> newNavs = new ArrayList<Navigable>();
        // The base editor's pages come first, and the Windows options page is appended last.
        newNavs.addAll(Arrays.asList(super.getNavigables()));

        // The image page is given as a child of the options page, so it shows nested under it
        // rather than as its own top-level entry.
        Navigable[] childNavigables = {
            new Navigable(MobileResourceUtils.getText("APPLICATION_IMAGE"),
                WindowsImagePanel.class)
        };

        String spinnerLabel = MobileResourceUtils.getText("WINDOWS_OPTIONS_PANEL_NAME");
        newNavs.add(new Navigable(spinnerLabel, WindowsOptionsPanel.class, childNavigables));

        return convertToNavsArray(newNavs);
    }

    @Override
    protected void scatterData(Namespace namespace) {
        super.scatterData(namespace);

        // The profile is rebuilt from the namespace after super.scatterData, and its values then
        // overwrite whatever is stored under the option keys.
        WindowsProfile windowsProfile = WindowsProfile.newWindowsProfile(namespace);
        setWindowsOptions(windowsProfile.getPlatformOptions(), namespace);
        setImageOptions(windowsProfile.getImageOptions(), namespace);
    }

    @Override
    protected void gatherData(Namespace namespace) {
        super.gatherData(namespace);

        WindowsProfile profile = WindowsProfile.newWindowsProfile(namespace);
        // Reads the values back through the same accessors scatterData filled, so the two methods
        // must stay in step on their keys.
        profile.setPlatformOptions(getWindowsOptions(namespace));
        profile.setImageOptions(getImageOptions(namespace));
    }

    private void setWindowsOptions(WindowsOptions windowsOptions, Namespace data) {
        data.findAndReplace(WindowsOptions.getHashStructureKeyName(), windowsOptions);
    }
}
