// Stand-in for the IDE host: oracle.ide.wizard.FSMWizard, runs a state machine's pages over a Namespace and fires commit on finish.
package oracle.ide.wizard;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.*;
import oracle.ide.panels.*;
import oracle.ide.util.Namespace;

public class FSMWizard {
    private static final Map<String, Object> PRESETS = new LinkedHashMap<>();
    private final FSM fsm;
    private final Namespace namespace;
    private final List<CommitListener> listeners = new ArrayList<>();
    private String title;
    private boolean welcomePage, finishPage;

    public FSMWizard() { this(new FSM(), new Namespace()); }
    public FSMWizard(FSM fsm, Namespace namespace) { this.fsm = fsm; this.namespace = namespace == null ? new Namespace() : namespace; }
    public void setWizardTitle(String title) { this.title = title; }
    /**
     * Neither flag adds a page in this stub, unlike the IDE's wizard, which adds a welcome or
     * finish page.
     */
    public void setWelcomePageAdded(boolean b) { welcomePage = b; }
    public void setFinishPageAdded(boolean b) { finishPage = b; }
    public void addCommitListener(CommitListener l) { if (l != null) listeners.add(l); }
    public Namespace getNamespace() { return namespace; }
    /**
     * Both getDialog overloads ignore the owner window in this stub.
     */
    public oracle.bali.ewt.wizard.WizardDialog getDialog(Dialog owner) { return new oracle.bali.ewt.wizard.WizardDialog(this); }
    public oracle.bali.ewt.wizard.WizardDialog getDialog(Frame owner) { return new oracle.bali.ewt.wizard.WizardDialog(this); }
    /** Runs the pages; true when finished and committed. */
    public boolean run() {
        List<Object> pages = new ArrayList<>();
        pages.addAll(fsm.getSteps());
        return runPages(title, pages, namespace, listeners);
    }

    /** Values put into a wizard's namespace before its pages run, where absent (the launcher sets them); also forgets the last run. */
    public static synchronized void setPresetValues(Map<String, ?> values) { PRESETS.clear(); if (values != null) PRESETS.putAll(values); lastRun = null; }
    private static Boolean lastRun;
    /** Whether the last wizard run since setPresetValues committed (null: none ran), as its frame shows it closing. */
    public static synchronized Boolean lastRunCommitted() { return lastRun; }

