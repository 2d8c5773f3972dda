/*
 * Runs the launcher's audit command on maf-config.xml and checks which skin-family and
 * skin-version pairs it reports. _workspace builds a throwaway workspace whose application file
 * points at an application controller folder that declares one skin, then writes the config with
 * the family and version under test. Each test audits that config and searches the printed output.
 * The TemporaryFolder rule owns every folder, so a test that needs a second workspace with the
 * same name must first empty and recreate the rule's root.
 */
package oracle.adfmf.amx.skins.audit;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Auditing maf-config.xml checks its skin-family and skin-version against the built-in skins (those the
 * extension's container template lists; a new application has the default one) and the skins the
 * application controller project declares in maf-skins.xml.
 */
public class SkinAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File _workspace(String family, String version) throws Exception {
        // newFolder fails if "App" already exists under the rule's root, so this helper can run
        // only once per test unless the root is recreated.
        File ws = tmp.newFolder("App");
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example\" name=\"A\""
              + " appControllerFolder=\"ApplicationController\"/>");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        // The declared skin extends a built-in family and lists exactly one version, v1; the last
        // test depends on that single version to tell a good version from a bad one.
        write(new File(ws, "ApplicationController/src/META-INF/maf-skins.xml"),
              "<adfmf-skins xmlns=\"http://xmlns.oracle.com/adf/mf/skin\"><skin><id>acme.ios</id><family>acme</family>"
              + "<extends>mobileAlta.iOS</extends><version><name>v1</name></version></skin></adfmf-skins>");
        // family and version are pasted into the XML unescaped, so callers must pass text without
        // markup characters.
        write(new File(ws, ".adf/META-INF/maf-config.xml"),
              "<adfmf-config xmlns=\"http://xmlns.oracle.com/adf/mf/config\"><skin-family>" + family
              + "</skin-family><skin-version>" + version + "</skin-version></adfmf-config>");
        return ws;
    }

    @Test
    public void theBuiltInSkinOfANewApplicationPasses() throws Exception {
        File ws = tmp.newFolder("New");
        // The new command writes the default application layout, including the maf-config.xml
        // whose built-in family and version are checked below.
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");

        String out = Launcher.run(ws, "audit", ".adf/META-INF/maf-config.xml");

        String config = new String(java.nio.file.Files.readAllBytes(new File(ws, ".adf/META-INF/maf-config.xml").toPath()), "UTF-8");
        assertTrue(config, config.contains(">mobileAlta</skin-family>") && config.contains(">v1.5</skin-version>"));
        assertTrue(out, out.contains("0 finding(s) in 1 file(s)"));

        // a file name mistyped
        out = Launcher.run(ws, "audit", ".adf/META-INF/maf-confg.xml");
        // A mistyped path is reported as missing and prints no summary at all, not a summary of
        // zero files.
        assertTrue(out, out.contains("no such file .adf/META-INF/maf-confg.xml") && !out.contains("finding(s)"));
    }

    @Test
    public void unknownSkinFamilyIsReported() throws Exception {
        // An unknown family yields both findings, because no skin of a family that does not exist
        // can have a matching version.
        String out = Launcher.run(_workspace("noSuchSkin", "1.0"), "audit", ".adf/META-INF/maf-config.xml");
        assertTrue(out, out.contains("invalid-skin-family"));
        assertTrue(out, out.contains("invalid-skin-version"));
    }

    @Test
    public void aDeclaredSkinPassesOnlyWithItsDeclaredVersion() throws Exception {
        String out = Launcher.run(_workspace("acme", "v1"), "audit", ".adf/META-INF/maf-config.xml");
        assertFalse(out, out.contains("invalid-skin"));
        // Deleting and recreating the root removes the first "App" folder, so _workspace can call
        // newFolder("App") again.
        tmp.delete();
        tmp.create();
        out = Launcher.run(_workspace("acme", "v2"), "audit", ".adf/META-INF/maf-config.xml");
        assertFalse(out, out.contains("invalid-skin-family"));
        // The finding gives the element's path and echoes the rejected value in brackets.
        assertTrue(out, out.contains("invalid-skin-version at /adfmf-config/skin-version [v2]"));
    }
}
