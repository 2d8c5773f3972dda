// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public class AbstractDeploySummaryProvider {
    public AbstractDeploySummaryProvider() {}
}
