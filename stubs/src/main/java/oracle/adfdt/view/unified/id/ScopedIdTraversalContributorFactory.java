// Stand-in for the IDE host: oracle.adfdt.view.unified.id.ScopedIdTraversalContributorFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.id;

public class ScopedIdTraversalContributorFactory {
    public ScopedIdTraversalContributorFactory() {}
}