    /**
     * Runs pages in order (Step, MetaClass, Class or a Traversable): onEntry, then onExit. When the launcher plays the user, the
     * launcher's user acts on each page (launcher.UserInput; Cancel stops); else each page is shown in a dialog (OK goes on, Cancel stops).
     * A page that refuses to be left, or a cancel, stops the run (cancel fires); after the last page
     * checkCommit and commit fire. True when committed.
     */
    public static boolean runPages(String title, List<Object> pages, Namespace ns, List<CommitListener> listeners) {
        boolean r = runPages0(title, pages, ns, listeners);
        synchronized (FSMWizard.class) { lastRun = r; }
        return r;
    }
    private static boolean runPages0(String title, List<Object> pages, Namespace ns, List<CommitListener> listeners) {
        synchronized (FSMWizard.class) {
            for (Map.Entry<String, Object> e : PRESETS.entrySet()) {
                int dot = e.getKey().indexOf('.');
                if (dot > 0 && ns.get(e.getKey().substring(0, dot)) != null) presetProperty(ns.get(e.getKey().substring(0, dot)), e.getKey().substring(dot + 1), e.getValue());
                else if (ns.get(e.getKey()) == null) ns.put(e.getKey(), e.getValue());
            }
        }
        TraversableContext tc = new TraversableContext(ns, TraversableContext.FORWARD_TRAVERSAL);
        ApplyEvent ev = new ApplyEvent(tc);
        for (Object p : pages) {
            Traversable t = toTraversable(p);
            if (t == null) continue;
            t.onEntry(tc);
            if (launcher.UserInput.plays() && !launcher.UserInput.enter(t)) { for (CommitListener l : listeners) l.cancel(ev); return false; }
            if (!launcher.UserInput.plays() && t.getComponent() != null) {
                int r = javax.swing.JOptionPane.showConfirmDialog(null, t.getComponent(), title, javax.swing.JOptionPane.OK_CANCEL_OPTION, javax.swing.JOptionPane.PLAIN_MESSAGE);
                if (r != javax.swing.JOptionPane.OK_OPTION) { for (CommitListener l : listeners) l.cancel(ev); return false; }
            }
            try {
                t.onExit(tc);
            } catch (TraversalException e) {
                e.showMessageDialog(t.getComponent());
                System.out.println("page " + t.getClass().getName() + " refused"); // its message was shown
                for (CommitListener l : listeners) l.cancel(ev);
                return false;
            }
        }
        try {
            for (CommitListener l : listeners) l.checkCommit(ev);
            for (CommitListener l : listeners) l.commit(ev);
            return true;
        } catch (TraversalException e) {
            System.out.println("commit refused: " + e.getMessage());
            for (CommitListener l : listeners) l.rollback(ev);
            return false;
        }
    }
    /**
     * A preset NAME.PROPERTY=VALUE fills a property of the namespace's object NAME before the pages show it, as a
     * user would: its setter taking a String, or else the collection its getter returns (comma-separated values).
     */
    @SuppressWarnings("unchecked")
    private static void presetProperty(Object bean, String property, Object value) {
        String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        try {
            try {
                bean.getClass().getMethod("set" + cap, String.class).invoke(bean, String.valueOf(value));
                return;
            } catch (NoSuchMethodException e) { }
            Object c = null;
            try { c = bean.getClass().getMethod("get" + cap).invoke(bean); } catch (NoSuchMethodException e) { }
            if (!(c instanceof Collection) && fillField(bean, property, value)) return;
            if (!(c instanceof Collection)) throw new NoSuchMethodException("set" + cap + "(String)");
            ((Collection<Object>) c).clear();
            for (String v : String.valueOf(value).split(",")) if (!v.isEmpty()) ((Collection<Object>) c).add(v);
        } catch (ReflectiveOperationException e) {
            System.out.println("preset " + property + " cannot be set on " + bean.getClass().getName() + ": " + e);
        }
    }
    /**
     * Fills a dialog's fields from the presets, as a user would type them (a dialog without a display runs
     * with what its fields hold): NAME.PROPERTY=VALUE names the part of the content its getter getNAME()
     * returns, then the property (setter, or the text field, combo box or check box named after it).
     */
    public static synchronized void presetDialog(Object content) {
        if (content == null) return;
        for (Map.Entry<String, Object> e : PRESETS.entrySet()) {
            int dot = e.getKey().indexOf('.');
            if (dot <= 0) continue;
            String name = e.getKey().substring(0, dot);
            try {
                Object part = content.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(content);
                if (part != null) presetProperty(part, e.getKey().substring(dot + 1), e.getValue());
            } catch (ReflectiveOperationException x) {
                System.out.println("preset " + e.getKey() + " names no part of " + content.getClass().getName());
            }
        }
    }
    /** Types the value into the bean's Swing field whose name ends with the property's name; false when it has none. */
    private static boolean fillField(Object bean, String property, Object value) throws IllegalAccessException {
        for (Class<?> k = bean.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                if (!f.getName().toLowerCase(Locale.ROOT).endsWith(property.toLowerCase(Locale.ROOT))) continue;
                f.setAccessible(true);
                Object c = f.get(bean);
                String v = String.valueOf(value);
                if (!(c instanceof javax.swing.text.JTextComponent || c instanceof javax.swing.JComboBox || c instanceof javax.swing.AbstractButton)) continue;
                launcher.UserInput.type((java.awt.Component) c, property, v);
                return true;
            }
        }
        return false;
    }
    private static Traversable toTraversable(Object p) {
        if (p instanceof Traversable) return (Traversable) p;
        if (p instanceof Step) return ((Step) p).getTraversable();
        Object o = null;
        try {
            if (p instanceof javax.ide.util.MetaClass) o = ((javax.ide.util.MetaClass<?>) p).newInstance();
            else if (p instanceof Class) { java.lang.reflect.Constructor<?> k = ((Class<?>) p).getDeclaredConstructor(); k.setAccessible(true); o = k.newInstance(); }
        } catch (Exception e) { throw new IllegalStateException("Cannot make page " + p + ": " + e, e); }
        return (Traversable) o;
    }
}
