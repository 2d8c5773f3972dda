// Stand-in for the IDE host: oracle.ide.wizard.Wizard, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class Wizard {
    public Wizard() {}
}
