// Stand-in for the IDE host: oracle.bali.share.nls.StringUtils, a plain placeholder the extension compiles against.
package oracle.bali.share.nls;

public class StringUtils {
    public StringUtils() {}
}
