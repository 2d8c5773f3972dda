// Stand-in for the user at the IDE's screen: types, picks, ticks and presses on the pages, dialogs and editors the host shows (the launcher's KEY=VALUE and KEY arguments).
package launcher;

import java.awt.Component;
import java.awt.Container;
import java.util.*;
import javax.swing.*;
import javax.swing.text.JTextComponent;

/**
 * What the user does, in order. KEY=VALUE types VALUE into the control KEY names (a text field; a list,
 * combo box, table or tab whose item shows VALUE is picked; a box is ticked with true and cleared with false);
 * KEY alone presses a button or picks a tab; OK and Cancel close the page. KEY is a control's name, its
 * label's or button's text (without ':' and '&amp;'; a button showing only an icon: its tooltip, or LABEL... right after the
 * control labelled LABEL), or the name of the page's field holding it (its start or
 * end will do, without the leading '_'). Each page takes the inputs that name one of its controls (one it hides is not seen), and uses them up.
 */
public final class UserInput {
    private static final List<String[]> INPUT = new ArrayList<>();
    /** Where the inputs of the page being entered begin (after the input whose control opened it). */
    private static int next;
    /** The control the user last acted on: a name is looked for near it first (the delete button of the table a row was picked in). */
    private static Component last;

    private UserInput() {}

    /** Set once the launcher runs: the launcher's user acts on the pages, also where a display shows them. */
    private static volatile boolean playing;

    /** True when the launcher's user acts on the host's pages and dialogs (the launcher runs, or nobody could see them). */
    public static boolean plays() { return playing || java.awt.GraphicsEnvironment.isHeadless(); }

