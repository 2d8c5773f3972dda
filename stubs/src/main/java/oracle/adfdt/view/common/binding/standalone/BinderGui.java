// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.BinderGui, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public interface BinderGui {
    javax.swing.JComponent getGui();
    void commit();
    void runConfigurations();
}
