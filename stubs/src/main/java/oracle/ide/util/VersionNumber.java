// Stand-in for the IDE host: oracle.ide.util.VersionNumber, a version such as "21.1.2" or "android-21", compared part by part.
package oracle.ide.util;

public class VersionNumber implements Comparable<VersionNumber> {
    private final String _text;
    private final int[] _parts;

    public VersionNumber() { this("0"); }

    /** Reads the number groups of the text in order: "21.1.2" gives 21, 1, 2 and "android-21" gives 21. */
    public VersionNumber(String text) {
        _text = text == null ? "" : text;
        java.util.List<Integer> parts = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(_text);
        while (m.find()) {
            try { parts.add(Integer.parseInt(m.group())); } catch (NumberFormatException e) { parts.add(Integer.MAX_VALUE); }
        }
        _parts = new int[parts.size()];
        for (int i = 0; i < _parts.length; i++) _parts[i] = parts.get(i);
    }

    public int countParts() { return _parts.length; }

    public int getPart(int index) { return index < _parts.length ? _parts[index] : 0; }

    /** Missing trailing parts count as 0, so "8" equals "8.0". */
    public int compareTo(VersionNumber other) {
        int n = Math.max(_parts.length, other._parts.length);
        for (int i = 0; i < n; i++) {
            int c = Integer.compare(getPart(i), other.getPart(i));
            if (c != 0) return c;
        }
        return 0;
    }

    public boolean isBefore(VersionNumber other) { return compareTo(other) < 0; }

    public boolean isBefore(VersionNumber other, boolean orEqual) { return orEqual ? compareTo(other) <= 0 : isBefore(other); }

    public boolean isAfter(VersionNumber other) { return compareTo(other) > 0; }

    public boolean isAfter(VersionNumber other, boolean orEqual) { return orEqual ? compareTo(other) >= 0 : isAfter(other); }

    public boolean equals(Object o) { return o instanceof VersionNumber && compareTo((VersionNumber) o) == 0; }

    public int hashCode() {
        int n = _parts.length;
        while (n > 0 && _parts[n - 1] == 0) n--;
        return java.util.Arrays.hashCode(java.util.Arrays.copyOf(_parts, n));
    }

    public String toString() { return _text; }
}
