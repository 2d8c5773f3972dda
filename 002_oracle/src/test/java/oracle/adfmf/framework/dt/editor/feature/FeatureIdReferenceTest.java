/*
 * Writes a feature file declaring f1 and f2 and an application file with references to f2 and f9,
 * then opens the application through Launcher. It fetches the application's XmlContext by the same
 * file URL and builds a FeatureIdReference on each refId attribute, resolving both with one
 * DependencyContext. A hit must be a FeatureIdDeclaration whose node is an id attribute in the
 * feature file. That is checked through the owner element's name and the declaration context's
 * URL.
 */
package oracle.adfmf.framework.dt.editor.feature;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A feature reference of maf-application.xml resolves to the feature of that id declared in a
 * maf-feature.xml of the workspace (found through the feature file's indexing metadata); an id no
 * feature declares resolves to nothing.
 */
public class FeatureIdReferenceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void featureReferenceResolvesToTheDeclaringFeature() throws Exception {
        File ws = tmp.newFolder("App");
        File featureXml = write(new File(viewController(ws), "src/META-INF/maf-feature.xml"),
                                "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
                                + "<adfmf:feature id=\"f1\" name=\"One\"/><adfmf:feature id=\"f2\" name=\"Two\"/>"
                                + "</adfmf:features>");
        // f2 is declared in the feature file and f9 is not, giving one hit and one miss.
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\">"
                            + "<adfmf:featureReference refId=\"f2\"/><adfmf:featureReference refId=\"f9\"/></adfmf:application>");
        Launcher.run(ws, "open", appXml.getPath());

        XmlContext appContext =
            XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(URLFactory.newFileURL(appXml))));
        // The references come in document order: item(0) carries refId f2 and item(1) carries
        // refId f9.
        NodeList refs = appContext.getModel().getDocument().getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "featureReference");
        DependencyContext depCtx = new DependencyContext();

        // Built on the first reference's refId attribute, so it is expected to resolve to the
        // feature with id f2.
        Declaration decl = new FeatureIdReference(appContext, ((Element) refs.item(0)).getAttributeNode("refId"), 0, 2).findDeclaration(depCtx);
        assertTrue(String.valueOf(decl), decl instanceof FeatureIdDeclaration);
        // The declaration's node is the id attribute itself, so its owner element is the feature
        // named Two.
        Attr declared = (Attr) ((FeatureIdDeclaration) decl).getNode();
        assertEquals("Two", declared.getOwnerElement().getAttribute("name"));
        // The URL check shows the declaration came from the feature file, not from the application
        // file.
        assertEquals(URLFactory.newFileURL(featureXml), ((FeatureIdDeclaration) decl).getXmlContext().getURL());

        // No feature file declares f9, so findDeclaration is expected to return null.
        assertNull(new FeatureIdReference(appContext, ((Element) refs.item(1)).getAttributeNode("refId"), 0, 2).findDeclaration(depCtx));
    }
}
