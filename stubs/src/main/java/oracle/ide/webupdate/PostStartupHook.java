// Stand-in for the IDE host: oracle.ide.webupdate.PostStartupHook, run once after the IDE has started.
package oracle.ide.webupdate;

public interface PostStartupHook {
    void install();
}
