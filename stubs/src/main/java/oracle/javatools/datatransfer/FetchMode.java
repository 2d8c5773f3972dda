// Stand-in for the IDE host: oracle.javatools.datatransfer.FetchMode, how data is fetched from a transferable.
package oracle.javatools.datatransfer;

public enum FetchMode {
    /** Fetch without side effects (peek); STANDARD fetches for a real transfer. */
    NO_SIDE_EFFECTS, STANDARD;
}
