// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.jar.ArchiveEditor, the archive profile's properties dialog: scatters the profile into a namespace, runs its pages, gathers on OK.
package oracle.jdevimpl.deploy.dt.jar;

import java.util.ArrayList;
import java.util.List;

import launcher.UserInput;

import oracle.ide.Context;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.dt.panels.FileGroupsPanel;
import oracle.jdevimpl.deploy.dt.panels.jar.ArchiveOptionsPanel;

public class ArchiveEditor {
    private static final String KEY_ARCHIVE_PROFILE = "ArchiveEditor.archiveProfile";
    private String _title;
    private ArchiveProfile _profile;
    private Context _context;

    public ArchiveEditor() {}

    public ArchiveEditor(String title, ArchiveProfile profile, Context context) { this(title, profile, context, false, false); }

    public ArchiveEditor(String title, ArchiveProfile profile, Context context, boolean showNewDeleteButtons, boolean showUpDownButtons) {
        _title = title;
        _profile = profile;
        _context = context;
    }

    /** The profile being edited, as scattered into the namespace. */
    public static ArchiveProfile getArchiveProfile(Namespace namespace) { return (ArchiveProfile) namespace.find(KEY_ARCHIVE_PROFILE); }

    public String getTitle() { return _title; }

    public Context getContext() { return _context; }

    protected Navigable[] getNavigables() {
        return new Navigable[] { new Navigable("Archive Options", ArchiveOptionsPanel.class),
                                 new Navigable("File Groups", FileGroupsPanel.class) };
    }

    protected void initLauncher(TDialogLauncher launcher) {}

    protected void scatterData(Namespace namespace) { namespace.findAndReplace(KEY_ARCHIVE_PROFILE, _profile); }

    protected void gatherData(Namespace namespace) {}

    /**
     * Scatters the profile, enters and leaves every page (when nobody plays the user, the pages are shown in a
     * modal dialog first, else the launcher's user acts on them; Cancel leaves the profile unchanged),
     * then gathers. Returns true on OK.
     */
    public boolean showDialog() {
        TraversableContext tc = new TraversableContext();
        scatterData(tc);
        TDialogLauncher launcher = new TDialogLauncher();
        initLauncher(launcher);
        List<DefaultTraversablePanel> pages = new ArrayList<>();
        collectPages(getNavigables(), pages);
        for (DefaultTraversablePanel page : pages) page.onEntry(tc);
        if (UserInput.plays()) for (DefaultTraversablePanel page : pages) if (!UserInput.enter(page)) return false;
        if (!UserInput.plays()) {
            javax.swing.JTabbedPane tabs = new javax.swing.JTabbedPane();
            for (DefaultTraversablePanel page : pages) tabs.addTab(page.getClass().getSimpleName(), page);
            tabs.setPreferredSize(launcher.getInitialSize());
            int answer = javax.swing.JOptionPane.showConfirmDialog(null, tabs, _title, javax.swing.JOptionPane.OK_CANCEL_OPTION,
                                                                   javax.swing.JOptionPane.PLAIN_MESSAGE);
            if (answer != javax.swing.JOptionPane.OK_OPTION) return false;
        }
        try {
            for (DefaultTraversablePanel page : pages) page.onExit(tc);
        } catch (TraversalException e) {
            e.showMessageDialog(null);
            return false;
        }
        gatherData(tc);
        return true;
    }

    private static void collectPages(Navigable[] navigables, List<DefaultTraversablePanel> pages) {
        for (Navigable navigable : navigables) {
            Class<?> c = navigable.getTraversableClass();
            if (c != null && DefaultTraversablePanel.class.isAssignableFrom(c)) {
                try {
                    pages.add((DefaultTraversablePanel) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            collectPages(navigable.getChildNavigables(), pages);
        }
    }
}
