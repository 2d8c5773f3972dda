// Stand-in for the IDE host: oracle.ide.log.LogPage, a titled page of the log window: the text written to it, its toolbar and its Swing view.
package oracle.ide.log;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.controls.Toolbar;

public class LogPage {
    private String titleName;
    private Icon icon;
    private final StringBuilder text = new StringBuilder();
    private final Toolbar toolbar = new Toolbar();
    private JPanel gui;

    public LogPage() {}

    /** A page with a title, added to the log window. */
    public LogPage(String titleName, Icon icon) {
        this.titleName = titleName;
        this.icon = icon;
        LogManager.getLogManager().addPage(this);
    }

    public String getTitleName() { return titleName; }
    public Icon getIcon() { return icon; }

    /** Appends a line to the page; the log window shows it. */
    public void log(String line) {
        synchronized (text) { text.append(line).append('\n'); }
        java.util.function.BiConsumer<LogPage, String> window = LogManager.getLogManager().getLogWindow();
        if (window != null) window.accept(this, line);
    }
    public String getText() { synchronized (text) { return text.toString(); } }

    public Toolbar getToolbar() { return toolbar; }

    /** The page's view: the toolbar over the text. */
    public Component getGUI() {
        if (gui == null) {
            gui = new JPanel(new BorderLayout());
            gui.add(toolbar, BorderLayout.NORTH);
            gui.add(new JScrollPane(new JTextArea(getText())), BorderLayout.CENTER);
        }
        return gui;
    }

    /** The view that shows this page (the page itself here). */
    public LogPage getLogPageView() { return this; }
    /** Brings the page to the front (plain: nothing to show without a log window). */
    public void activate() {}
}
