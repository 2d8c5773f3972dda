// Stand-in for the IDE host: oracle.adfdt.ADFDesignTimeContext, a plain placeholder the extension compiles against.
package oracle.adfdt;

public class ADFDesignTimeContext {
    public ADFDesignTimeContext() {}
}
