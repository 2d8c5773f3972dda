/*
 * Runs the launcher's audit over the whole workspace folder with --fix and checks findings from
 * three kinds of file in one run: the application controller project, a page under ViewController,
 * and wsm-assembly.xml. The two wsm-assembly findings are fixed in the saved file.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The audit of a whole application folder, as the launcher runs it: the project rules on the application
 * controller project (no MAF JDK), the id rules on a page, the policy attachments (wsm-assembly.xml), whose
 * fixes set the resource and replace the unsupported policy.
 */
public class ProjectAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void auditsProjectsPagesAndPolicyAttachments() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\" appControllerFolder=\"ApplicationController\"/>");
        // The ids pp1 and PP1 differ only in case, yet the second is reported as a duplicate, so
        // the id comparison ignores case.
        write(new File(ws, "ViewController/public_html/home.amx"),
              "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"><amx:outputText id=\"PP1\"/></amx:panelPage></amx:view>");
        File assembly = write(new File(ws, ".adf/META-INF/wsm-assembly.xml"),
                              "<wsm-assembly xmlns=\"http://docs.oasis-open.org/ns/opencsa/sca/200912\"><policySet>"
                              + "<PolicyReference URI=\"oracle/oauth2_config_client_policy\"/></policySet></wsm-assembly>");

        // Passing "." audits every file under the workspace, which is why one run yields findings
        // from three files.
        String out = Launcher.run(ws, "audit", ".", "--fix");
        // Each finding line starts with the file name and then gives the rule id; the bare
        // <project/> defines no JDK, which triggers the project finding.
        assertTrue(out, out.contains("ApplicationController.jpr: oracle.maf.invalid-project-jdk-definition-found"));
        assertTrue(out, out.contains("home.amx: oracle.maf.error-duplicate-id-found at /amx:view/amx:panelPage/amx:outputText/@id"));
        assertTrue(out, out.contains("fixed oracle.maf.wsm-assembly-resource-not-set-to-application-generic"));
        assertTrue(out, out.contains("fixed oracle.maf.wsm-assembly-policy-not-supported"));
        // The four findings are the project JDK, the duplicate id and the two wsm-assembly ones.
        assertTrue(out, out.contains("4 finding(s)"));
        assertFalse(out, out.contains("failed"));
        String fixed = new String(Files.readAllBytes(assembly.toPath()), StandardCharsets.UTF_8);
        // The saved assembly now names the generic application resource and the mobile client
        // policy in place of the one first written.
        assertTrue(fixed, fixed.contains("APPLICATION[generic]") && fixed.contains("oracle/http_oauth2_token_mobile_client_policy"));
    }
}
