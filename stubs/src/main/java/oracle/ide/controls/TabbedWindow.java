// Stand-in for the IDE host: oracle.ide.controls.TabbedWindow, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class TabbedWindow {
    public TabbedWindow() {}
    public void add(java.lang.String a0, Object a1, Object a2, java.lang.String a3, Object a4) {  }
    public void add(java.lang.String a0, Object a1, Object a2, Object a3, Object a4) {  }
    public void setActive(Object a0) {  }
}
