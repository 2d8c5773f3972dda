// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.Layout, a quick-start layout that creates page content.
package oracle.jdeveloper.webapp.quickstart.config;

public interface Layout {
    String getName();
    void configure(oracle.ide.Context context, oracle.bali.xml.model.AbstractModel model);
    /** The layout's content for the model's document. */
    org.w3c.dom.DocumentFragment create(oracle.bali.xml.model.AbstractModel model);
}
