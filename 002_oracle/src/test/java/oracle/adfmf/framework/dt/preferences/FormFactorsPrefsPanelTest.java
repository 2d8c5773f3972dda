/*
 * Runs the form factors preference page twice through the launcher: first Delete then Cancel,
 * which must store nothing, then Delete alone, which must store the remaining form factors. For
 * example, with N default form factors, N minus 1 are stored after one deletion.
 */
package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants;
import oracle.ide.config.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The form factors preference page shows the default form factors until some are stored; with one
 * deleted, OK stores the others, and Cancel stores nothing.
 */
public class FormFactorsPrefsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void remainingFormFactorsAreStored() throws Exception {
        java.io.File ws = tmp.newFolder("App");
        String out = Launcher.run(ws, "preferences", "MafFormFactors", "Delete", "Cancel");
        assertTrue(out, out.contains("preferences MafFormFactors not stored"));
        // A null result means no form factors have been stored yet.
        assertNull(FormFactorsPrefs.getInstance(Preferences.getPreferences()).loadFormFactors());

        // With no Cancel given, the page is closed with OK.
        out = Launcher.run(ws, "preferences", "MafFormFactors", "Delete");
        assertTrue(out, out.contains("preferences MafFormFactors stored"));
        assertEquals(FormFactorsConstants.getDefaultFormFactors().length - 1,
                     FormFactorsPrefs.getInstance(Preferences.getPreferences()).loadFormFactors().getSize());
    }
}
