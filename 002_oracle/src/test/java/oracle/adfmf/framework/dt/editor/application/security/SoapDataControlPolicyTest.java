package oracle.adfmf.framework.dt.editor.application.security;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import launcher.Launcher;

import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A SOAP connection is listed on the security page when the application controller project's
 * DataControls.dcx declares a web service data control over it; the policies of each of its ports
 * that has operations are saved under the connection, service and port, listed with the connection,
 * and kept by the data control policy dialog.
 */
public class SoapDataControlPolicyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void policiesOfTheDataControlPortsAreSavedAndListed() throws Exception {
        File ws = tmp.newFolder("App");
        new File(ws, ".adf/META-INF").mkdirs();
        Files.write(new File(ws, ".adf/META-INF/connections.xml").toPath(),
                    ("<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference name=\"SoapConn\" " +
                     "className=\"oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl\" xmlns=\"\">" +
                     "<RefAddresses><XmlRefAddr addrType=\"url\"><Contents>http://localhost:7101/hr?WSDL</Contents>" +
                     "</XmlRefAddr></RefAddresses></Reference></References>").getBytes(StandardCharsets.UTF_8));
        File ac = new File(ws, "ApplicationController");
        new File(ac, "adfmsrc").mkdirs();
        Files.write(new File(ac, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(ac, "adfmsrc/DataControls.dcx").toPath(),
                    ("<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">" +
                     "<AdapterDataControl id=\"HrService\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"><Source>" +
                     "<definition name=\"HrService\" wsdl=\"http://localhost:7101/hr?WSDL\">" +
                     "<service name=\"HrService\" namespace=\"urn:hr\" connection=\"SoapConn\">" +
                     "<port name=\"HrPort\"><operation name=\"findEmployees\"/></port><port name=\"AdminPort\"/>" +
                     "</service></definition></Source></AdapterDataControl></DataControlConfigs>").getBytes(StandardCharsets.UTF_8));
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();

        SoapWebServiceInfo soap = (SoapWebServiceInfo)_listed(workspace);
        assertEquals("", soap.getPolicyIds());
        MafDCPolicySerializer serializer = new MafDCPolicySerializer(soap.getWsDef());
        List<Pair<String, IPolicyModel>> pairs = serializer.deserializePolicies(workspace);
        assertEquals(1, pairs.size());
        assertEquals("HrPort", pairs.get(0).getFirst());
        pairs.get(0).getSecond().setSecurityPolicies(Arrays.asList("oracle/wss_http_token_client_policy"));
        WSDefinition def = soap.getWsDef();
        serializer.serialize(def.getModel().getService(def.getServiceName()), pairs, workspace);

        String assembly = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/wsm-assembly.xml").toPath()), "UTF-8");
        assertEquals(assembly, true, assembly.contains("SoapConn") && assembly.contains("HrPort"));
        assertEquals("oracle/wss_http_token_client_policy", _listed(workspace).getPolicyIds());

        new MafDCPolicyEditor(def, workspace).run();
        assertEquals("oracle/wss_http_token_client_policy", _listed(workspace).getPolicyIds());
    }

    /** The one row the security page's web service table lists. */
    private static WebServiceInfo _listed(Workspace workspace) {
        List<WebServiceInfo> services = new ArrayList<WebServiceInfo>();
        MafConnectionUtil.initWebServicesForConnections(workspace, services, new HashMap<String, Boolean>());
        assertEquals(1, services.size());
        return services.get(0);
    }
}
