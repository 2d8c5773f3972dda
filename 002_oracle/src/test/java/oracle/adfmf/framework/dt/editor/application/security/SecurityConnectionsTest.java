/*
 * Writes connections.xml with login, REST, URL and SOAP connections and drives the security tab of
 * the application editor through Launcher. It then reads connections.xml back to see what the
 * login-server pick stored. The ref helper gives both tests one Reference format. The first test
 * also checks the miss lines printed for rows and items that are not offered, and the second
 * checks that an empty pick stores nothing.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The security tab of maf-application.xml's editor lists the application's REST and URL connections from
 * connections.xml (a SOAP connection with no web service data control and a login connection are not listed); a
 * login server picked in a row, from the application's login connections only, is saved as the connection's
 * credential store key; one left blank saves none.
 */
public class SecurityConnectionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds one Reference with a single XmlRefAddr of the given type and contents, ending in a
     * newline. The empty xmlns takes Reference out of the default namespace declared on
     * References.
     */
    private static String ref(String name, String className, String addrType, String contents) {
        return "<Reference xmlns=\"\" name=\"" + name + "\" className=\"" + className + "\"><RefAddresses><XmlRefAddr addrType=\""
               + addrType + "\"><Contents>" + contents + "</Contents></XmlRefAddr></RefAddresses></Reference>\n";
    }

    @Test
    public void aLoginServerPickedForAListedConnectionIsSaved() throws Exception {
        File ws = tmp.newFolder("App");
        String app = ".adf/META-INF/maf-application.xml";
        write(new File(ws, app), "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\"/>");
        // HrLogin is the only login connection, and no DataControls.dcx exists, so SoapConn has no
        // web service data control.
        File connections = write(new File(ws, ".adf/META-INF/connections.xml"),
              "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n"
              + ref("HrLogin", "oracle.adf.model.connection.adfmf.LoginConnection", "adfmfLogin",
                    "<credentials authServerType=\"0\"/><authenticationMode value=\"remote\"/>")
              + ref("RestConn", "oracle.adf.model.connection.rest.RestConnection", "url", "http://localhost:7101/api")
              + ref("UrlConn", "oracle.adf.model.connection.url.HttpURLConnection", "url", "http://localhost:7101/data")
              + ref("SoapConn", "oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl", "url", "http://localhost:7101/hr?WSDL")
              + "</References>\n");

        // The SoapConn and HrLogin rows are tried first and missed, then RestConn and finally
        // UrlConn are selected, so the login-server steps act on UrlConn. RestConn is refused as a
        // login server before HrLogin is picked.
        String out = Launcher.run(ws, "open", app, "Security", "Web Services Connections=SoapConn", "Web Services Connections=HrLogin",
                                  "Web Services Connections=RestConn", "Web Services Connections=UrlConn", "loginServer=RestConn",
                                  "loginServer=HrLogin");
        assertTrue(out, out.contains("no row SoapConn in Web Services Connections") && out.contains("no row HrLogin in Web Services Connections"));
        // The offered list holds the one login connection and then an empty entry for none.
        assertTrue(out, out.contains("no item RestConn in loginServer [HrLogin, ]"));
        String saved = new String(Files.readAllBytes(connections.toPath()), "UTF-8");
        // The match fixes the attribute order of the saved element and shows the key landed on
        // UrlConn, the row selected last.
        assertTrue(saved, saved.contains("adfCredentialStoreKey=\"HrLogin\" className=\"oracle.adf.model.connection.url.HttpURLConnection\" name=\"UrlConn\""));
    }

    @Test
    public void aLoginServerLeftBlankIsNotSaved() throws Exception {
        File ws = tmp.newFolder("App");
        String app = ".adf/META-INF/maf-application.xml";
        write(new File(ws, app), "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\"/>");
        // A login connection and one REST connection are enough for one listed row and a
        // login-server list.
        File connections = write(new File(ws, ".adf/META-INF/connections.xml"),
              "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n"
              + ref("HrLogin", "oracle.adf.model.connection.adfmf.LoginConnection", "adfmfLogin",
                    "<credentials authServerType=\"0\"/><authenticationMode value=\"remote\"/>")
              + ref("RestConn", "oracle.adf.model.connection.rest.RestConnection", "url", "http://localhost:7101/api")
              + "</References>\n");

        // "loginServer=" picks the empty entry of the list.
        Launcher.run(ws, "open", app, "Security", "Web Services Connections=RestConn", "loginServer=");
        String saved = new String(Files.readAllBytes(connections.toPath()), "UTF-8");
        // No connection in the file may carry the key attribute.
        assertFalse(saved, saved.contains("adfCredentialStoreKey"));
    }
}
