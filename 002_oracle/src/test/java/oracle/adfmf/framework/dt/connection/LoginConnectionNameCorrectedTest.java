package oracle.adfmf.framework.dt.connection;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import launcher.Launcher;

import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.Ide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A dialog whose OK its page refuses stays open: the login connection wizard refuses a name in use, and
 * the name the user types next is saved.
 */
public class LoginConnectionNameCorrectedTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aNameCorrectedAfterTheRefusalIsSaved() throws Exception {
        File ws = tmp.newFolder("Cove");
        write(new File(ws, ".adf/META-INF/maf-application.xml"), "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"cove\" name=\"cove\"/>");
        String[] create = { "wizard", "oracle.maf.loginConnection", ws.getPath(), "Connection name=Puffin",
                            "Login URL=http://localhost:7101/in", "Logout URL=http://localhost:7101/out" };
        Launcher.run(ws, create);
        String[] again = Arrays.copyOf(create, create.length + 2);
        again[create.length] = "OK";
        again[create.length + 1] = "Connection name=Auk";
        String out = Launcher.run(ws, again);
        assertTrue(out, out.contains("A connection with this name already exists.") && out.contains("finished: true"));
        assertEquals(Arrays.asList("Puffin", "Auk"), MafConnectionUtil.getConnectionIds(Ide.getActiveWorkspace(),
            Collections.singleton("oracle.adf.model.connection.adfmf.LoginConnection")));
    }
}
