// Stand-in for the IDE host: oracle.jdeveloper.JDeveloperMenuConstants, a plain placeholder the extension compiles against.
package oracle.jdeveloper;

public class JDeveloperMenuConstants {
    public JDeveloperMenuConstants() {}
    public static final float SECTION_DYNAMIC_CTXT_MENU = 5.0f;
    public static final float WEIGHT_DESIGN_FACETS = 1.0f;
}
