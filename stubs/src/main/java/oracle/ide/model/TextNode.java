// Stand-in for the IDE host: oracle.ide.model.TextNode, a node whose content is text, read from and saved to its file (written only when it changed).
package oracle.ide.model;

import java.io.*;
import java.nio.charset.StandardCharsets;
import oracle.ide.net.URLFileSystem;

public class TextNode extends Node {
    private String text;
    public TextNode() {}
    public TextNode(java.net.URL url) { super(url); }
    protected void openImpl() throws IOException {
        if (getURL() != null && URLFileSystem.exists(getURL())) {
            try (InputStream in = URLFileSystem.openInputStream(getURL())) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        } else text = "";
    }
    /** Writes the text, unless the file already holds it. */
    protected void saveImpl() throws IOException {
        if (text == null) return;
        writeIfChanged(getURL(), text.getBytes(StandardCharsets.UTF_8));
    }
    static void writeIfChanged(java.net.URL url, byte[] bytes) throws IOException {
        if (URLFileSystem.isRegularFile(url)) try (InputStream in = URLFileSystem.openInputStream(url)) { if (java.util.Arrays.equals(bytes, in.readAllBytes())) return; }
        try (OutputStream out = URLFileSystem.openOutputStream(url)) { out.write(bytes); }
    }
    protected void closeImpl() { text = null; }
    /** The node's text (read when first asked). */
    public String getText() { if (text == null) ensureOpen(); return text; }
    public void setText(String text) { this.text = text; markDirty(true); }
    public InputStream getInputStream() throws IOException {
        if (isDirty() && text != null) return new ByteArrayInputStream(getText().getBytes(StandardCharsets.UTF_8));
        return super.getInputStream();
    }
}
