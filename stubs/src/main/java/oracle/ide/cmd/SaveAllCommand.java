// Stand-in for the IDE host: oracle.ide.cmd.SaveAllCommand, saves all unsaved editor buffers (the launcher has none).
package oracle.ide.cmd;

public class SaveAllCommand {
    public SaveAllCommand() {}

    /** Saves the open editors' unsaved changes; the launcher edits files directly and has no unsaved buffers, so there is nothing to save. */
    public static boolean saveAll(boolean prompt) { return true; }
}
