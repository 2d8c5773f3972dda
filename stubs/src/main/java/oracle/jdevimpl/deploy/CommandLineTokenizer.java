// Stand-in for the IDE host: oracle.jdevimpl.deploy.CommandLineTokenizer, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy;

public class CommandLineTokenizer {
    public CommandLineTokenizer() {}
}
