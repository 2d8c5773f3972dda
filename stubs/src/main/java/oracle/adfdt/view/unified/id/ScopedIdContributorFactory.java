// Stand-in for the IDE host: oracle.adfdt.view.unified.id.ScopedIdContributorFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.id;

public class ScopedIdContributorFactory {
    public ScopedIdContributorFactory() {}
}
