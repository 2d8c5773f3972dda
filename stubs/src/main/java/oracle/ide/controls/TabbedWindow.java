// Stand-in for the IDE host: oracle.ide.controls.TabbedWindow, tabs of panels.
package oracle.ide.controls;

public class TabbedWindow extends javax.swing.JTabbedPane {
    public TabbedWindow() {}
    /** Adds a tab: title, icon, component, tooltip (the last argument is not used). */
    public void add(java.lang.String title, Object icon, Object component, java.lang.String toolTip, Object unused) {
        addTab(title, (javax.swing.Icon) icon, (java.awt.Component) component, toolTip);
    }
    public void add(java.lang.String title, Object icon, Object component, Object toolTip, Object unused) {
        addTab(title, (javax.swing.Icon) icon, (java.awt.Component) component, toolTip == null ? null : toolTip.toString());
    }
    public void setActive(Object component) { if (component instanceof java.awt.Component) setSelectedComponent((java.awt.Component) component); }
}
