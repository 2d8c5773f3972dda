// Stand-in for the IDE host: oracle.ide.model.TextNode, a node whose content is text, read from and saved to its file.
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
    protected void saveImpl() throws IOException {
        if (text == null) return;
        try (OutputStream out = URLFileSystem.openOutputStream(getURL())) { out.write(text.getBytes(StandardCharsets.UTF_8)); }
    }
    protected void closeImpl() { text = null; }
    /** The node's text (read when first asked). */
    public String getText() { if (text == null) ensureOpen(); return text; }
    public void setText(String text) { this.text = text; markDirty(true); }
    public InputStream getInputStream() throws IOException {
        if (isDirty() && text != null) return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
        return super.getInputStream();
    }
}
