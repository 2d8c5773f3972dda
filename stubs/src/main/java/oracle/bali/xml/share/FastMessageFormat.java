// Stand-in for the IDE host: oracle.bali.xml.share.FastMessageFormat, a plain placeholder the extension compiles against.
package oracle.bali.xml.share;

public class FastMessageFormat {
    public FastMessageFormat() {}

    // Puts the arguments into the {0}, {1}... places of the pattern.
    public static String formatMessage(String pattern, Object... args) {
        return java.text.MessageFormat.format(pattern, args);
    }
}
