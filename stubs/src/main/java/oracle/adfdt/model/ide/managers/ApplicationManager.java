// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.ApplicationManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.managers;

public class ApplicationManager {
    public ApplicationManager() {}
    public static oracle.adfdt.model.objects.Application findOrCreateApplication(oracle.ide.Context a0) { return null; }
}
