// Stand-in for the IDE host: oracle.ide.dialogs.ProgressBar, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class ProgressBar {
    public ProgressBar() {}
    public void setDoneStatus() {  }
    public void start(java.lang.String a0, Object a1) {  }
    public void waitUntilDone() {  }
    public boolean hasUserCancelled() { return false; }
}
