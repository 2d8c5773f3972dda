/*
 * Checks that after the launcher has started the extension, the shared AdfMobileDTInteractions
 * instance is the mobile implementation from this package.
 */
package oracle.adfmf.taskflow;

import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Task flow integration: once the extension has started (its post-startup hook), the task flow
 * tools use the mobile interactions.
 */
public class TaskFlowRegistrationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void startupRegistersTheMobileInteractions() throws Exception {
        // Any launcher command starts the extension; "list" is used only for that side effect.
        Launcher.run(tmp.newFolder("App"), "list");
        AdfMobileDTInteractions dti = AdfMobileDTInteractions.getInstance();
        // Printing the instance gives the failure message the actual class.
        assertTrue(String.valueOf(dti), dti instanceof AdfMobileDTInteractionsImpl);
    }
}
