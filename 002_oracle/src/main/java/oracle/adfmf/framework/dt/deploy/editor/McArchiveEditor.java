/*
 * Customizes the inherited archive profile editor by taking the parent's navigation pages,
 * dropping the archive options and file groups pages, and returning the rest in their original
 * order. Two static helpers read and replace the image options kept in a Namespace under one fixed
 * key, so both must use the same key.
 */
package oracle.adfmf.framework.dt.deploy.editor;

import java.util.ArrayList;

import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.dt.jar.ArchiveEditor;
import oracle.jdevimpl.deploy.dt.panels.FileGroupsPanel;
import oracle.jdevimpl.deploy.dt.panels.jar.ArchiveOptionsPanel;

public class McArchiveEditor extends ArchiveEditor
{
    @Override
    protected Navigable[] getNavigables()
    {
        /** Drop the archive options and file groups panels from the archive editor */
        ArrayList<Navigable> newNavs = new ArrayList<Navigable>();

        Navigable[] archiveNavigableArray = super.getNavigables();

        for (int i = 0; i < archiveNavigableArray.length; i++)
        {
            Class<?> currTraversableClass =
                archiveNavigableArray[i].getTraversableClass();
            // Pages are matched by exact traversable class, so a subclass of either panel is kept.
            if (!currTraversableClass.equals(ArchiveOptionsPanel.class) &&
                !currTraversableClass.equals(FileGroupsPanel.class))
            {
                newNavs.add(archiveNavigableArray[i]);
            }
        }

        return convertToNavsArray(newNavs);
    }

    public McArchiveEditor(String title, ArchiveProfile archiveProfile,
                         Context context, boolean showNewDeleteButtons,
                         boolean showUpDownButtons)
    {
        super(title, archiveProfile, context, showNewDeleteButtons, showUpDownButtons);
    }

    public McArchiveEditor(String title, ArchiveProfile archiveProfile,
                           Context context)
    {
        // This form hides both the new/delete buttons and the up/down buttons.
        super(title, archiveProfile, context,false,false);
    }

    public static ImageOptions getImageOptions(Namespace data)
    {
        // The cast throws ClassCastException if the object stored under this key is not an
        // ImageOptions.
        return (ImageOptions)data.find("mc-app-images");
    }

    public static void setImageOptions(ImageOptions opts, Namespace data)
    {
        data.findAndReplace("mc-app-images", opts);
    }

    /**
     * Copies the list into an array of exactly its size, in list order; an empty list gives an
     * empty array.
     */
    protected Navigable[] convertToNavsArray(ArrayList<Navigable> navsArrayList)
    {
        Navigable []navsArray    =  new Navigable[navsArrayList.size()];

        for (int navPos=0; navPos<navsArrayList.size();navPos++)
        {
            navsArray[navPos] = navsArrayList.get(navPos);
        }
        return navsArray;
    }


}
