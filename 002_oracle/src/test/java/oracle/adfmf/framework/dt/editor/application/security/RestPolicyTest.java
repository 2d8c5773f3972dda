package oracle.adfmf.framework.dt.editor.application.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import launcher.Launcher;

import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Security policies of a REST connection: saved into wsm-assembly.xml under the connection's name
 * and URL (basic-auth style policies made preemptive, the assembly's resource set for the
 * application), read back for that name and URL only, and kept by the policy dialog.
 */
public class RestPolicyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void policiesRoundTripThroughTheAssembly() throws Exception {
        File ws = tmp.newFolder("App");
        new File(ws, ".adf/META-INF").mkdirs();
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        String url = "http://localhost:7101/api";

        PolicyClientModelImpl model = new PolicyClientModelImpl();
        model.setSecurityPolicies(Arrays.asList("oracle/wss_http_token_client_policy"));
        MafRestPolicySerializer.serialize(model, workspace, "RestConn", url);

        String assembly = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/wsm-assembly.xml").toPath()), "UTF-8");
        assertTrue(assembly, assembly.contains("APPLICATION[generic]"));

        IPolicyModel read = MafRestPolicySerializer.deserializePolicies(workspace, "RestConn", url);
        assertEquals(Arrays.asList("oracle/wss_http_token_client_policy"), read.getSecurityPolicies());
        assertEquals("true", ((IPolicyClientModel) read).getPolicyConfigData("oracle/wss_http_token_client_policy").get("preemptive"));
        assertEquals(Collections.emptyList(),
                     MafRestPolicySerializer.deserializePolicies(workspace, "RestConn", "http://localhost:7101/other").getSecurityPolicies());

        new MafRestPolicyEditor("RestConn", workspace, url).run();
        assertEquals(Arrays.asList("oracle/wss_http_token_client_policy"),
                     MafRestPolicySerializer.deserializePolicies(workspace, "RestConn", url).getSecurityPolicies());
    }
}
