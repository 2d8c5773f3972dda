// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.SelectionRule, one include (type 0) or exclude (type 1) pattern.
package oracle.jdeveloper.deploy.common;

public class SelectionRule {
    public static final int INCLUDE = 0;
    public static final int EXCLUDE = 1;

    private final String pattern;
    private final int type;
    private final boolean caseSensitive;

    public SelectionRule() { this("**", INCLUDE, true); }
    public SelectionRule(String pattern, int type, boolean caseSensitive) { this.pattern = pattern; this.type = type; this.caseSensitive = caseSensitive; }

    public String getPattern() { return pattern; }
    public int getType() { return type; }

    /** Ant-style match of a relative path ('/' separated): "**" any folders, "*" any name part. */
    public boolean matches(String path) {
        String p = pattern, s = path;
        if (!caseSensitive) { p = p.toLowerCase(); s = s.toLowerCase(); }
        if (p.endsWith("/")) p = p + "**";
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < p.length(); i++) {
            char c = p.charAt(i);
            if (c == '*' && i + 1 < p.length() && p.charAt(i + 1) == '*') {
                i++;
                if (i + 1 < p.length() && p.charAt(i + 1) == '/') { i++; re.append("(?:.*/)?"); } else re.append(".*");
            } else if (c == '*') re.append("[^/]*");
            else if (c == '?') re.append("[^/]");
            else re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return s.matches(re.toString());
    }
}
