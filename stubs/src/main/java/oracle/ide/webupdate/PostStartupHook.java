// Stand-in for the IDE host: oracle.ide.webupdate.PostStartupHook, a plain placeholder the extension compiles against.
package oracle.ide.webupdate;

public interface PostStartupHook {
}
