// Stand-in for the IDE host: oracle.adfdt.model.ide.insight.InsightUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.insight;

public class InsightUtils {
    public InsightUtils() {}
    /** The EL properties every binding of the type offers (none known here). */
    public static java.util.Collection<oracle.ide.model.Displayable> getPredefinedELProperties(String bindingType) { return new java.util.ArrayList<>(); }
    public static java.util.Map getUIHintsDisplayableMap() { return new java.util.HashMap(); }
}
