package oracle.adfmf.framework.dt.editor.application.security;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import launcher.Launcher;

import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.Ide;
import oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The security page's web service table lists (as MafConnectionUtil gathers them) the application's REST and URL connections from
 * connections.xml, each with its login server and the policies attached to its URL; a SOAP
 * connection with no web service data control and a login connection are not listed.
 */
public class SecurityConnectionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String ref(String name, String className, String key, String addrType, String contents) {
        return "<Reference xmlns=\"\" name=\"" + name + "\" className=\"" + className + "\""
               + (key == null ? "" : " adfCredentialStoreKey=\"" + key + "\"")
               + "><RefAddresses><XmlRefAddr addrType=\"" + addrType + "\"><Contents>" + contents
               + "</Contents></XmlRefAddr></RefAddresses></Reference>\n";
    }

    @Test
    public void restAndUrlConnectionsAreListedWithTheirPolicies() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        Files.write(new File(metaInf, "connections.xml").toPath(),
                    ("<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n"
                     + ref("HrLogin", "oracle.adf.model.connection.adfmf.LoginConnection", "HrLogin", "adfmfLogin",
                           "<credentials authServerType=\"0\"/><authenticationMode value=\"remote\"/>")
                     + ref("RestConn", "oracle.adf.model.connection.rest.RestConnection", "HrLogin", "url", "http://localhost:7101/api")
                     + ref("UrlConn", "oracle.adf.model.connection.url.HttpURLConnection", null, "url", "http://localhost:7101/data")
                     + ref("SoapConn", "oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl", null, "url",
                           "http://localhost:7101/hr?WSDL")
                     + "</References>\n").getBytes(StandardCharsets.UTF_8));
        Launcher.run(ws, "list");
        PolicyClientModelImpl policies = new PolicyClientModelImpl();
        policies.setSecurityPolicies(Arrays.asList("oracle/wss_http_token_client_policy"));
        MafRestPolicySerializer.serialize(policies, Ide.getActiveWorkspace(), "RestConn", "http://localhost:7101/api");

        // what the table of the security page lists
        List<WebServiceInfo> services = new ArrayList<WebServiceInfo>();
        Map<String, Boolean> logins = new HashMap<String, Boolean>();
        MafConnectionUtil.initWebServicesForConnections(Ide.getActiveWorkspace(), services, logins);
        List<String> rows = new ArrayList<String>();
        for (WebServiceInfo s : services) {
            rows.add(s.getName() + "|" + s.getAdfCredentialStoreKey() + "|" + s.getPolicyIds());
        }
        assertEquals("[RestConn|HrLogin|oracle/wss_http_token_client_policy, UrlConn||]", rows.toString());
        assertEquals(Collections.singleton("HrLogin"), logins.keySet());
    }
}
