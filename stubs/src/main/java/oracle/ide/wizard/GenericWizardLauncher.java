// Stand-in for the IDE host: oracle.ide.wizard.GenericWizardLauncher, a wizard from a list of page classes over one Namespace.
package oracle.ide.wizard;

import java.util.*;
import oracle.ide.Context;
import oracle.ide.util.Namespace;

public class GenericWizardLauncher {
    private final Context context;
    private final String title;
    private final List<Object> pages = new ArrayList<>();
    private final Namespace namespace = new Namespace();
    public GenericWizardLauncher() { this(null, null); }
    public GenericWizardLauncher(Context context, String title) { this.context = context; this.title = title; namespace.put("Context", context); }
    /**
     * This stub drops the help topic and title, unlike the IDE's launcher, which attaches them to
     * the added page.
     */
    public void addPage(javax.ide.util.MetaClass page, String helpTopic) { pages.add(page); }
    public void addPage(javax.ide.util.MetaClass page, String helpTopic, String title) { pages.add(page); }
    public void addFinishPage(javax.ide.util.MetaClass page, String helpTopic, String title) { pages.add(page); }
    public void setShowStepNumber(boolean b) {}
    /** Runs the pages; true when finished. */
    public boolean runGenericWizard() { return FSMWizard.runPages(title, pages, namespace, new ArrayList<>()); }
    public Namespace getNamespace() { return namespace; }
    public Context getContext() { return context; }
}
