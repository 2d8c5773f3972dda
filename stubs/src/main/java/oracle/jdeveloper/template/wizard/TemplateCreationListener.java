// Stand-in for the IDE host: oracle.jdeveloper.template.wizard.TemplateCreationListener, told when the template wizard has made an application or project.
package oracle.jdeveloper.template.wizard;

public interface TemplateCreationListener {
    void onCreate(TemplateCreationEvent tce);
}
