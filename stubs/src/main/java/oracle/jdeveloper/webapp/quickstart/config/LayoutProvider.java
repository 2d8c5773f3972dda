// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.LayoutProvider, a provider of quick-start page layouts for the page wizards.
package oracle.jdeveloper.webapp.quickstart.config;

public interface LayoutProvider {
    /** What a layout is chosen for. */
    enum LayoutUse { PAGE_CREATION }
    String getName();
    javax.swing.ImageIcon getImage();
    boolean isApplicable(LayoutUse use, oracle.ide.Context context);
    float getRank();
    javax.swing.JPanel getSelectionPanel(LayoutUse use);
    LayoutOptions getLayoutOptions();
    Layout getCurrentLayout();
    String saveState(LayoutUse use);
    void restoreState(String state, LayoutUse use);
}
