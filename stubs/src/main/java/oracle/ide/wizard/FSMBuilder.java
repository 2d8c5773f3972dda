// Stand-in for the IDE host: oracle.ide.wizard.FSMBuilder, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class FSMBuilder {
    public FSMBuilder() {}
}
