// Stand-in for the IDE host: oracle.ide.compiler.Compiler, the IDE's compiler and its message log (the launcher has no compiler).
package oracle.ide.compiler;

public class Compiler {
    public Compiler() {}
    /** The IDE's compiler, whose log shows build messages; the launcher has none (null). */
    public static Compiler getCompiler() { return null; }
    /**
     * Drops the message, while the IDE's compiler writes it to its log.
     */
    public void logOutMsg(java.lang.String a0) {  }
}
