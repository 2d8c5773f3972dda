// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.LayoutOptions, the options of a quick-start layout.
package oracle.jdeveloper.webapp.quickstart.config;

public interface LayoutOptions {
    javax.swing.JPanel getGui();
    void setProperties(java.util.Map<String, Object> properties);
}
