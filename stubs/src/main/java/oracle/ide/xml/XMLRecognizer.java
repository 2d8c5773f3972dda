// Stand-in for the IDE host: oracle.ide.xml.XMLRecognizer, picks a node class from a file's root element (namespace, local name).
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.*;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

public class XMLRecognizer {
    private static final Map<String, Class<? extends Node>> BY_ROOT = new LinkedHashMap<>();
    public XMLRecognizer() {}
    // the host's own web services part recognizes the application's policy attachments (wsm-assembly.xml)
    static { mapNamespaceElemToClass("http://docs.oasis-open.org/ns/opencsa/sca/200912", "wsm-assembly", oracle.jdevimpl.webservices.ide.WsmAssemblyNode.class); }

    public static void mapNamespaceElemToClass(String namespace, String localName, Class<? extends Node> nodeClass) {
        BY_ROOT.put("{" + (namespace == null ? "" : namespace) + "}" + localName, nodeClass);
    }
    public static Map<String, Class<? extends Node>> getRegisteredRoots() { return Collections.unmodifiableMap(BY_ROOT); }

    /** The class mapped to the file's root element, or null (not XML, unreadable, or not mapped). */
    public static Class<? extends Node> recognize(URL url) {
        if (BY_ROOT.isEmpty() || url == null || !URLFileSystem.isRegularFile(url)) return null;
        String[] root = readRoot(url);
        return root == null ? null : BY_ROOT.get("{" + root[0] + "}" + root[1]);
    }
    /** {namespace, localName} of the file's root element, or null. */
    public static String[] readRoot(URL url) {
        try (InputStream in = new java.io.BufferedInputStream(URLFileSystem.openInputStream(url))) {
            in.mark(1);
            int b = in.read();
            in.reset();
            if (b != '<' && b != 0xEF && !Character.isWhitespace(b)) return null; // not XML (an image): the parser would print an error
            javax.xml.stream.XMLInputFactory f = javax.xml.stream.XMLInputFactory.newInstance();
            f.setProperty(javax.xml.stream.XMLInputFactory.SUPPORT_DTD, false);
            javax.xml.stream.XMLStreamReader r = f.createXMLStreamReader(in);
            try {
                while (r.hasNext()) {
                    if (r.next() == javax.xml.stream.XMLStreamConstants.START_ELEMENT) {
                        String ns = r.getNamespaceURI();
                        return new String[] { ns == null ? "" : ns, r.getLocalName() };
                    }
                }
            } finally { r.close(); }
        } catch (Exception e) { }
        return null;
    }
}
