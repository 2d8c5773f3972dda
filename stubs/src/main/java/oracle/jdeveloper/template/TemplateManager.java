// Stand-in for the IDE host: oracle.jdeveloper.template.TemplateManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template;

public class TemplateManager {
    public TemplateManager() {}
}
