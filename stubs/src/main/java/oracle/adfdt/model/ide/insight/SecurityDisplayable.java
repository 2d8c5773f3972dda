// Stand-in for the IDE host: oracle.adfdt.model.ide.insight.SecurityDisplayable, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.insight;

public class SecurityDisplayable extends oracle.jdeveloper.el.Property {
    public SecurityDisplayable() {}
    private String _name, _description;
    public SecurityDisplayable(String name, String description, String usage) { _name = name; _description = description; }
    public String getName() { return _name; }
    public String getDescription() { return _description; }
    public String getShortLabel() { return _name; }
}
