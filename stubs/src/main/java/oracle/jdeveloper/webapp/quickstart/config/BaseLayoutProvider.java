// Stand-in for the IDE host: oracle.jdeveloper.webapp.quickstart.config.BaseLayoutProvider, base of the quick-start layout providers.
package oracle.jdeveloper.webapp.quickstart.config;

public abstract class BaseLayoutProvider implements LayoutProvider {
    public BaseLayoutProvider() {}
    public abstract Layout getCurrentContentLayout();
    public abstract Layout getCurrentPageLayout();
}
