/*
 * Writes one provisioning profile file into the extension's iOS/provisioning-profiles folder. It
 * then checks that the command, built from the parser singleton, lists exactly that file, with the
 * name and team taken from its Name= and TeamName= lines and its path reported back. The set must
 * hold one entry, so any other profile found there fails the test.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ListProvisioningProfilesCommand;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ListProvisioningProfilesParser;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ProvisioningProfile;

import org.junit.Test;

/**
 * The provisioning profiles the signing panel offers are those maf-helper lists: file path, name
 * and team of each.
 */
public class IosProvisioningProfilesTest extends IosTestBase {
    @Test
    public void listsTheInstalledProvisioningProfiles() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        // supportDir lies inside the ORACLE_HOME that IosTestSupport sets, so the file lands where
        // the extension is installed.
        File p = new File(s.supportDir, "iOS/provisioning-profiles/1234.mobileprovision");
        IosTestSupport.write(p, "Name=Team Dev Profile\nTeamName=Example Team\n");

        Set<ProvisioningProfile> profiles =
            ListProvisioningProfilesCommand.getInstance(ListProvisioningProfilesParser.getInstance(), Logger.getLogger("test")).getAvailableProvisioningProfiles();
        assertEquals(1, profiles.size());
        ProvisioningProfile profile = profiles.iterator().next();
        assertEquals("Team Dev Profile", profile.getProfileName());
        assertEquals("Example Team", profile.getTeamName());
        // Both sides go through getAbsolutePath, so a relative and an absolute report compare
        // alike.
        assertEquals(p.getAbsolutePath(), new File(profile.getJsonProfilePath()).getAbsolutePath());
    }
}
