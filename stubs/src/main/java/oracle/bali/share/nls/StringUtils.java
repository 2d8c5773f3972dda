// Stand-in for the IDE host: oracle.bali.share.nls.StringUtils, text helpers (mnemonic marks in labels).
package oracle.bali.share.nls;

public class StringUtils {
    public StringUtils() {}

    // Removes the '&' that marks the mnemonic in a label ("&New" gives "New"); "&&" stays one '&'.
    public static String stripMnemonic(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&' && i + 1 < s.length()) { c = s.charAt(++i); }
            else if (c == '&') { continue; }
            sb.append(c);
        }
        return sb.toString();
    }

    // The key code of the character after the '&' of a label, or 0 when there is none.
    public static int getMnemonicKeyCode(String s) {
        if (s == null) return 0;
        int i = s.indexOf('&');
        if (i < 0 || i + 1 >= s.length() || s.charAt(i + 1) == '&') return 0;
        return java.awt.event.KeyEvent.getExtendedKeyCodeForChar(s.charAt(i + 1));
    }
    /** The index of the mnemonic character (after '&') in a label, or -1. */
    public static int getMnemonicIndex(String s) { if (s == null) return -1; int n = 0; for (int i = 0; i < s.length(); i++) { if (s.charAt(i) == '&' && i + 1 < s.length()) { if (s.charAt(i + 1) != '&') return n; i++; } n++; } return -1; }
}