    /**
     * The launcher runs: the user plays the pages; with a display a question the extension's own code asks
     * (a JOptionPane dialog) is shown and answered with the button the next input names, else its first one.
     */
    static synchronized void play() {
        if (playing) return;
        playing = true;
        java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(e -> { // a popup menu filled (when a button press shows one)
            if (e.getID() == java.awt.event.ContainerEvent.COMPONENT_ADDED && e.getSource() instanceof JPopupMenu) popup = (JPopupMenu) e.getSource();
        }, java.awt.AWTEvent.CONTAINER_EVENT_MASK);
        if (!java.awt.GraphicsEnvironment.isHeadless()) java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == java.awt.event.WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) answer((JDialog) e.getSource());
        }, java.awt.AWTEvent.WINDOW_EVENT_MASK);
    }

    /** Answers a question shown in d (on the event thread; the asking thread waits in the dialog, so the inputs are read unlocked). */
    private static void answer(JDialog d) {
        JOptionPane pane = null;
        for (Component c : all(d.getContentPane())) if (pane == null && c instanceof JOptionPane) pane = (JOptionPane) c;
        if (pane == null) return;
        List<AbstractButton> buttons = new ArrayList<>();
        for (Component c : all(pane)) if (c instanceof AbstractButton && !plain(((AbstractButton) c).getText()).isEmpty()) buttons.add((AbstractButton) c);
        if (buttons.isEmpty()) return;
        List<String> names = new ArrayList<>();
        for (AbstractButton b : buttons) names.add(plain(b.getText()));
        AbstractButton pressed = buttons.get(choose("question", d.getTitle(), String.valueOf(pane.getMessage()), names));
        SwingUtilities.invokeLater(() -> pressed.doClick(0));
    }

    /**
     * A message box of the host (unlocked, as the asking thread may be the event thread): its title and message are printed; the
     * controls the message holds take the KEY=VALUE inputs that follow, then the next input naming one of its buttons presses
     * that, else the first (the default) is pressed. Returns the index of the button pressed.
     */
    public static int ask(String title, Object message, String... buttons) {
        for (Component c; message instanceof Container && next < INPUT.size() && INPUT.get(next)[1] != null && (c = find(message, INPUT.get(next)[0], INPUT.get(next)[1])) != null; ) {
            String[] in = INPUT.remove(next);
            act(c, in[0], in[1]);
        }
        StringBuilder text = new StringBuilder();
        for (Component c : message instanceof Component ? all((Component) message) : Collections.<Component>emptyList()) {
            String t = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (!plain(t).isEmpty()) text.append(text.length() == 0 ? "" : " ").append(c instanceof JToggleButton ? (((JToggleButton) c).isSelected() ? "[x] " : "[ ] ") : "").append(plain(t));
        }
        if (!(message instanceof Component)) text.append(plain(String.valueOf(message)));
        return choose(buttons.length > 1 ? "question" : "message", title, text.toString(), Arrays.asList(buttons));
    }

    /** The button the next input names (that input is used up), else the first (the default); KIND: TITLE: TEXT -> BUTTON is printed. */
    private static int choose(String kind, String title, String text, List<String> buttons) {
        int press = 0;
        String[] in = next < INPUT.size() ? INPUT.get(next) : null;
        for (int i = 0; i < buttons.size(); i++) if (in != null && in[1] == null && buttons.get(i).equalsIgnoreCase(in[0])) { press = i; INPUT.remove(next); break; }
        System.out.println(kind + ": " + (title == null ? "" : title + ": ") + text + " -> " + buttons.get(press));
        return press;
    }

    private static List<Component> all(Component c) {
        List<Component> l = new ArrayList<>();
        l.add(c);
        if (c instanceof Container) for (Component x : ((Container) c).getComponents()) l.addAll(all(x));
        return l;
    }

    /** What the user will do on the pages shown next (none: each page is left as it is shown, with OK). */
    public static synchronized void set(List<String> inputs) {
        INPUT.clear();
        next = 0;
        last = null;
        if (inputs != null) for (String s : inputs) { int i = s.indexOf('='); INPUT.add(i > 0 ? new String[] { s.substring(0, i), s.substring(i + 1) } : new String[] { s, null }); }
    }

    /** The inputs no page took, as KEY=VALUE or KEY. */
    public static synchronized List<String> unused() {
        List<String> l = new ArrayList<>();
        for (String[] in : INPUT) if (!isClose(in)) l.add(in[1] == null ? in[0] : in[0] + "=" + in[1]);
        return l;
    }

    /**
     * The user acts on a page (a component, or an object whose fields hold its controls): each input naming
     * a control of the page, in order, up to OK or Cancel. True when the page is left with OK.
     */
    public static boolean enter(Object page) { return enter(page, false); }

    /** The user acts on a dialog opened from another page: the inputs up to the first that is not for it, then OK or Cancel. */
    public static boolean enterDialog(Object content) { return enter(content, true); }

    private static boolean enter(Object page, boolean dialog) {
        if (page == null) return true;
        int i = next;
        while (i < INPUT.size()) {
            idle(page);
            String[] in = INPUT.get(i);
            if (isClose(in)) { INPUT.remove(i); return !in[0].equalsIgnoreCase("Cancel"); }
            if (cell(page, in[0], in[1], i)) continue;
            Component c = in[1] == null ? null : row(page, in[0], in[1]); // COLUMN=VALUE: the row of a table that shows VALUE there
            if (c == null) c = find(page, in[0], in[1]);
            if (c == null && in[1] == null) c = item(page, in[0]); // KEY alone may be a tree node the user clicks
            if (c != null && (!c.isEnabled() || c instanceof javax.swing.text.JTextComponent && in[1] != null && !((javax.swing.text.JTextComponent) c).isEditable())) c = null; // a disabled control, or a read-only field, takes no input
            if (c == null && dialog) break; // the user is done with the dialog
            if (c == null) { i++; continue; } // an input for a later page
            INPUT.remove(i);
            int outer = next;
            next = i; // a page the control opens takes the inputs that follow
            Component on = c;
            try { onScreen(() -> act(on, in[0], in[1] == null && on instanceof JTree ? in[0] : in[1])); } finally { next = outer; }
            last = c;
        }
        idle(page);
        return true;
    }

    /** The user waits until the work the page started is done: the event queue's, its background workers', a wait cursor it shows. */
    private static void idle(Object page) {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            settle();
            boolean busy = false;
            List<Object> all = new ArrayList<>();
            collect(page, all, Collections.newSetFromMap(new IdentityHashMap<>()));
            for (Object o : all) busy |= o instanceof Component && busy((Component) o);
            for (StackTraceElement[] st : Thread.getAllStackTraces().values()) for (StackTraceElement f : st) busy |= f.getClassName().startsWith("javax.swing.SwingWorker");
            if (!busy) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    private static boolean isClose(String[] in) { return in[1] == null && (in[0].equalsIgnoreCase("OK") || in[0].equalsIgnoreCase("Cancel")); }

    /** The user types VALUE into (or picks, ticks, presses) the control c. */
    public static void type(Component c, String key, String value) { act(c, key, value); }

    private static void act(Component c, String key, String value) {
        if (c instanceof JTabbedPane) { JTabbedPane t = (JTabbedPane) c; for (int i = 0; i < t.getTabCount(); i++) if (plain(t.getTitleAt(i)).equalsIgnoreCase(value == null ? key : value)) t.setSelectedIndex(i); return; }
        if (value == null) { if (c instanceof AbstractButton) { press((AbstractButton) c); settle(); } else if (!(c instanceof JTable)) System.out.println("cannot press " + key); return; } // a table alone: the user clicks into it
        if (c instanceof JTextComponent) {
            JTextComponent t = (JTextComponent) c;
            // The text is replaced in one step, so no key events fire and the field's key
            // listeners never hear it. A user typing into the field would fire one key event per
            // keystroke.
            t.setText(value);
            if (t instanceof JFormattedTextField) try { ((JFormattedTextField) t).commitEdit(); } catch (java.text.ParseException e) { System.out.println("not a value for " + key + ": " + value); }
            if (t instanceof JTextField) ((JTextField) t).postActionEvent();
            leave(t);
        } else if (c instanceof JComboBox) {
            JComboBox<?> b = (JComboBox<?>) c;
            // The popup listeners are told the list opens, but no popup is ever shown on the
            // screen, unlike a user's click on the box.
            b.firePopupMenuWillBecomeVisible(); // the user opens the list (a list made when shown is filled now)
            try {
                for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                    settle();
                    if (busy(b)) continue; // the user waits while the page shows a wait cursor
                    for (int i = 0; i < b.getItemCount(); i++) if (value.equals(text(b, i))) { b.setSelectedIndex(i); return; }
                    for (int i = 0; i < b.getItemCount(); i++) if (text(b, i).contains(value)) { b.setSelectedIndex(i); return; } // an item shown with more
                    if (b.isEditable()) { b.setSelectedItem(value); return; }
                    break; // the list is shown and holds no such item
                }
                System.out.println("no item " + value + " in " + key + " " + items(b));
            } catch (InterruptedException e) {
                System.out.println("no item " + value + " in " + key + ": " + e);
            } finally {
                b.firePopupMenuWillBecomeInvisible();
            }
        } else if (c instanceof AbstractButton) {
            AbstractButton b = (AbstractButton) c;
            // doClick presses the button through its model without any mouse events, so mouse
            // listeners on the button never hear the press, unlike a user's click.
            if (b.isSelected() != Boolean.parseBoolean(value) || !(b instanceof JToggleButton)) b.doClick(0);
        } else if (c instanceof JList) {
            JList<?> l = (JList<?>) c;
            List<String> items = new ArrayList<>();
            for (int i = 0; i < l.getModel().getSize(); i++) items.add(text(l, i)); // as the list shows each item
            // a list that allows several selections takes them all, separated by commas
            List<String> picks = items.contains(value) || l.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION ? Collections.singletonList(value) : Arrays.asList(value.split(","));
            int[] selected = new int[picks.size()];
            for (int i = 0; i < selected.length; i++) if ((selected[i] = items.indexOf(picks.get(i).trim())) < 0) { System.out.println("no item " + picks.get(i) + " in " + key); return; }
            l.setSelectedIndices(selected);
        } else if (c instanceof JTree) {
            JTree t = (JTree) c;
            for (int r = 0; r < t.getRowCount(); r++) t.expandRow(r); // the user opens the tree's nodes
            for (int r = 0; r < t.getRowCount(); r++) {
                    if (value.equals(text(t, r))) { t.setSelectionRow(r); return; }
            }
            System.out.println("no node " + value + " in " + key);
        } else if (c instanceof JTable) {
            JTable t = (JTable) c;
            int column = -1; // a table found by a column's name: the row showing VALUE in that column
            for (int k = 0; k < t.getColumnCount(); k++) if (plain(t.getColumnName(k)).equalsIgnoreCase(key)) column = k;
            for (int r = 0; r < t.getRowCount(); r++) for (int k = 0; k < t.getColumnCount(); k++)
                if ((column < 0 || k == column) && value.equals(String.valueOf(t.getValueAt(r, k)))) { t.getSelectionModel().setSelectionInterval(r, r); return; }
            System.out.println("no row " + value + " in " + key);
        } else if (c instanceof Container && firstOf((Container) c) != null) act(firstOf((Container) c), key, value);
        else System.out.println("cannot type into " + key + " (" + c.getClass().getName() + ")");
    }

    /**
     * COLUMN=VALUE after a table (or a button beside it) was acted on: the user edits that column's cell of the table's selected row
     * (the input i is used up); COLUMN alone presses the button the cell shows, and a dialog it opens takes the inputs that follow.
     */
    private static boolean cell(Object page, String column, String value, int i) {
        if (!(last instanceof JTable || last instanceof AbstractButton) || !(page instanceof Container) || !SwingUtilities.isDescendingFrom(last, (Container) page)) return false;
        JTable t = null; // the table acted on, or the one nearest the button pressed last
        for (Component a = last; a != null && t == null; a = a.getParent()) {
            List<Object> near = new ArrayList<>();
            collect(a, near, Collections.newSetFromMap(new IdentityHashMap<>()));
            for (Object o : near) if (o instanceof JTable) { t = (JTable) o; break; }
        }
        if (t == null) return false;
        int row = t.getSelectedRow() >= 0 ? t.getSelectedRow() : t.getRowCount() - 1; // none picked: the row just added, at the end
        for (int k = 0; k < t.getColumnCount(); k++)
            if (row >= 0 && plain(t.getColumnName(k)).equalsIgnoreCase(column)) {
                if (value == null && (!t.isCellEditable(row, k) || button(t.prepareEditor(t.getCellEditor(row, k), row, k)) == null)) return false;
                if (value != null && !t.isCellEditable(row, k)) return false; // a click on the row showing VALUE there picks it (none: not taken)
                INPUT.remove(i);
                if (!t.editCellAt(row, k) || t.getEditorComponent() == null) { System.out.println("cannot edit " + column); return true; }
                int outer = next;
                next = i;
                JTable table = t;
                try { onScreen(() -> { // typed or picked in the cell's editor, or its button pressed
                    act(value == null ? button(table.getEditorComponent()) : table.getEditorComponent(), column, value);
                    if (table.getCellEditor() != null) table.getCellEditor().stopCellEditing();
                }); } finally { next = outer; }
                return true;
            }
        return false;
    }

    /** The popup menu filled last. */
    private static volatile JPopupMenu popup;

    /**
     * The user presses a button; a popup menu it shows (also where none can show, without a display) prints its items, and the next
     * input naming one clicks it, as in a context menu.
     */
    private static void press(AbstractButton b) {
        popup = null;
        try { b.doClick(0); } catch (java.awt.IllegalComponentStateException | java.awt.HeadlessException e) { if (popup == null || popup.getInvoker() != b) throw e; }
        JPopupMenu menu = popup;
        if (menu == null || menu.getInvoker() != b) return;
        String[] in = next < INPUT.size() ? INPUT.get(next) : null;
        JMenuItem chosen = null;
        for (Component k : menu.getComponents()) if (k instanceof JMenuItem) {
            System.out.println("  " + (k.isEnabled() ? "" : "-") + ((JMenuItem) k).getText());
            if (chosen == null && in != null && in[1] == null && k.isEnabled() && plain(((JMenuItem) k).getText()).equals(in[0])) chosen = (JMenuItem) k;
        }
        menu.setVisible(false);
        if (chosen == null) return;
        INPUT.remove(next);
        chosen.doClick(0);
        System.out.println("clicked " + in[0]);
    }

    /** The user acts on the event thread, as a user's clicks and keys come (what the act queues there runs after it). */
    private static void onScreen(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) { r.run(); return; }
        try { SwingUtilities.invokeAndWait(r); }
        catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        }
    }

    /** The user waits until what the press (or the launcher's command) queued on the screen (a refresh after a dialog) has run. */
    static void settle() {
        try {
            if (!SwingUtilities.isEventDispatchThread()) SwingUtilities.invokeAndWait(() -> { });
            else { java.awt.SecondaryLoop loop = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop(); SwingUtilities.invokeLater(loop::exit); loop.enter(); } // on the event thread: the events queued so far run
        } catch (InterruptedException | java.lang.reflect.InvocationTargetException e) { }
    }

    /** The button a cell's editor shows (itself or inside it), or null. */
    private static AbstractButton button(Component c) {
        if (c instanceof AbstractButton) return (AbstractButton) c;
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) { AbstractButton b = button(k); if (b != null) return b; }
        return null;
    }

    /** What a tree shows on a row. */
    private static String text(JTree t, int r) {
        Object node = t.getPathForRow(r).getLastPathComponent();
        Component k = t.getCellRenderer().getTreeCellRendererComponent(t, node, false, false, t.getModel().isLeaf(node), r, false);
        return k instanceof JLabel ? plain(((JLabel) k).getText()) : String.valueOf(node);
    }

    /** A table of the page (the tab looked at first) with a column named COLUMN showing VALUE in a row, or null. */
    private static Component row(Object page, String column, String value) {
        List<Object> all = new ArrayList<>();
        collect(page, all, Collections.newSetFromMap(new IdentityHashMap<>()));
        for (Object o : all) if (o instanceof JTable) {
            JTable t = (JTable) o;
            for (int k = 0; k < t.getColumnCount(); k++) for (int r = 0; r < t.getRowCount() && plain(t.getColumnName(k)).equalsIgnoreCase(column); r++)
                if (value.equals(String.valueOf(t.getValueAt(r, k)))) return t;
        }
        return null;
    }

    /** A tree of the page with a node showing KEY (then picked as KEY=KEY), or null. */
    private static Component item(Object page, String key) {
        List<Object> all = new ArrayList<>();
        collect(page, all, Collections.newSetFromMap(new IdentityHashMap<>()));
        for (Object o : all) if (o instanceof JTree) {
            JTree t = (JTree) o;
            for (int r = 0; r < t.getRowCount(); r++) t.expandRow(r);
            for (int r = 0; r < t.getRowCount(); r++) if (key.equals(text(t, r))) return t;
        }
        return null;
    }

    private static boolean busy(Component c) {
        for (Component k = c; k != null; k = k.getParent()) if (k.isCursorSet() && k.getCursor().getType() == java.awt.Cursor.WAIT_CURSOR) return true;
        return false;
    }

    private static List<String> items(JComboBox<?> b) { List<String> l = new ArrayList<>(); for (int i = 0; i < b.getItemCount(); i++) l.add(text(b, i)); return l; }

    /** What a combo box shows for an item. */
    @SuppressWarnings("rawtypes")
    private static String text(JComboBox b, int i) { return text(b.getRenderer(), new JList(), b.getItemAt(i), i); }

    /** What a list shows for an item. */
    @SuppressWarnings("rawtypes")
    private static String text(JList l, int i) { return text(l.getCellRenderer(), l, l.getModel().getElementAt(i), i); }

    /** What a list's or combo box's renderer shows for an item: its text, else the item's. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static String text(ListCellRenderer renderer, JList l, Object item, int i) {
        Component r = renderer.getListCellRendererComponent(l, item, i, false, false);
        return r instanceof JLabel && ((JLabel) r).getText() != null ? plain(((JLabel) r).getText()) : String.valueOf(item);
    }

    /** The user leaves the field: its focus listeners hear it. */
    private static void leave(Component c) {
        // Only the field's own focus listeners are called, with a made-up event. Focus never
        // really moves and no other component gains it, unlike a user tabbing or clicking away.
        java.awt.event.FocusEvent e = new java.awt.event.FocusEvent(c, java.awt.event.FocusEvent.FOCUS_LOST);
        for (java.awt.event.FocusListener l : c.getFocusListeners()) l.focusLost(e);
    }

    /** The first control a user could type into inside a composite control (a browse field's text). */
    private static Component firstOf(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTextComponent || k instanceof JComboBox || k instanceof JList || k instanceof JTable || k instanceof JTree) return k;
            if (k instanceof Container) { Component f = firstOf((Container) k); if (f != null) return f; }
        }
        return null;
    }

    /** The control KEY names on the page: by name, label or button text first, then by the field holding it. */
    private static Component find(Object page, String key, String value) {
        if (last != null && page instanceof Container && SwingUtilities.isDescendingFrom(last, (Container) page))
            for (Container a = last.getParent(); a != null && a != page; a = a.getParent()) {
                List<Object> near = new ArrayList<>();
                collect(a, near, Collections.newSetFromMap(new IdentityHashMap<>()));
                if (a == last.getParent()) { // of several beside it, the nearest (after it before one as near before it)
                    List<Object> order = new ArrayList<>(near); int l = order.indexOf(last);
                    near.sort(Comparator.comparingInt(o -> 2 * Math.abs(order.indexOf(o) - l) - (order.indexOf(o) > l ? 1 : 0)));
                }
                Component c = shown(near, key, value);
                if (c != null) return c;
            }
        List<Object> all = new ArrayList<>();
        collect(page, all, Collections.newSetFromMap(new IdentityHashMap<>()));
        Component shown = shown(all, key, value);
        if (shown != null) return shown;
        Component byField = null;
        for (Object o : all) {
            for (Class<?> k = o.getClass(); k != null && k != Object.class && byField == null; k = k.getSuperclass()) {
                if (k.getName().startsWith("java")) break;
                for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                    String n = f.getName().replaceFirst("^(m_|_)", "").toLowerCase(Locale.ROOT), want = key.toLowerCase(Locale.ROOT);
                    if (!Component.class.isAssignableFrom(f.getType()) || !(n.startsWith(want) || n.endsWith(want))) continue;
                    try { f.setAccessible(true); Object v = f.get(o); if (v instanceof Component && !(v instanceof JLabel) && (n.equals(want) || byField == null)) byField = (Component) v; } catch (RuntimeException | IllegalAccessException e) { }
                }
            }
            if (byField != null) return byField;
        }
        return null;
    }

    /** The first component named or labelled KEY, else the first button showing KEY, else the first tab. */
    private static Component shown(List<Object> all, String key, String value) {
        for (int pass = 0; pass < 3; pass++) for (Object o : all) if (o instanceof Component && shows((Component) o, key, pass)) return (Component) o;
        for (Object o : all) // a label of a control (several labels may name one)
            if (o instanceof JLabel && ((JLabel) o).getLabelFor() != null && plain(((JLabel) o).getText()).equalsIgnoreCase(key)) return ((JLabel) o).getLabelFor();
        for (Object o : all) // a label shown before its control, not joined to it
            if (o instanceof JLabel && plain(((JLabel) o).getText()).equalsIgnoreCase(key) && ((JLabel) o).getParent() != null) {
                Component[] ks = ((JLabel) o).getParent().getComponents();
                for (int i = Arrays.asList(ks).indexOf(o) + 1; i < ks.length; i++)
                    if (ks[i] instanceof JTextComponent || ks[i] instanceof JComboBox || ks[i] instanceof AbstractButton || (ks[i] instanceof Container && firstOf((Container) ks[i]) != null)) {
                        // a box that offers no such item, with a text field after it in the row (a resource's type, then the resource): the field
                        if (ks[i] instanceof JComboBox && value != null && !((JComboBox<?>) ks[i]).isEditable() && items((JComboBox<?>) ks[i]).stream().noneMatch(t -> t.contains(value)))
                            for (int j = i + 1; j < ks.length && !(ks[j] instanceof JLabel); j++) if (ks[j] instanceof JTextComponent) return ks[j];
                        return ks[i];
                    }
            }
        Component k = key.endsWith("...") ? shown(all, key.substring(0, key.length() - 3), null) : null; // LABEL...: the button right after that control (a browse button)
        Component[] ks = k == null || k.getParent() == null ? new Component[0] : k.getParent().getComponents();
        int i = Arrays.asList(ks).indexOf(k) + 1;
        return i > 0 && i < ks.length && ks[i] instanceof AbstractButton ? ks[i] : null;
    }
    private static boolean shows(Component c, String key, int pass) {
        if (pass == 1) { if (!(c instanceof AbstractButton)) return false; String t = plain(((AbstractButton) c).getText()); return (t.isEmpty() ? plain(((AbstractButton) c).getToolTipText()) : t).equalsIgnoreCase(key); } // one showing only an icon: its tooltip
        if (pass == 2) { if (c instanceof JTabbedPane) { JTabbedPane t = (JTabbedPane) c; for (int i = 0; i < t.getTabCount(); i++) if (plain(t.getTitleAt(i)).equalsIgnoreCase(key)) return true; } return false; }
        if (key.equalsIgnoreCase(c.getName())) return true;
        Object l = c instanceof JComponent ? ((JComponent) c).getClientProperty("labeledBy") : null;
        return l instanceof JLabel && plain(((JLabel) l).getText()).equalsIgnoreCase(key);
    }

    private static String plain(String s) { return s == null ? "" : s.replace("&", "").replaceAll("<[^>]*>", "").replaceAll(":\\s*$", "").trim(); }

    /** The page, every component inside it and every panel its fields hold (a page not yet added to the screen). */
    private static void collect(Object o, List<Object> all, Set<Object> seen) {
        if (o == null || !seen.add(o)) return;
        all.add(o);
        if (o instanceof JTabbedPane) collect(((JTabbedPane) o).getSelectedComponent(), all, seen); // the tab the user looks at first
        if (o instanceof Container) for (Component k : ((Container) o).getComponents()) if (k.isVisible() || !(k instanceof JComponent)) collect(k, all, seen); // a control hidden from the user is not seen
        if (o instanceof JTabbedPane) for (int i = 0; i < ((JTabbedPane) o).getTabCount(); i++) collect(((JTabbedPane) o).getComponentAt(i), all, seen);
        if (!(o instanceof Container)) for (Class<?> k = o.getClass(); k != null && k != Object.class; k = k.getSuperclass())
            for (java.lang.reflect.Field f : k.getDeclaredFields())
                if (Container.class.isAssignableFrom(f.getType()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers()))
                    try { f.setAccessible(true); collect(f.get(o), all, seen); } catch (RuntimeException | IllegalAccessException e) { }
    }
}
