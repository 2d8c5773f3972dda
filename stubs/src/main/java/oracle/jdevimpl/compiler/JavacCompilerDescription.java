// Stand-in for the IDE host: oracle.jdevimpl.compiler.JavacCompilerDescription, a plain placeholder the extension compiles against.
package oracle.jdevimpl.compiler;

public class JavacCompilerDescription {
    public JavacCompilerDescription() {}
    public String getName() { return "javac"; }
}
