// Stand-in for the IDE host: oracle.ide.controller.MenuConstants, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class MenuConstants {
    public MenuConstants() {}
    public static final float SECTION_NAVIGATE_GOTO_ELEMENT = 2.0f;
}
