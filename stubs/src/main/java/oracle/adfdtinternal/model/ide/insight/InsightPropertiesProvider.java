// Stand-in for the IDE host: oracle.adfdtinternal.model.ide.insight.InsightPropertiesProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.ide.insight;

public interface InsightPropertiesProvider {
}
