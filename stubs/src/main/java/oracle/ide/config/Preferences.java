// Stand-in for the IDE host: oracle.ide.config.Preferences, the IDE settings, kept in preferences.xml in the system folder.
package oracle.ide.config;

import java.io.File;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Preferences extends oracle.ide.model.DataContainer implements PropertyStorage {
    private static Preferences instance;
    public Preferences() {}
    public static synchronized Preferences getPreferences() {
        if (instance == null) {
            instance = new Preferences();
            instance.setURL(oracle.ide.net.URLFactory.newFileURL(new File(oracle.ide.Ide.getSystemDirectory(), "preferences.xml")));
        }
        return instance;
    }
    /** Drops the loaded settings (the next call re-reads them from the system folder). */
    public static synchronized void reset() { instance = null; }
}
