/*
 * Drives XsdExpander through its main entry point and compares the expanded schema line by line.
 * write saves each test's lines in the default charset with the system line separator. expand
 * passes the include root, the master file and an output path, then reads the output back in the
 * same charset. The output is split on CRLF with a limit of -1, so the trailing empty string in
 * each expected list asserts that the last line also ends with CRLF.
 */
package oracle.adfmf.common.tagdoc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XsdExpanderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Files.write ends every line, including the last, with the system line separator, so the
     * inputs look like a master file saved on this machine.
     */
    private File write(File dir, String name, String... lines) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), Arrays.asList(lines), Charset.defaultCharset());
        return f;
    }

    private List<String> expand(File root, File master) throws Exception {
        File out = new File(tmp.getRoot(), "out.xsd");
        // The argument order is include root, master schema, output file; the output goes under
        // the rule's root so it is removed with everything else.
        XsdExpander.main(new String[] { root.getPath(), master.getPath(), out.getPath() });
        String text = new String(Files.readAllBytes(out.toPath()), Charset.defaultCharset());
        // Splitting on CRLF fixes that line end whatever the platform, and -1 keeps trailing empty
        // strings, so a missing final line end shortens the list and fails the comparison.
        return Arrays.asList(text.split("\r\n", -1));
    }

    @Test
    public void inlinesEachIncludeFromTheIncludeRoot() throws Exception {
        File root = tmp.newFolder("inc");
        write(root, "a.xsd", "<?xml version=\"1.0\"?>", "<xsd:element name=\"a\"/>");
        write(root, "b.xsd", "<?xml version=\"1.0\"?>", "<xsd:element name=\"b\"/>", "<xsd:element name=\"c\"/>");
        File master = write(tmp.getRoot(), "master.xsd",
                            "<?xml version=\"1.0\"?>",
                            "<xsd:schema>",
                            "  <xsd:include schemaLocation=\"a.xsd\"/>",
                            "  <xsd:include schemaLocation=\"b.xsd\"/>",
                            "</xsd:schema>");
        // Each self-closing include becomes an open and close pair with the included file's lines
        // between them; the included file's XML declaration is dropped, while the master's stays.
        assertEquals(Arrays.asList("<?xml version=\"1.0\"?>",
                                   "<xsd:schema>",
                                   "  <xsd:include schemaLocation=\"a.xsd\">",
                                   "<xsd:element name=\"a\"/>",
                                   "</xsd:include>",
                                   "  <xsd:include schemaLocation=\"b.xsd\">",
                                   "<xsd:element name=\"b\"/>",
                                   "<xsd:element name=\"c\"/>",
                                   "</xsd:include>",
                                   "</xsd:schema>",
                                   ""), expand(root, master));
    }

    @Test
    public void missingIncludeLeavesAnEmptyIncludeElement() throws Exception {
        File root = tmp.newFolder("inc");
        File master = write(tmp.getRoot(), "master.xsd",
                            "<xsd:schema>",
                            "  <xsd:include schemaLocation=\"gone.xsd\"/>",
                            "</xsd:schema>");
        // An include whose file is absent under the root still becomes an open and close pair,
        // with nothing between them.
        assertEquals(Arrays.asList("<xsd:schema>",
                                   "  <xsd:include schemaLocation=\"gone.xsd\">",
                                   "</xsd:include>",
                                   "</xsd:schema>",
                                   ""), expand(root, master));
    }

    @Test
    public void aLineNamingXsdIncludeWithoutSchemaLocationIsKept() throws Exception {
        File root = tmp.newFolder("inc");
        write(root, "a.xsd", "<xsd:element name=\"a\"/>");
        File master = write(tmp.getRoot(), "master.xsd",
                            "<xsd:schema>",
                            "  <!-- each xsd:include below is expanded -->",
                            "  <xsd:include schemaLocation=\"a.xsd\"/>",
                            "</xsd:schema>");
        // The comment line mentions xsd:include but has no schemaLocation, so it is copied through
        // unchanged, while the real include on the next line is expanded.
        assertEquals(Arrays.asList("<xsd:schema>",
                                   "  <!-- each xsd:include below is expanded -->",
                                   "  <xsd:include schemaLocation=\"a.xsd\">",
                                   "<xsd:element name=\"a\"/>",
                                   "</xsd:include>",
                                   "</xsd:schema>",
                                   ""), expand(root, master));
    }
}
