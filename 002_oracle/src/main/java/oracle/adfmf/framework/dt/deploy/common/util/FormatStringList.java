/*
 * Copies a list of strings when built and renders it as one string, each entry after a newline and
 * a two-space indent, for adding to log messages. Instances come only from getInstance, and later
 * changes to the caller's list do not show in the output.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats a list of strings for log messages.
 */
public class FormatStringList {
    /**
     * The ArrayList copy takes a snapshot of the entries; a null list makes the copy constructor
     * throw NullPointerException.
     */
    private FormatStringList(List<String> strings) {
        _strings = new ArrayList<String>(strings);
    }

    public static FormatStringList getInstance(List<String> strings) {
        return new FormatStringList(strings);
    }

    /**
     * Each string on its own line, after a newline and an indent, e.g. "\n  a\n  b". An empty list
     * gives an empty string.
     */
    public String toStringsOnIndentedNewlines() {
        final StringBuilder builder = new StringBuilder();
        for (String currString : _strings) {
            // A null entry is appended as the text null by StringBuilder.
            builder.append(_NEWLINE).append(_INDENT).append(currString);
        }
        return builder.toString();
    }

    private static final String _NEWLINE = "\n";
    private static final String _INDENT = "  ";
    private final List<String> _strings;
}
