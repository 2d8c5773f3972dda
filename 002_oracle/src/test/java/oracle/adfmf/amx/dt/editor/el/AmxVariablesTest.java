/*
 * Writes an AMX page and a text file in public_html and opens the page through the launcher. It
 * then finds the registered AMXVariableProvider among the EL manager's providers and asks it for
 * JSF variables in an IDE context around each file. The short labels must include the AMX scopes
 * for the page, and must not include viewScope for the text file.
 */
package oracle.adfmf.amx.dt.editor.el;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Once the AMX addin has started, the EL variables offered on an AMX page are the AMX scopes
 * (viewScope, pageFlowScope, deviceScope, ...); a plain text file gets none of them.
 */
public class AmxVariablesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void amxPageOffersTheAmxScopes() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "home.amx");
        Files.write(page.toPath(), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>".getBytes("UTF-8"));
        File text = new File(html, "notes.txt");
        Files.write(text.toPath(), "notes".getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/home.amx");

        VariableProvider amx = null;
        // If several providers are AMXVariableProviders, the last one in the list is the one used.
        for (VariableProvider p : ELManager.getELManager().getVariableProviders())
            if (p instanceof AMXVariableProvider) amx = p;
        assertNotNull("AMX variable provider not registered", amx);

        Set<String> names = new HashSet<String>();
        // Only each variable's short label is collected, which is the name the assertions compare
        // against.
        for (Property p : amx.getVariables(Context.newIdeContext(NodeFactory.findOrCreate(page.toURI().toURL())), null, ELType.JSF))
            names.add(p.getShortLabel());
        assertTrue(names.toString(), names.contains("viewScope") && names.contains("pageFlowScope") && names.contains("deviceScope"));

        Set<String> none = new HashSet<String>();
        // The same provider is asked again, now with the text file's context.
        for (Property p : amx.getVariables(Context.newIdeContext(NodeFactory.findOrCreate(text.toURI().toURL())), null, ELType.JSF))
            none.add(p.getShortLabel());
        assertTrue(none.toString(), !none.contains("viewScope"));
    }
}
