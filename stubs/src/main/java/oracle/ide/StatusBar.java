// Stand-in for the IDE host: oracle.ide.StatusBar, the IDE status line (prints its text).
package oracle.ide;

public class StatusBar {
    private String text = "";
    public StatusBar() {}
    public void setText(String text) { this.text = text; System.out.println("[status] " + text); }
    public String getText() { return text; }
}
