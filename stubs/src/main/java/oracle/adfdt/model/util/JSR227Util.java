// Stand-in for the IDE host: oracle.adfdt.model.util.JSR227Util, a plain placeholder the extension compiles against.
package oracle.adfdt.model.util;

public class JSR227Util {
    public JSR227Util() {}
}
