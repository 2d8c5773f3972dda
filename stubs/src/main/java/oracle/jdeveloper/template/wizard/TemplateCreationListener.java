// Stand-in for the IDE host: oracle.jdeveloper.template.wizard.TemplateCreationListener, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template.wizard;

public interface TemplateCreationListener {
}
