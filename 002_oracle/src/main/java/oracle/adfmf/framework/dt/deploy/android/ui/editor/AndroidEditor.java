/*
 * Builds the Android deployment-profile properties dialog on top of the shared mobile archive
 * editor. It widens the dialog that the superclass launches and appends an Android options page,
 * with details and image child pages, after the inherited pages. It also moves the Android and
 * image option objects between the profile and the dialog's Namespace. scatterData puts the
 * profile's option objects into the Namespace under their keys so the panels can read them, and
 * gatherData writes the Namespace values back into the profile. Both run the superclass step
 * first.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.panels.AndroidDetailsPanel;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.panels.AndroidImagePanel;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.panels.AndroidOptionsPanel;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;

public class AndroidEditor extends McArchiveEditor
{
    public AndroidEditor(String title, AndroidProfile profile, Context ctx)
    {
        super(title, profile, ctx);
    }

    @Override
    protected void initLauncher(TDialogLauncher launcher)
    {
        super.initLauncher(launcher);

        // Only the width grows, by ANDROID_EDITOR_ADDITIONAL_PIXEL_WIDTH pixels over the size the
        // superclass set; the height is kept, truncated to int.
        Dimension initialDimension = launcher.getInitialSize();
        Dimension newDimension =
            new Dimension((int)initialDimension.getWidth() + ANDROID_EDITOR_ADDITIONAL_PIXEL_WIDTH,
                          (int)initialDimension.getHeight());

        launcher.setInitialSize(newDimension);
    }

    @Override
    protected Navigable[] getNavigables()
    {
        ArrayList<Navigable> navs = new ArrayList<Navigable>();

        // Inherited pages come first, so the Android page is appended after them in the navigation
        // tree.
        navs.addAll(Arrays.asList(super.getNavigables()));

        // Add Android Details navigable node
        Navigable[] childNavigables =
        {
            new Navigable(MobileResourceUtils.getText("APPLICATION_DETAILS_PANEL_NAME"), AndroidDetailsPanel.class),
            new Navigable(MobileResourceUtils.getText("APPLICATION_IMAGE"), AndroidImagePanel.class)
        };
        // One parent node holds the details and image panels as its two children, rather than
        // adding three top-level pages.
        navs.add(new Navigable(MobileResourceUtils.getText("ANDROID_OPTIONS_PANEL_NAME"), AndroidOptionsPanel.class,
                               childNavigables));

        return convertToNavsArray(navs);
    }

    @Override
    protected void scatterData(Namespace data)
    {
        super.scatterData(data);

        AndroidProfile profile = AndroidProfile.newAndroidProfile(data);
        setAndroidOptions(profile.getAndroidOptions(), data);
        setImageOptions(profile.getImageOptions(), data);
    }

    @Override
    protected void gatherData(Namespace data)
    {
        super.gatherData(data);
        AndroidProfile profile = AndroidProfile.newAndroidProfile(data);
        profile.setAndroidOptions(getAndroidOptions(data));
        profile.setImageOptions(getImageOptions(data));
    }

    private void setAndroidOptions(AndroidOptions androidOptions, Namespace data)
    {
        // Replaces the Namespace entry under the AndroidOptions key;
        // AndroidOptions.newAndroidOptions(Namespace) later throws IllegalArgumentException if
        // this entry is missing.
        data.findAndReplace(AndroidOptions.getHashStructureKeyName(), androidOptions);
    }

    public static final AndroidOptions getAndroidOptions(Namespace data)
    {
        return AndroidOptions.newAndroidOptions(data);
    }

    public static final ImageOptions getImageOptions(Namespace data)
    {
        Object androidDataObject = data.find("mc-app-images");
        // With assertions disabled, a missing entry returns null and an entry of the wrong type
        // fails at the cast with ClassCastException.
        assert (null != androidDataObject) && (androidDataObject instanceof ImageOptions);
        return (ImageOptions)androidDataObject;
    }

    public static void setImageOptions(ImageOptions opts, Namespace data)
    {
        data.findAndReplace("mc-app-images", opts);
    }

    private static final int ANDROID_EDITOR_ADDITIONAL_PIXEL_WIDTH = 37;
}
