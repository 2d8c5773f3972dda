/*
 * Places a SOAP connection in connections.xml and a DataControls.dcx in an ApplicationController
 * project that declares a web service data control over it. It picks the connection on the
 * security tab, gives a policy in its dialog and checks wsm-assembly.xml. The attachTo expression
 * is built from the connection name, the service's namespace and name, and a port name, so the dcx
 * and the expected text must agree. A second run reopens the dialog, confirms without change, and
 * selects the row by the policy's URI.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A SOAP connection is listed on the security tab of maf-application.xml's editor when the application controller
 * project's DataControls.dcx declares a web service data control over it; the policies given in its policy dialog
 * are saved for each of its ports that has operations, under the connection, service and port, listed with the
 * connection, and shown again when the dialog reopens.
 */
public class SoapDataControlPolicyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void policiesOfTheDataControlPortsAreSavedAndListed() throws Exception {
        File ws = tmp.newFolder("App");
        String app = ".adf/META-INF/maf-application.xml";
        write(new File(ws, app), "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\"/>");
        // The connection's name, SoapConn, is what the dcx service's connection attribute points
        // to.
        write(new File(ws, ".adf/META-INF/connections.xml"),
              "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference name=\"SoapConn\" "
              + "className=\"oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl\" xmlns=\"\">"
              + "<RefAddresses><XmlRefAddr addrType=\"url\"><Contents>http://localhost:7101/hr?WSDL</Contents>"
              + "</XmlRefAddr></RefAddresses></Reference></References>");
        // A bare project file; the dcx below sits in this project's adfmsrc folder.
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        // HrPort has one operation and AdminPort has none, so only HrPort should receive the
        // policy.
        write(new File(ws, "ApplicationController/adfmsrc/DataControls.dcx"),
              "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">"
              + "<AdapterDataControl id=\"HrService\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"><Source>"
              + "<definition name=\"HrService\" wsdl=\"http://localhost:7101/hr?WSDL\">"
              + "<service name=\"HrService\" namespace=\"urn:hr\" connection=\"SoapConn\">"
              + "<port name=\"HrPort\"><operation name=\"findEmployees\"/></port><port name=\"AdminPort\"/>"
              + "</service></definition></Source></AdapterDataControl></DataControlConfigs>");

        String out = Launcher.run(ws, "open", app, "Security", "Web Services Connections=SoapConn", "updatePolicy",
                                  "policies=oracle/wss_http_token_client_policy", "OK");
        File assemblyFile = new File(ws, ".adf/META-INF/wsm-assembly.xml");
        String assembly = new String(Files.readAllBytes(assemblyFile.toPath()), "UTF-8");
        // For HrPort the module is the connection name, and the reference is "{urn:hr}HrService":
        // the service namespace in braces followed by the service name.
        assertTrue(out + assembly, assembly.contains("attachTo=\"module('SoapConn') and reference('{urn:hr}HrService') and port('HrPort')\"")
                                   && assembly.contains("<PolicyReference URI=\"oracle/wss_http_token_client_policy\""));
        // AdminPort has no operations, so the assembly must not name it at all.
        assertFalse(assembly, assembly.contains("AdminPort"));

        // reopened, the dialog shows the stored policies: OK keeps them, and the row lists them
        out = Launcher.run(ws, "open", app, "Security", "Web Services Connections=SoapConn", "updatePolicy", "OK",
                           "Web Services Connections=oracle/wss_http_token_client_policy");
        // With no "no row" miss, the row is shown to list the policy URI.
        assertFalse(out, out.contains("no row"));
        // The assembly text must stay identical after the reopen and OK.
        assertEquals(assembly, new String(Files.readAllBytes(assemblyFile.toPath()), "UTF-8"));
    }
}
