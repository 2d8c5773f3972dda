// Stand-in for the IDE host: oracle.adfdt.model.ide.insight.InsightUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.insight;

public class InsightUtils {
    public InsightUtils() {}
}
